/*
 * OkHttp interceptor that redirects requests whose host contains the staging domain to another
 * scheme and host, keeping the path, query, method and headers. The target is the stagingUrl
 * stored in Prefs when it is set, otherwise the fixed API base URL. Requests to any other host
 * pass through unchanged.
 */
package au.com.prirevio.businessapp.injection

import au.com.prirevio.businessapp.data.local.Prefs
import java.io.IOException
import java.net.URISyntaxException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class HostSelectionInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var originalRequest = chain.request()
        val selectedHost = if (Prefs.INSTANCE.stagingUrl != null && originalRequest.url.host.contains(".staging.app-backend.example")) {
            Prefs.INSTANCE.stagingUrl!!.toHttpUrlOrNull()
        } else {
            "https://api.app-backend.example".toHttpUrlOrNull()
        }

        // Staging requests get the scheme and host of the selected host; path and query stay
        if (selectedHost!=null && originalRequest.url.host.contains(".staging.app-backend.example")) {
            val newHttpUrl: HttpUrl? = try {
                val scheme = selectedHost.scheme
                // The host is read through java.net.URI, whose conversion can throw
                // URISyntaxException; that is caught, its stack trace printed, and the new URL
                // becomes null.
                val newHost = selectedHost.toUrl().toURI().host
                originalRequest.url.newBuilder()
                        .scheme(scheme!!)
                        .host(newHost)
                        .build()
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                null
            }

            val newRequestBuilder = originalRequest.newBuilder()
            originalRequest = newRequestBuilder.url(newHttpUrl!!).build()
        }

        return chain.proceed(originalRequest)

    }

}
