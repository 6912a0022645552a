/*
 * Shows the photo grid only when the quote's job has at least one attachment: the view gets the
 * count first and then the list. A null quote, null job or empty list leaves the view untouched.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photos

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.BasePresenter

class PhotoGridListPresenter: BasePresenter<PhotoGridListMvpView>() {

    fun getPhotos(quote: PrepareQuoteResponseModel.Quote?) {
        if (quote?.job != null && quote.job.attachments.isNotEmpty()) {
            mvpView.showPhotoGridList(quote.job.attachments.size)
            mvpView.populatePhotoGridList(quote.job.attachments)
        }
    }
}
