/*
 * Maps each step of the delete-account screen to the string resources, tracking label and
 * visibility flags the screen shows for that step. The two confirmation states lead forward.
 * ACCOUNT_DELETED and UNDER_REVIEW are end states with an OK button, no checklist and no back
 * button.
 */
package au.com.prirevio.businessapp.ui.settings.delete_account

import android.view.View
import androidx.annotation.StringRes
import au.com.prirevio.businessapp.R

enum class DeleteAccountState {
    DELETE_CONFIRMATION,
    INSTANT_DELETION_CONFIRMATION,
    ACCOUNT_DELETED,
    UNDER_REVIEW;

    /**
     * Both confirmation steps share one heading; only the two end states get headings of their
     * own.
     */
    @StringRes
    fun title() = when (this) {
        DELETE_CONFIRMATION,
        INSTANT_DELETION_CONFIRMATION -> R.string.delete_account
        ACCOUNT_DELETED -> R.string.delete_account_state_title_account_deleted
        UNDER_REVIEW -> R.string.delete_account_state_title_account_under_review
    }

    @StringRes
    fun subtitle() = when (this) {
        DELETE_CONFIRMATION -> R.string.delete_account_state_subtitle_delete_confirmation
        INSTANT_DELETION_CONFIRMATION -> R.string.delete_account_state_subtitle_instant_deletion_confirmation
        ACCOUNT_DELETED -> R.string.delete_account_state_subtitle_account_deleted
        UNDER_REVIEW -> R.string.delete_account_state_subtitle_under_review
    }

    @StringRes
    fun primaryButtonTitle() = when (this) {
        DELETE_CONFIRMATION -> R.string.delete_account_state_button_delete_confirmation
        INSTANT_DELETION_CONFIRMATION -> R.string.delete_account_state_button_instant_delete_confirmation
        ACCOUNT_DELETED,
        UNDER_REVIEW -> R.string.ok
    }

    /**
     * Only the two confirmation steps carry a label; every other state gets an empty string.
     */
    fun trackingLabel() = when (this) {
        DELETE_CONFIRMATION -> "delete_account_understood"
        INSTANT_DELETION_CONFIRMATION -> "delete_account_confirmation"
        else -> ""
    }

    /**
     * Only the first step shows the checklist. The other states remove it from layout with GONE
     * rather than just hiding it.
     */
    fun checklistVisibility() = when (this) {
        DELETE_CONFIRMATION -> View.VISIBLE
        else -> View.GONE
    }

    fun showBackButton() = when (this) {
        ACCOUNT_DELETED,
        UNDER_REVIEW -> false
        else -> true
    }
}
