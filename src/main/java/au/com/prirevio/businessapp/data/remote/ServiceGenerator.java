/*
 * Builds the Retrofit client and service proxies used to call the server, and turns error bodies
 * into user-facing text. createService reuses one static OkHttp builder, resets its interceptors,
 * adds header, logging, Stetho and Datadog interceptors, then rebuilds the static retrofit and
 * returns a proxy for the requested interface. That static retrofit is shared state:
 * formatErrorMessage here and in RetrofitException convert error bodies with it, so createService
 * must run before either is used.
 */
package au.com.prirevio.businessapp.data.remote;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.misc.ErrorResponse;
import au.com.prirevio.businessapp.util.Utility;
import au.com.prirevio.businessapp.util.datadog.DatadogHelper;

import com.datadog.android.DatadogInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.JsonParseException;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Retrofit Configuration
 * API Authentication
 */
public class ServiceGenerator {

    /**
     * The prirevio.server system property can replace the default host; /api/ is always appended,
     * so the property must be given without a trailing slash.
     */
    public static final String API_BASE_URL = System.getProperty("prirevio.server", "https://api.prirevio.com.au") + "/api/";
    private static final String TAG = ServiceGenerator.class.getName();

    /**
     * Created once and reused by every createService call, so settings from earlier calls remain
     * on it.
     */
    private static OkHttpClient.Builder httpClient;
    public static Retrofit retrofit = null;

    /**
     * Retrofit requires the base URL to end in a slash, which API_BASE_URL supplies.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    private static Context mContext;

    public static final String API_ENDPOINT = "/api/";
    public static final String userAgent = "Android";


    public static <S> S createService(Class<S> serviceClass, Context context) {
        mContext = context;

        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder();
        }

        // Read once per createService call and captured by the header lambda; indexes 0 to 2 are
        // read, so the list needs at least three entries.
        List<String> deviceInfo = Utility.getDeviceInfo();


            // Clearing drops the header, logging and Datadog interceptors added by an earlier
            // call, so repeated calls don't stack them.
            httpClient.interceptors().clear();
            httpClient.interceptors().add(chain -> {
                // Runs for every request, so the session key is read from Prefs at send time and a
                // later login or logout takes effect without rebuilding the client.
                Request original = chain.request();
                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Accept", "application/json")
                        .header("User-Agent", userAgent)
                        .header("X_DEVICE_TYPE", "Android")
                        .header("X_DEVICE_VERSION", deviceInfo.get(0))
                        .header("X_APP_VERSION", deviceInfo.get(1))
                        .header("X_DEVICE_MODEL", deviceInfo.get(2))
                        .header("X_SESSION_KEY", Prefs.INSTANCE.getToken(""))
                        .header("X_APP_IDENTIFIER", "android_prirevio_for_business");

                Request request = requestBuilder.build();
                return chain.proceed(request);
            });

        //Enable HTTP call logging
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Bodies are logged only for debuggable apps; a null context turns logging off.
        loggingInterceptor.setLevel(isDebuggable(context)
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        httpClient.addInterceptor(loggingInterceptor);
        // As a network interceptor it sees the request as sent on the wire, after the headers
        // above are applied.
        httpClient.addNetworkInterceptor(new StethoInterceptor());
        httpClient.addInterceptor(new DatadogInterceptor(DatadogHelper.Companion.getFirstPartyHosts()));

        // Each timeout is 30 seconds, and build() makes a new client on every call.
        builder.client(httpClient
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build());
        // Replaces the static retrofit; proxies created earlier stay bound to their old instance,
        // while error formatting uses the newest one.
        retrofit = builder.build();

        return retrofit.create(serviceClass);
    }

    private static boolean isDebuggable(Context context) {
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Checks whether a session token is stored
     */
    public static boolean isLoggedIn() {
        // Any non-empty stored token counts as logged in; nothing is checked with the server.
        String token = Prefs.INSTANCE.getToken("");
        return !token.isEmpty();
    }


    /**
     * Use this static method for consistently formatting server error messages
     */
    public static String formatErrorMessage(Response response) {
        String message = "An error has occurred, please try again later";
        try {
            // Requires createService to have run, since retrofit starts null; converting reads and
            // consumes the error body.
            ErrorResponse error = (ErrorResponse) ServiceGenerator.retrofit.responseBodyConverter(ErrorResponse.class, ErrorResponse.class.getAnnotations()).convert(response.errorBody());
            // Only the single error field is used; a body without it, or an empty body ending in
            // EOFException, leaves the default message.
            if (error != null && !(error.getError() == null)) {
                message = error.getError();
            }
        } catch (EOFException e) {
            Timber.tag(TAG).d("exception: %s", e.toString());
            Timber.tag(TAG).d("Couldn't convert");
        } catch (IOException e) {
            Timber.tag(TAG).d("exception: %s", e.toString());
        } catch (JsonParseException e) {
            Timber.tag(TAG).d("exception: %s", e.toString());
        }
        return message;
    }
}
