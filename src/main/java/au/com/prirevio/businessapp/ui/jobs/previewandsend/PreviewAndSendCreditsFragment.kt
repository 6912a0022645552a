/*
 * newInstance fills the arguments that onCreate reads back. onCreateView attaches
 * PreviewAndSendCreditsPresenter and starts its loads, and the presenter answers through the show*
 * and other view callbacks. One inflated layout is wrapped twice. ButterKnife handles the loader,
 * the scroll view and the two clicks, and a view binding handles the rest. Pack changes go through
 * ChooseCreditPackDialog, and the choice comes back through onCreditPackChosen. A finalised quote
 * is passed on to the host's QuoteFinalisedListener.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.databinding.FragmentPreviewAndSendCreditsBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity
import au.com.prirevio.businessapp.ui.create_quote.QuoteFinalisedListener
import au.com.prirevio.businessapp.ui.extension.showAlert
import au.com.prirevio.businessapp.util.CustomEvent
import au.com.prirevio.businessapp.util.FirebaseLogger
import au.com.prirevio.businessapp.util.RxEventBus
import au.com.prirevio.businessapp.util.billing_client.IAPMatchProduct
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList
import javax.inject.Inject

/**
 * Preview step before sending a quote paid with quoting credits. It shows the cost and the
 * balance, and when the balance falls short the store pack that tops it up; Send either finalises
 * the quote or starts the store purchase, as the presenter decides.
 */
