/*
 * Camera flow: a pickFromCamera form deletes any old file for its name and launches the capture
 * intent with a content URI for that file. After the result, the matching getPickedFileFromCamera
 * form returns the file only if the camera wrote something, and deleteTempImageFile removes the
 * per-fragment file. Gallery flow: a pick form launches a GET_CONTENT request for images, and
 * getSinglePickedImageFromGallery copies the chosen image into the same cache folder. Each camera
 * form must be paired with the getter that uses the same name.
 */
package au.com.prirevio.businessapp.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

/**
 * Camera and gallery pickers for the profile, registration and chat screens. The camera writes its
 * photo to a file in the app cache (shared through the app's FileProvider); the fragment that asked
 * reads it back in onActivityResult. The forms that take a fragment keep one file per fragment
 * class; the forms that do not share one file.
 */
private const val CAMERA_DIR = "camera"
private const val SHARED_PHOTO = "photo"

/**
 * Makes the folder if needed and returns the path; the file itself is not created here.
 */
private fun cameraFile(context: Context, name: String): File {
    val dir = File(context.cacheDir, CAMERA_DIR)
    dir.mkdirs()
    return File(dir, "$name.jpg")
}

/**
 * Keyed by the fragment's class name, so two instances of one fragment class share a file, such as
 * camera/X.jpg for a class named X.
 */
private fun fragmentPhotoName(fragment: Fragment) = fragment.javaClass.simpleName

private fun startCamera(fragment: Fragment, context: Context, file: File, requestCode: Int) {
    // Deleting first means a cancelled capture leaves no file, so an earlier photo is never
    // mistaken for a new one.
    file.delete()
    // FileProvider throws IllegalArgumentException unless this authority is declared and its paths
    // cover the cache folder.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    // The read and write grants let the camera app open the URI and write the photo into it.
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .putExtra(MediaStore.EXTRA_OUTPUT, uri)
        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    fragment.startActivityForResult(intent, requestCode)
}

/**
 * An empty file counts as no photo.
 */
private fun pickedFile(file: File): File? = if (file.exists() && file.length() > 0) file else null

fun pickFromCamera(fragment: Fragment, activity: Activity?, requestCode: Int) {
    // Falls back to the fragment's context when no activity is given.
    val context = activity ?: fragment.requireContext()
    startCamera(fragment, context, cameraFile(context, fragmentPhotoName(fragment)), requestCode)
}

fun Fragment.pickFromCamera(context: Context, requestCode: Int) {
    // Uses the shared name, so only getPickedFileFromCamera(context) finds this photo.
    startCamera(this, context, cameraFile(context, SHARED_PHOTO), requestCode)
}

/**
 * The photo the camera took for this fragment, or null when there is none (e.g. cancelled).
 */
fun getPickedFileFromCamera(fragment: Fragment, context: Context): File? =
    pickedFile(cameraFile(context, fragmentPhotoName(fragment)))

fun getPickedFileFromCamera(context: Context): File? = pickedFile(cameraFile(context, SHARED_PHOTO))

fun deleteTempImageFile(fragment: Fragment, context: Context) {
    // Deletes only the per-fragment file; the shared file is left in place.
    cameraFile(context, fragmentPhotoName(fragment)).delete()
}

/**
 * CATEGORY_OPENABLE limits the choice to items that can be opened as a stream, which
 * getSinglePickedImageFromGallery needs for its copy.
 */
private fun galleryIntent(allowMultiple: Boolean): Intent =
    Intent(Intent.ACTION_GET_CONTENT)
        .setType("image/*")
        .addCategory(Intent.CATEGORY_OPENABLE)
        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)

/**
 * With allowMultiple the picked images come back in the result's clipData.
 */
fun pickFromGallery(fragment: Fragment, requestCode: Int, allowMultiple: Boolean) {
    fragment.startActivityForResult(galleryIntent(allowMultiple), requestCode)
}

fun pickSingleImageFromGallery(fragment: Fragment, activity: Activity?, requestCode: Int) {
    fragment.startActivityForResult(galleryIntent(false), requestCode)
}

fun Fragment.pickSingleImageFromGallery(context: Context, requestCode: Int) {
    startActivityForResult(galleryIntent(false), requestCode)
}

/**
 * Copies the image picked in the gallery into the app cache, keeping its file name, so it can be
 * uploaded as a file. Null when nothing was picked or it cannot be read.
 */
fun getSinglePickedImageFromGallery(context: Context, data: Intent?): File? {
    val uri = data?.data ?: return null
    return try {
        // Goes in the same folder as the camera photos; an existing file with the same name is
        // overwritten.
        val file = File(File(context.cacheDir, CAMERA_DIR).apply { mkdirs() }, ImageUtil.getFileName(uri, context))
        // use closes both streams. When openInputStream returns null, nothing is copied and null
        // is returned.
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        } ?: return null
        file
    } catch (e: Exception) {
        // Any failure while copying, such as a read error, gives null.
        null
    }
}

/**
 * The bitmap cut to a circle with a ring of the given width and colour around it; the result is
 * larger than the source by twice the border.
 */
fun createBitmapWithBorder(bitmap: Bitmap, borderSize: Float, borderColor: Int): Bitmap {
    // Worked example: a 100 x 80 bitmap with a 4 px border gives a 108 x 88 result, with centre
    // (54, 44) and radius 40, the smaller half-side.
    val borderOffset = (borderSize * 2).toInt()
    val halfWidth = bitmap.width / 2
    val halfHeight = bitmap.height / 2
    val circleRadius = Math.min(halfWidth, halfHeight).toFloat()
    val newBitmap = Bitmap.createBitmap(
        bitmap.width + borderOffset, bitmap.height + borderOffset, Bitmap.Config.ARGB_8888
    )
    val centerX = halfWidth + borderSize
    val centerY = halfHeight + borderSize

    val paint = Paint()
    paint.isAntiAlias = true
    val canvas = Canvas(newBitmap)
    // Clears to fully transparent, so everything outside the circle stays see-through.
    canvas.drawARGB(0, 0, 0, 0)
    paint.style = Paint.Style.FILL
    canvas.drawCircle(centerX, centerY, circleRadius, paint)

    // SRC_IN keeps the bitmap's pixels only where the circle was drawn, cutting the image round.
    // The bitmap is drawn offset by the border so it lines up with the centre.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, borderSize, borderSize, paint)

    paint.xfermode = null
    paint.style = Paint.Style.STROKE
    paint.color = borderColor
    paint.strokeWidth = borderSize
    // The ring is a stroke centred on the same radius, so half its width lies over the image edge
    // and half outside it: 38 to 42 px in the example.
    canvas.drawCircle(centerX, centerY, circleRadius, paint)
    return newBitmap
}
