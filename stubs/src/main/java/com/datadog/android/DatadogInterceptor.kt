// Stands in for Datadog's Android SDK 1.x DatadogInterceptor (com.datadog.android), which no registry serves; it adds no headers and traces nothing.
package com.datadog.android

import com.datadog.android.tracing.TracingHeaderType
import okhttp3.Interceptor
import okhttp3.Response

class DatadogInterceptor(firstPartyHostsWithHeaderType: Map<String, Set<TracingHeaderType>>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