class PreviewAndSendCreditsFragment : BaseFragment(), PreviewAndSendCreditsMvpView,
    ChooseCreditPackDialog.CreditPackDialogListener {

    @Inject
    lateinit var mRxEventBus: RxEventBus

    @Inject
    lateinit var mPreviewAndSendCreditsPresenter: PreviewAndSendCreditsPresenter

    @JvmField
    @BindView(R.id.prg_loading)
    var mPrgLoading: ProgressBar? = null

    @JvmField
    @BindView(R.id.scr_content)
    var mScrContent: ScrollView? = null

    /**
     * Null outside the view's lifetime. Every use goes through ?., so presenter callbacks after
     * onDestroyView do nothing.
     */
    private var binding: FragmentPreviewAndSendCreditsBinding? = null
    private var unbinder: Unbinder? = null

    private var mQuoteId: String? = null
    private var mJobId: String? = null
    private var mQuoteCost: String? = null
    /**
     * Read from ARG_IS_FREE and used by showQuoteCost.
     */
    private var isFree = false

    /**
     * Written only by populateQuote and read by the preview menu action.
     */
    private var mQuote: PrepareQuoteResponseModel.Quote? = null
    private var mQuoteFinalisedListener: QuoteFinalisedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu is not called and the preview action never appears.
        setHasOptionsMenu(true)

        // Without arguments, the ids and cost stay null and isFree stays false.
        arguments?.let {
            mQuoteId = it.getString(ARG_QUOTE_ID)
            mJobId = it.getString(ARG_JOB_ID)
            mQuoteCost = it.getString(ARG_QUOTE_COST)
            isFree = it.getBoolean(ARG_IS_FREE)
        }

        (activity as BaseActivity).activityComponent().inject(this)
        // Logged on every onCreate, including when the fragment is recreated.
        FirebaseLogger.logCustomEvent(context, CustomEvent.QUOTE_PAYMENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement QuoteFinalisedListener, as CreateQuoteActivity does.
        mQuoteFinalisedListener = context as QuoteFinalisedListener
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing first removes items added by other menus, so only the items of preview_send
        // show.
        menu.clear()
        requireActivity().menuInflater.inflate(R.menu.preview_send, menu)
        val menuItem = menu.getItem(0)
        // The span runs from 0 to the title's length, so the whole text of the first item takes
        // R.color.info3.
        val title = SpannableString(menuItem.title)
        title.setSpan(ForegroundColorSpan(resources.getColor(R.color.info3)), 0, title.length, 0)
        menuItem.title = title
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_preview_quote -> {
                // Nothing to preview until the quote has come back from the database.
                mQuote?.let {
                    (activity as CreateQuoteActivity).showPreviewQuoteDialog(
                        it.ui?.quotePaymentLabel, it.job.customer.name, it.generatedMessage
                    )
                }
                // The tap is consumed even when mQuote is still null, so nothing else handles it.
                return true
            }
            android.R.id.home -> {
                // Up pops this fragment off the back stack instead of finishing the activity.
                parentFragmentManager.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_preview_and_send_credits, container, false)
        // ButterKnife and the view binding wrap the same view, so both sets of fields point at the
        // same widgets.
        unbinder = ButterKnife.bind(this, view)
        binding = FragmentPreviewAndSendCreditsBinding.bind(view)

        activity?.title = getString(R.string.prepare_quote_title)

        // The view is attached before the presenter gets its data, so every callback finds the
        // bound views.
        mPreviewAndSendCreditsPresenter.attachView(this)
        // The presenter gets the cost first, then is asked for the stored quote, then
        // prepareToQuote with both ids.
        mPreviewAndSendCreditsPresenter.setupWithData(mQuoteCost)
        mPreviewAndSendCreditsPresenter.getQuoteFromDb(mQuoteId)
        mPreviewAndSendCreditsPresenter.prepareToQuote(mQuoteId, mJobId)
        return view
    }

    override fun onDestroyView() {
        // The presenter is detached, then the ButterKnife fields and binding are cleared. Any
        // later ?. access becomes a no-op.
        super.onDestroyView()
        mPreviewAndSendCreditsPresenter.detachView()
        unbinder?.unbind()
        binding = null
    }

    @OnClick(R.id.btn_change_pack)
    fun changePack() {
        mPreviewAndSendCreditsPresenter.onChangeTopUpAmountClicked()
    }

    @OnClick(R.id.btn_pay_now)
    fun finaliseQuote() {
        // Both ids must have been passed to newInstance, because !! throws on null. The activity
        // is handed over for the purchase step.
        mPreviewAndSendCreditsPresenter.sendQuote(requireActivity(), mJobId!!, mQuoteId!!)
    }

    override fun onCreditPackChosen() {
        // Called by ChooseCreditPackDialog through the listener set in
        // showChangeTopUpAmountDialog.
        mPreviewAndSendCreditsPresenter.showTopUpInformation()
    }

    override fun populateQuote(quote: PrepareQuoteResponseModel.Quote) {
        mQuote = quote
    }

    override fun showCurrentBalance(balance: String) {
        // One format, top_up_amount, wraps the balance, the top-up credits, the bonus credits and
        // the quote cost.
        binding?.txtCreditsBalance?.text = getString(R.string.top_up_amount, balance)
    }

    override fun showTopUpCost(cost: String) {
        binding?.txtTopUpCost?.text = cost
    }

    override fun showTopUpCredits(creditsTopUpAmount: String) {
        binding?.linTopUpLayout?.visibility = View.VISIBLE
        binding?.txtTopUpCredits?.text = getString(R.string.top_up_amount, creditsTopUpAmount)
    }

    override fun showTopUpNotRequired() {
        binding?.linTopUpLayout?.visibility = View.GONE
    }

    override fun showTopUpSummary(thisQuoteOnly: Boolean) {
        // Shows the top-up section with all three bonus views hidden. showBonusCreditsInformation
        // shows them again.
        binding?.linTopUpLayout?.visibility = View.VISIBLE
        binding?.relBonusCreditsContainer?.visibility = View.GONE
        binding?.txtBonusCreditsInfo?.visibility = View.GONE
        binding?.txtTopUpBonusCredits?.visibility = View.GONE
    }

    override fun showBonusCreditsInformation() {
        binding?.relBonusCreditsContainer?.visibility = View.VISIBLE
        binding?.txtBonusCreditsInfo?.visibility = View.VISIBLE
        binding?.txtTopUpBonusCredits?.visibility = View.VISIBLE
    }

    override fun showBonusCredits(credits: String) {
        binding?.let {
            // Clearing first makes a repeated call replace the BonusCreditsView instead of
            // stacking another one.
            it.relBonusCreditsContainer.removeAllViews()
            it.relBonusCreditsContainer.addView(BonusCreditsView(requireContext(), credits))
            it.txtTopUpBonusCredits.text = getString(R.string.top_up_amount, credits)
        }
    }

    override fun showQuoteCost(cost: String) {
        // A free quote always shows a cost of 0.
        binding?.txtQuoteCost?.text = getString(R.string.top_up_amount, if (isFree) "0" else cost)
    }

    override fun onQuoteFinalised(quoteId: String, jobId: String?, similarLeads: String, nextRenewal: String?, bpcTypes: List<String>) {
        // Account settings are refreshed before the host is told, so the new balance is fetched.
        prirevioApp.updateAccountSettings()
        mQuoteFinalisedListener?.onQuoteFinalised(quoteId, jobId, similarLeads, nextRenewal, bpcTypes)
    }

    override fun showErrorMessageSnackbar(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    override fun showLoading(isLoading: Boolean) {
        // Both views are optional in the layout binding.
        mPrgLoading?.visibility = if (isLoading) View.VISIBLE else View.GONE
        mScrContent?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    override fun showProgressDialog(isLoading: Boolean) {
        if (isLoading) {
            // Stored in the inherited progressdialog and not cancelable, so only
            // showProgressDialog(false) removes it.
            progressdialog = ProgressDialog.show(activity, "", "Sending quote", true)
            progressdialog?.setCancelable(false)
        } else {
            // The isShowing check skips a dialog that is already gone.
            progressdialog?.let { if (it.isShowing) it.dismiss() }
        }
    }

    override fun showNoPermissionsToTopUp() {
        // Shows the permission notice, hides the top-up section and disables Send.
        binding?.incorrectPermissions?.visibility = View.VISIBLE
        binding?.linTopUpLayout?.visibility = View.GONE
        enableSendQuoteButton(false)
    }

    override fun showErrorLoadingPacks() {
        showErrorMessageSnackbar("Problem loading credit packs, please try again")
    }

    override fun enableSendQuoteButton(enabled: Boolean) {
        binding?.btnPayNow?.isEnabled = enabled
    }

    override fun shouldShowStoreError() {
        // getString needs an attached fragment, so a call that arrives after detach returns here
        // instead of throwing.
        if (!isAdded) return
        showAlert(
            getString(R.string.play_store_error_title),
            getString(R.string.play_store_error_desc),
            getString(R.string.cancel),
            getString(R.string.open_play_store)
        ) {
            openGooglePlayStore()
        }
    }

    override fun showChangeTopUpAmountDialog(packs: ArrayList<IAPMatchProduct>) {
        val dialog = ChooseCreditPackDialog.newInstance(packs)
        // This fragment is the listener, so the choice returns to onCreditPackChosen. The child
        // manager ties the dialog to this fragment.
        dialog.setListener(this)
        dialog.show(childFragmentManager, "ChooseCreditPackDialog")
    }

    override fun showCurrentCardInfo(lastFourDigits: String) {
        // The resource text and the digits are joined with no separator, so any spacing must come
        // from the resource.
        binding?.txtCreditCardToBeUsed?.text = getString(R.string.top_up_after_payment_p1) + lastFourDigits
    }

    override fun showPaymentPending(isFirstTime: Boolean) {
        binding?.let {
            // Replaces the content with the processing layout and disables Send.
            it.paymentProcessingLayout.visibility = View.VISIBLE
            it.scrContent.visibility = View.GONE
            it.btnPayNow.isEnabled = false
        }
    }

    override fun fireTracking(quote: PrepareQuoteResponseModel.Quote) {
        // Nothing is tracked without a tracker or a job.
        val tracker = prirevioApp.snowPlowTracker ?: return
        if (quote.job == null) return

        val properties = hashMapOf<String?, Any?>(
            "form_type" to "submit_quote", "form_name" to "quoting",
            "form_version" to "2", "form_step" to "03"
        )
        // Both ids are parsed to Int for the tracker contexts.
        val jobId = quote.job.id.toInt()
        val quoteId = quote.id.toInt()
        val contexts = hashMapOf<String?, Any?>("job_id" to jobId, "quote_id" to quoteId)
        // credit_cost is added only when the job has a credit amount.
        quote.job.quotingCreditAmount?.let { contexts["credit_cost"] = it.toDouble() }

        // Each run of whitespace becomes one hyphen, then the text is lowercased. For example,
        // title "Leaking Roof  Repair", job 123 and quote 456 give
        // /account/business/jobs/leaking-roof-repair-123/quotes/456/preview.
        val screenPath = "/account/business/jobs/" + quote.job.title.replace(Regex("\\s+"), "-").lowercase() +
                "-" + jobId + "/quotes/" + quoteId + "/preview"
        // The screen view is sent first, then form_continue with the same path and contexts.
        tracker.fireScreenView(screenPath, contexts)
        tracker.fireEventWithForm("form_continue", properties, contexts, screenPath)
    }

    override fun logEvent(customEvent: CustomEvent, productId: String?, reason: String?) {
        // Skipped when the fragment has no context.
        context?.let { FirebaseLogger.logIAPEvent(it, customEvent, productId, reason) }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val ARG_QUOTE_ID = "quoteId"
        private const val ARG_QUOTE_COST = "quoteCost"
        private const val ARG_JOB_ID = "jobId"
        private const val ARG_IS_FREE = "isFree"

        @JvmStatic
        fun newInstance(quoteId: String?, jobId: String?, quoteCost: String?, isFree: Boolean): PreviewAndSendCreditsFragment {
            val fragment = PreviewAndSendCreditsFragment()
            val args = Bundle()
            args.putString(ARG_QUOTE_ID, quoteId)
            args.putString(ARG_JOB_ID, jobId)
            args.putString(ARG_QUOTE_COST, quoteCost)
            args.putBoolean(ARG_IS_FREE, isFree)
            fragment.arguments = args
            return fragment
        }
    }
}
