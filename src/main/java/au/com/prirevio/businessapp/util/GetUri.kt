/*
 * Null-safe accessors for a cropper result; a null result gives a null Uri and a null error.
 */
package au.com.prirevio.businessapp.util

import android.net.Uri

import com.canhub.cropper.CropImage

fun CropImage.ActivityResult?.getUri(): Uri? {
    return this?.uriContent
}
fun CropImage.ActivityResult?.getError(): Exception? {
    return this?.error
}
