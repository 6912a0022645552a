package au.com.prirevio.businessapp.ui.jobs.previewandsend

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.MvpView
import au.com.prirevio.businessapp.util.CustomEvent
import au.com.prirevio.businessapp.util.billing_client.IAPMatchProduct
import java.util.ArrayList

/**
 * View contract for the preview and send screen, which shows the quote cost, the credits balance,
 * top up and payment state, and finalises the quote.
 */
interface PreviewAndSendCreditsMvpView : MvpView{

    /**
     * Add the quote line items
     */
    fun populateQuote(quote: PrepareQuoteResponseModel.Quote)

    /**
     * Show current credits balance
     */
    fun showCurrentBalance(balance: String)

    /**
     * Set the top up amount button text
     */
    fun showTopUpCost(cost: String)

    /**
     * Display the top up credits amount
     */
    fun showTopUpCredits(creditsTopUpAmount: String)

    /**
     * Display that no top up is required
     */
    fun showTopUpNotRequired()

    /**
     * Show the top up summary
     */
    fun showTopUpSummary(thisQuoteOnly: Boolean)

    /**
     * Show the bonus credits information
     */
    fun showBonusCreditsInformation()

    /**
     * Show the bonus credits
     */
    fun showBonusCredits(credits: String)

    /**
     * Show the cost of this quote
     */
    fun showQuoteCost(cost: String)

    /**
     * Called once the quote has been finalised
     */
    fun onQuoteFinalised(quoteId: String, jobId: String?, similarLeads: String, nextRenewal: String?, bpcTypes: List<String>)

    /**
     * Show an error snackbar
     */
    fun showErrorMessageSnackbar(message: String)

    /**
     * Show loading view
     */
    fun showLoading(isLoading: Boolean)

    /**
     * Show the progress dialog
     */
    fun showProgressDialog(isLoading: Boolean)

    /**
     * The user has no permission to top up
     */
    fun showNoPermissionsToTopUp()

    /**
     * There were problems returning the top up packs
     */
    fun showErrorLoadingPacks()

    /**
     * Enable or disable the send quote button
     */
    fun enableSendQuoteButton(enabled: Boolean)

    /**
     * Show an error when purchases from the store are not available
     */
    fun shouldShowStoreError()

    /**
     * Display a change top up amount dialog with the given packs
     */
    fun showChangeTopUpAmountDialog(packs: ArrayList<IAPMatchProduct>)

    /**
     * Display the user's default payment method
     */
    fun showCurrentCardInfo(lastFourDigits: String)

    /**
     * Display that a payment is pending
     */
    fun showPaymentPending(isFirstTime: Boolean)

    /**
     * Fire tracking for the quote
     */
    fun fireTracking(quote: PrepareQuoteResponseModel.Quote)

    /**
     * Log an event
     */
    fun logEvent(customEvent: CustomEvent, productId: String? = null, reason: String? = null)

}
