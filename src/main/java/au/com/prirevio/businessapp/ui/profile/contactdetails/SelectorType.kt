/*
 * Picks which enum the selector sheet lists and which title resource it shows.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

enum class SelectorType {
    Type,
    Size
}
