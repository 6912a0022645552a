/*
 * Loads an image from a content Uri as a Bitmap and turns it upright using its EXIF orientation
 * tag. handleSamplingAndRotation first reads only the bounds to choose a sample size near
 * 1024x1024, then decodes again. handleRotation decodes at full size. Both pass the bitmap to
 * rotateImageIfRequired, which opens the Uri once more to read EXIF, so the Uri must be readable
 * several times.
 */
package au.com.prirevio.businessapp.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import java.io.IOException
import java.io.InputStream

import timber.log.Timber

class BitmapCheckRotate(private val context: Context) {

    @Throws(IOException::class)
    fun handleSamplingAndRotation( selectedImage: Uri? ) : Bitmap? {
        var img : Bitmap? = null
        if(selectedImage == null)return null;

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and returns
        // no pixels, so the stream is opened again below for the real decode.
        options.inJustDecodeBounds = true

        var input: InputStream? = context.contentResolver.openInputStream(selectedImage)
        BitmapFactory.decodeStream(input, null, options)
        input?.close()

        //adjusting the size
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024)
        options.inJustDecodeBounds = false

        input = context.contentResolver.openInputStream(selectedImage)
        val tempImg = input.use { BitmapFactory.decodeStream(it, null, options) } ?: return img

        // A rotated result is a new Bitmap, and tempImg is recycled inside rotateImage. For a
        // normal or unrecognised orientation the same bitmap is returned.
        img = rotateImageIfRequired(tempImg, selectedImage)

        return img
    }

    @Throws(IOException::class)
    fun handleRotation( selectedImage: Uri? ) : Bitmap? {
        var img : Bitmap? = null
        if(selectedImage == null)return null;

        val tempImg = context.contentResolver?.openInputStream( selectedImage ).use { BitmapFactory.decodeStream(it) } ?: return img

        img = rotateImageIfRequired(tempImg, selectedImage)

        return img
    }

    @Throws(IOException::class)
    private fun rotateImageIfRequired(img: Bitmap, selectedImage: Uri): Bitmap {
        val input = context.contentResolver.openInputStream(selectedImage)

        var ei: ExifInterface? = null
        var orientation: Int? = null

        // A null orientation (no stream) or any value other than the three rotations returns img
        // unchanged. A caught NullPointerException is logged and also ends with img being
        // returned.
        try{
            ei = input?.let { ExifInterface(it) }

            orientation = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            when( orientation ){
                ExifInterface.ORIENTATION_ROTATE_90 -> return rotateImage(
                    img,
                    90
                )
                ExifInterface.ORIENTATION_ROTATE_180 -> return rotateImage(
                    img,
                    180
                )
                ExifInterface.ORIENTATION_ROTATE_270 -> return rotateImage(
                    img,
                    270
                )
                else -> return img
            }
        } catch ( exception: NullPointerException){
            Timber.e("rotateImageIfRequired: Could not read file.${exception.message}" )
        } finally {
            input?.close()
        }

        return img
    }

    companion object {
        /**
         * Rotates by degree through a matrix and builds a filtered copy, whose width and height
         * swap for 90 and 270. The source bitmap is recycled, so callers must not use it
         * afterwards.
         */
        private fun rotateImage(img: Bitmap, degree: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
            img.recycle()
            return rotatedImg
        }

        /**
         * For a 4000x3000 image with 1024x1024 requested, the ratios are round(3.91)=4 and
         * round(2.93)=3, so 3 is taken. 12,000,000/9 is under the cap of 2,097,152, so 3 is
         * returned. Images within both limits return 1.
         */
        private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {

                // Calculate ratios of height and width to requested height and width

                val heightRatio = java.lang.Math.round(height.toFloat() / reqHeight.toFloat())
                val widthRatio = java.lang.Math.round(width.toFloat() / reqWidth.toFloat())
                inSampleSize = Math.min(heightRatio, widthRatio)
                // This offers some additional logic in case the image has a strange
                // Aspect ratio. For example, a panorama may have a much larger
                // Width than height. In these cases this helps reduce memory usage
                val totalPixels = (width * height).toFloat()
                //Anything more than 2x the requested pixels we'll sample down further
                val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
                // Raises the sample size until the decoded pixel count is at most twice the
                // requested area. For an 8000x1000 panorama the smaller ratio is 1, and 8,000,000
                // exceeds the cap. A size of 2 gives 2,000,000, which fits.
                while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                    inSampleSize++
                }

            }
            return inSampleSize
        }
    }
}
