/*
 * Maps a quote's friendly status through QuoteStatusHelper and tells the attached view how to
 * style the status label and whether to show it.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_status_details

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.BasePresenter
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper

class JobStatusDetailsPresenter : BasePresenter<JobStatusDetailsMvpView>() {

    fun getQuoteStatus(quote: PrepareQuoteResponseModel.Quote?) {
        // The quote must be non-null, and a view must already be attached, before either method is
        // called.
        val quoteStatus = QuoteStatusHelper.getStatus(quote!!.friendlyQuoteStatus)
        mvpView.formatStatusLabel(quoteStatus)
    }

    fun getVisibleState(quote: PrepareQuoteResponseModel.Quote?) {
        if (QuoteStatusHelper.isStatusSeenOrNotSeen(quote!!.friendlyQuoteStatus)) {
            // Don't display the label if the status is 'seen' or 'not seen'
            mvpView.showStatusLabel(false)
        } else {
            mvpView.showStatusLabel(true)
        }
    }

}
