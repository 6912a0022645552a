/*
 * Checks whether the device has an active network, and wraps strings as plain-text OkHttp request
 * bodies.
 */
package au.com.prirevio.businessapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as connected; with no active network at all,
        // the info is null and the result is false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * A plain-text part of a multipart form.
     */
    public static RequestBody toRequestBody(String value) {
        // OkHttp encodes the string as UTF-8 because the media type names no charset.
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }
}
