/*
 * Action callbacks from the sheet. The empty defaults let implementers override only what they
 * need.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests

interface RequestsReviewsListener {
    fun viewJobDetails() {}

    fun archive() {}

    fun cancel() {}
}
