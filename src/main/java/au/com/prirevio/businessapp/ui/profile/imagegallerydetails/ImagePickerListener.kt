/*
 * Callbacks for the three choices in the image picker sheet.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

interface ImagePickerListener {
    fun onGalleryClicked()
    fun onCameraClicked()
    fun onCancelClicked()
}
