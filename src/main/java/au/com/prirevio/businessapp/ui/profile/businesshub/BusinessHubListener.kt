/*
 * These are the callbacks through which business hub rows pass edit and see-all taps to the screen
 * that handles them.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

interface BusinessHubListener {
    fun onBusinessEditClick()
    fun onContactEditClick()
    fun onSocialMediaEditClick()
    fun onOpeningHoursEditClick()
    fun onPaymentMethodEditClick()
    fun onEditCredentialsClick()
    fun onEditImageGalleryClick()
    fun onSeeAllFaqClick()
    fun onEditUspClick()
}
