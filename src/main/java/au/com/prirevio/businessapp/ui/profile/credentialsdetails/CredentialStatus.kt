/*
 * Maps each status string to its display label; the string "none" shows as Pending.
 */
package au.com.prirevio.businessapp.ui.profile.credentialsdetails

enum class CredentialStatus(val status: String, val displayMessage: String) {

    APPROVED("approved", "Approved"),
    REJECTED("rejected", "Rejected"),
    PENDING("none", "Pending"),
}
