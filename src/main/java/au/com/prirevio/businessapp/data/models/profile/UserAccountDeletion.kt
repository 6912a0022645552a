/*
 * Mutable pair of flags for an account's deletion review state and its deletion eligibility.
 */
package au.com.prirevio.businessapp.data.models.profile

data class UserAccountDeletion(
    var accountUnderDeletionReview: Boolean,
    var eligibleForDeletion: Boolean
)
