/*
 * Asks the user for write access to storage; the answer arrives in the activity's permission
 * callback with a fixed request code.
 */
package au.com.prirevio.businessapp.util;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {

    /**
     * The request code the storage permission result comes back with.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 3;

    public static void checkExternalStoragePermissions(Activity activity) {
        // Asks every time it is called, even if the permission is already granted.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE);
    }
}
