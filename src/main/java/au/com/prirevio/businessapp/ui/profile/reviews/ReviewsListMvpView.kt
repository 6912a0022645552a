/*
 * The presenter calls these on the main thread: the reviews or the jobs without a review on
 * success, or a friendly message on failure.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.ui.MvpView

/**
 * Told the loaded reviews, or the jobs still without a review, or the error message.
 */
interface ReviewsListMvpView : MvpView {
    fun showReviews(reviews: List<Review>)
    fun showNotReviewedJobs(jobs: List<NotReviewedJob>)
    fun showError(message: String)
}
