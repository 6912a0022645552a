/*
 * Callbacks the chat job details presenter uses to drive its screen: quote data for the main
 * fields or the notes area, which action button to show, reveal and action results, message pages
 * and errors.
 */
package au.com.prirevio.businessapp.ui.jobs.details.chat_details

import au.com.prirevio.businessapp.data.models.MsgModel
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote
import au.com.prirevio.businessapp.ui.MvpView

interface ChatJobDetailsMvpView : MvpView {

    fun onGetMessagesFailed( throwable: Throwable)

    fun populateNoteDetailsWithQuote(quote: Quote)

    fun populateFieldsWithQuote(quote: Quote)

    fun contactNumberRevealed()

    fun emailAddressRevealed()

    fun showMarkAsWonButton()

    fun showRequestReviewButton()

    fun showBrowseLeadsButton()

    fun hideButton()

    fun markJobAsWonSuccess()

    fun requestReviewSuccess()

    fun showErrorMessage(errorMessage: String)

    fun showAllMessages(msgModel: MsgModel, scrollToTop: Boolean)
}
