package au.com.prirevio.businessapp.ui.profile.reviews

import au.com.prirevio.businessapp.ui.MvpView

/**
 * View callback, told the reply text after submission finishes.
 */
interface ReplyToReviewMvpView: MvpView {
    fun submitReply(reply:String)
}
