/*
 * Works out a file name to show for a URI and loads an image URL into a view through Glide. A
 * content URI is first asked for its display name; any other URI, or a content URI with no such
 * name, falls back to its path.
 */
package au.com.prirevio.businessapp.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtil {

    /**
     * The display name of a content URI (e.g. "IMG_0001.jpg"), or the last path segment of any
     * other URI.
     */
    public static String getFileName(Uri uri, Context context) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            // Try-with-resources closes the cursor even if reading it throws. A null or empty
            // cursor leaves result null, so the path fallback below runs.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        result = cursor.getString(index);
                    }
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            // A null path gives -1 and null is returned; for the path "/external/images/42" the
            // cut falls at the last slash and "42" is returned.
            int cut = result == null ? -1 : result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    public static void loadIcon(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
