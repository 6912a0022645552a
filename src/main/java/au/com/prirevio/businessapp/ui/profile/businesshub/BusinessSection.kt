/*
 * The number of these values sets how many rows BusinessHubAdapter shows.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

enum class BusinessSection {
    BUSINESS_DETAILS,
    CREDENTIALS,
    IMAGE_GALLERY,
    FAQ
}
