/*
 * Declares the callbacks ChatActivityPresenter makes on its view. Every method except
 * createErrorFromResponse has an empty default, so an implementer overrides only the outcomes it
 * cares about but must always handle errors.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.MvpView

interface ChatActivityMvpView : MvpView {

    fun phoneNumberRevealed() {}

    fun archiveSuccess() {}

    fun unarchiveSuccess() {}

    fun markJobAsWonSuccess() {}

    fun setChatMenuDetails(quote: PrepareQuoteResponseModel.Quote?) {}

    fun requestRefundSuccess() {}

    fun cancelRefundRequestSuccess() {}

    fun registerInterest() {}

    fun requestReviewSuccess() {}

    fun showFriendlyError(friendlyMessage: String) {}

    fun createErrorFromResponse(error: Throwable?)
}
