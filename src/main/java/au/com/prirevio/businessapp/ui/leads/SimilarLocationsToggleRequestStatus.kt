/*
 * Reports the outcome of a similar-locations toggle: success with the new on or off state, or an
 * error.
 */
package au.com.prirevio.businessapp.ui.leads

enum class SimilarLocationsToggleRequestStatus {
    SUCCESS_ENABLED,
    SUCCESS_DISABLED,
    ERROR,
}
