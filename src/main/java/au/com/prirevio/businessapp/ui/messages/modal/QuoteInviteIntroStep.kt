/*
 * Supplies the content for each page of the two-step quote invite intro. Each function maps the
 * step to a string, a drawable or a flag, and uses the Activity only to read resources. Because
 * every `when` covers FIRST and SECOND exhaustively, any new step has to be handled in each
 * function before the code compiles.
 */
package au.com.prirevio.businessapp.ui.messages.modal

import android.app.Activity
import android.graphics.drawable.Drawable

import au.com.prirevio.businessapp.R

/**
 * Represents the different steps of the [QuoteInviteModalActivity]
 */
enum class QuoteInviteIntroStep {
    FIRST,
    SECOND;

    fun title(context: Activity): String {
        return when (this) {
            FIRST -> context.resources.getString(R.string.quote_invite_modal_title_1)
            SECOND -> context.resources.getString(R.string.quote_invite_modal_title_2)
        }
    }

    fun body(context: Activity): String {
        return when (this) {
            FIRST -> context.resources.getString(R.string.quote_invite_modal_body_1)
            SECOND -> context.resources.getString(R.string.quote_invite_modal_body_2)
        }
    }

    /**
     * Only the last page offers the learn-more link.
     */
    fun learnMoreVisiblility(): Boolean {
        return when (this) {
            FIRST -> false
            SECOND -> true
        }
    }

    fun rightButtonTitle(context: Activity): String {
        return when (this) {
            FIRST -> context.resources.getString(R.string.next)
            SECOND -> context.resources.getString(R.string.okay_got_it)
        }
    }

    fun leftButtonTitle(context: Activity): String {
        return when (this) {
            // An empty title tells QuoteInviteModalActivity to remove the left button and its
            // spacing, so the first page shows no back button.
            FIRST -> ""
            SECOND -> context.resources.getString(R.string.back)
        }
    }

    fun mainImage(context: Activity): Drawable? {
        return when (this) {
            // The return type allows null if the drawable cannot be loaded; ImageView then shows
            // no image.
            FIRST -> context.getDrawable(R.drawable.quote_invite_intro_1)
            SECOND -> context.getDrawable(R.drawable.quote_invite_intro_2)
        }
    }
}
