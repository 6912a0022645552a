package au.com.prirevio.businessapp.ui.profile.reviews

import au.com.prirevio.businessapp.ui.MvpView

/**
 * View callback, told the reply text after submission finishes, or the error when it fails.
 */
interface ReplyToReviewMvpView: MvpView {
    fun submitReply(reply:String)
    fun showError(message: String)
}
