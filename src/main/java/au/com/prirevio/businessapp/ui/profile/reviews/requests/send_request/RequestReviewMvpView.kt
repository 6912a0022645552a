/*
 * Callbacks that RequestReviewPresenter uses to report a review request's outcome.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request

import au.com.prirevio.businessapp.ui.MvpView

interface RequestReviewMvpView : MvpView {
    fun requestReviewSuccess()
    fun requestReviewError()
}
