package au.com.prirevio.businessapp.data.remote;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.local.Prefs;

import com.squareup.otto.Bus;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class PrirevioInterceptor implements Interceptor {
    private Boolean isJwt  = false;
    @Inject
    Bus eventBus;

    public PrirevioInterceptor(Context context, Boolean isJwt) {
        this.isJwt = isJwt;
        // The event bus is injected here, so the app component must exist before any interceptor
        // is built.
        PrirevioApp.Companion.getAppComponent().inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder()
                .header("Accept", "application/json")
                .header("User-Agent", "Android")
                .header("X_DEVICE_TYPE", "Android")
                .header("X_DEVICE_VERSION", String.valueOf(Build.VERSION.SDK_INT))
                .header("X_APP_VERSION", "5.7.5")
                .header("X_DEVICE_MODEL", Build.MODEL)
                .header("X_SESSION_KEY", Prefs.INSTANCE.getToken(""))
                .header("X_APP_IDENTIFIER", "android_prirevio_for_business");

        /*
         * Jwt authentication header changes
         */
        if(isJwt){
            // Overwrites the session key set above with the same value, so the JWT path differs
            // only in not adding Authorization.
            requestBuilder.header("X_SESSION_KEY", Prefs.INSTANCE.getToken(""));
        } else {
            // The non-JWT path sends both X_SESSION_KEY and this bearer header. When no token is
            // stored, getToken("") supplies the value, so the header may carry only the prefix.
            requestBuilder.header("Authorization",  "Bearer: " + Prefs.INSTANCE.getToken(""));
        }

        Request request = requestBuilder.build();
        Response response = chain.proceed(request);
        int tryCount = 0;
        // The event is posted to the main looper because Otto delivers on the calling thread and
        // subscribers may touch UI. The request still continues into the retry loop below.
        if(response.code() == 401) {
            Timber.d("This is a 401 error");
            new Handler(Looper.getMainLooper())
                    .post(() -> {
                        eventBus.post(new BusEvent.AuthenticationError());
                    });

        }
        // Repeats a 5xx response to a GET up to 3 more times, so one call can reach the server 4
        // times; each earlier response is closed first to free its connection. Client errors and
        // other methods are returned as they are, so a 401 is never retried.
        while (response.code() >= 500 && "GET".equals(request.method()) && tryCount < 3) {
            tryCount++;
            response.close();
            response = chain.proceed(request);
        }

        return response;
    }
}
