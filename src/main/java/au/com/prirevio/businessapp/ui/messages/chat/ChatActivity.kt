/*
 * Shows one customer conversation for a quote as two pager tabs, chat and job details, and runs
 * the refund-request flow for that quote. onCreate reads the intent extras, asks ChatViewModel for
 * the quote, and registers observers; when a conversation id arrives, the quote is stored in
 * mQuote and the pager with both fragments is built once. Menu choices arrive through the
 * ChatMenuListener overrides and go to the presenter or a fragment. The presenter's success
 * callbacks change flags on mQuote in place and show a snackbar. A refund request first loads a
 * flag, then routes either from checks inside mQuote (v1) or from freshly fetched policy checks
 * (v2), ending in a result screen or the in-place eligible view.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.TouchDelegate
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.extension.showConfirmationAlert
import au.com.prirevio.businessapp.ui.jobs.details.chat_details.ChatJobDetailsFragment
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsActivity
import au.com.prirevio.businessapp.ui.messages.chat.adapter.ViewPagerAdapter
import au.com.prirevio.businessapp.ui.messages.chat.conversation.ChatFragment
import au.com.prirevio.businessapp.ui.messages.chat.menu.ChatMenuBottomSheetFragment
import au.com.prirevio.businessapp.ui.messages.chat.menu.ChatMenuListener
import au.com.prirevio.businessapp.ui.messages.modal.DirectMessagesModalActivity
import au.com.prirevio.businessapp.ui.messages.modal.QuoteInviteModalActivity
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper
import au.com.prirevio.businessapp.ui.views.hide
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity
import au.com.prirevio.businessapp.util.FeatureFlag
import au.com.prirevio.businessapp.util.FeatureFlagManager
import au.com.prirevio.businessapp.util.PhoneUtils
import au.com.prirevio.businessapp.util.TabLayoutUtil
import au.com.prirevio.businessapp.util.setClickablePhrase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_chat.*

class ChatActivity : BaseActivity(), ChatActivityMvpView, ChatMenuListener {

    // Filled by activityComponent().inject in onCreate, so it is null before that and every call
    // goes through ?.; attached in onCreate and detached in onDestroy.
    @set:Inject
    var mChatActivityPresenter: ChatActivityPresenter? = null
    // Starts as the intent extra and is replaced by each conversation id the view model emits; the
    // observer compares the two to decide whether the pager must be built.
    private var convoId: String? = null
    private var quoteId: String? = null
    private var jobId: String? = null
    private var customerName: String? = null
    // firstName and lastName are derived in onCreate by splitting customerName at its last space;
    // firstName is what the not-eligible, not-available and cancel-refund texts use.
    private var firstName: String? = ""
    private var lastName: String? = ""
    private var argSuburb: String? = null
    private var jobTitle: String? = null
    // Holds the last space position in customerName: -1 when there is no space, and 0 when the
    // name is null.
    private var index = 0
    // Becomes true only in setupUI for a direct-message quote. It is passed to the menu sheet, and
    // displayJobTitle uses it to hide the title.
    private var isDirectMessage: Boolean = false

    // Request code for NonSubActivity, matched again in onActivityResult.
    private var LAUNCH_NON_SUB_ACTIVITY: Int? = 1

    // Both fragments are created only by setupViewPager on a fresh start; areFragmentsInitialized
    // must guard any access that can run before that.
    private lateinit var chatFragment: ChatFragment
    private lateinit var chatJobDetailsFragment: ChatJobDetailsFragment

    // The quote on screen, set by the conversation-id observer or by updateUI. Success callbacks
    // flip its flags, and the menu sheet is built from it on each tap, so later menus reflect
    // those changes.
    var mQuote: PrepareQuoteResponseModel.Quote? = null

    private var chatViewModel: ChatViewModel? = null

    // Scoped to this activity through ViewModelProvider, so the same instance survives
    // configuration changes.
    private fun initViewModel() {
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    // The order matters: the view model must exist before setupData registers observers on it, and
    // the presenter must be attached before any callback can reach it. The name split comes last
    // because customerName is read in setupData.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        setContentView(R.layout.activity_chat)

        // The pager stays hidden behind the progress dialog until hideLoadingView is called.
        view_pager.hide()
        showProgressLoading("", getString(R.string.loading_messages), true)
        activityComponent().inject(this)
        mChatActivityPresenter?.attachView(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))
        setupData(savedInstanceState)
        showTour()
        // Example: "Ann Lee Smith" gives index 7, firstName "Ann Lee" and lastName "Smith". "Ann"
        // gives -1 and a null name gives 0; both take the first branch, so the whole value becomes
        // firstName.
        index = customerName?.lastIndexOf(' ') ?: 0

        if (index ==-1 || index ==0) {
            firstName = customerName
            lastName = ""
        } else {
            firstName = customerName?.substring(0, index)
            lastName = customerName?.substring(index + 1)
        }
    }

    override fun onResume() {
        super.onResume()

        // A stored submit-refund flag causes a single restart of the screen; the flag is cleared
        // straight after, so the next resume does not restart again.
        val shouldRefresh = Prefs.INSTANCE.getSubmitRefund(false)
        if (shouldRefresh) {
            refreshActivity()
            Prefs.INSTANCE.saveSubmitRefund(false)
        }
    }

    // Restarts with the same intent, so the same extras apply. The zero transitions make the
    // restart look like an in-place reload.
    private fun refreshActivity() {
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)

    }

    // Opens at most one intro modal, and direct messages are checked first. Each modal needs its
    // "seen" preference unset and its feature flag on. It is called from the conversation-id
    // observer and, for direct messages, again from setupUI after 800 ms.
    private fun checkShouldShowIntroModal(quote: PrepareQuoteResponseModel.Quote) {
        if (quote.isDirectMessage && !Prefs.INSTANCE.getHasSeenDirectMessage() && FeatureFlagManager.isFeatureEnabled(
                FeatureFlag.DBM
            )
        ) {
            startActivity(Intent(this, DirectMessagesModalActivity::class.java))
        } else if (quote.isQuoteInvitation && !Prefs.INSTANCE.getHasSeenQuoteInvite() && FeatureFlagManager.isFeatureEnabled(
                FeatureFlag.WILD_FIRE
            )
        ) {
            startActivity(Intent(this, QuoteInviteModalActivity::class.java))
        }
    }

    // Reads the extras, starts the quote fetch, and registers every observer before calling
    // setupUI. Because mQuote is set only by the observer or by updateUI, the quote-dependent part
    // of setupUI is skipped on this first call.
    private fun setupData(savedInstanceState: Bundle?) {
        convoId = intent.getStringExtra(ARG_CONVERSATION_ID)
        quoteId = intent.getStringExtra(ARG_QUOTE_ID)
        jobId = intent.getStringExtra(ARG_JOB_ID)
        customerName = intent.getStringExtra(ARG_CUSTOMER_NAME)
        jobTitle = intent.getStringExtra(ARG_JOB_TITLE)
        argSuburb = intent.getStringExtra(ARG_SUBURB)

        // Results come back asynchronously through conversationId and quoteDetailsFetchError
        // below.
        chatViewModel?.getQuoteDetails(jobId, quoteId)

        // For each emitted id, the observer takes the quote the view model currently holds, may
        // show an intro modal, and builds the pager unless this id is already shown with both
        // fragments in place.
        chatViewModel?.conversationId?.observe(this, { conversationId ->
            mQuote = chatViewModel?.mQuote?.value

            mQuote?.let { checkShouldShowIntroModal(it) }

            // Same conversation and fragments already exist: nothing is rebuilt.
            if (convoId == conversationId && areFragmentsInitialized()) {
            }
            else {
                convoId = conversationId
                // The id is logged to Crashlytics so crash reports carry the conversation that was
                // open.
                FirebaseCrashlytics.getInstance().log("Chat activity with conversation id $convoId")
                setupViewPager(savedInstanceState)
            }
        })

        // A failed fetch ends the loading state, which shows the pager, and toasts the message the
        // view model emitted.
        chatViewModel?.quoteDetailsFetchError?.observe(this, {
            hideLoadingView()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // This is the v2 route. The first matching case wins, in this order: not subscribed,
        // contacted externally, expired, not available, not eligible, otherwise the eligible view.
        // Example: subscribed, no external contact, within the period, no completed availability
        // item, and one incomplete eligibility item leads to NotEligibleActivity.
        chatViewModel?.mQuoteRefundPolicyChecks?.observe(
            this,
            Observer { quoteRefundPolicyChecks ->

                val checks = quoteRefundPolicyChecks.refundRequestPolicyChecks

                when {
                    !checks.subscribed -> {
                        goToNonSubActivity()
                    }
                    isContactedExternal(checks) -> {
                        goToUnsuccessfulActivity()
                    }
                    isExpired(checks) -> {
                        goToExpiredActivity()
                    }
                    isNotAvailable(checks) -> {
                        goToNotAvailableActivity()
                    }
                    isNotEligible(checks) -> {
                        goToNotEligibleActivity()
                    }
                    else -> {
                        showEligibleView()
                    }
                }
            })

        // Each value posted by loadRefundPolicyFeatureFlag starts one refund routing, either v2
        // (fetch checks) or v1 (use mQuote).
        chatViewModel?.mRequestRefundV2Enabled?.observe(this, { isEnabled ->
            if (isEnabled) {
                requestRefundV2()
            } else {
                requestRefundV1()
            }
        })

        setupUI()
    }

    // The companion's chatCustomerName and chatCategory are overwritten on every call, so they
    // always hold the most recently set-up chat. toString turns a null name into the text "null".
    private fun setupUI() {
        chatCustomerName = customerName.toString()
        chatCategory = jobTitle.toString()

        customer_name.text = customerName
        // The more button is hidden only while the quote is pending. The header then takes one of
        // three layouts: direct message, quote invitation, or a normal quote showing the suburb.
        mQuote?.let { quote ->
            if (!quote.isCurrentStatePending) btn_see_more.visibility =
                View.VISIBLE else btn_see_more.visibility =
                View.GONE

            if (quote.isDirectMessage) {
                isDirectMessage = true
                suburb.visibility = View.VISIBLE
                suburb.text = getString(R.string.direct_message)
                checkMessageTypeOrState(quote)
                displayJobTitle(quote)
                Handler().postDelayed({ checkShouldShowIntroModal(quote) }, 800)
            }
            else if (quote.isQuoteInvitation) {
                suburb.visibility = View.VISIBLE
                suburb.text = getString(R.string.quote_invite)
                checkMessageTypeOrState(quote)
                displayJobTitle(quote)

                // This line overwrites the title displayJobTitle just set, so invitations always
                // show the suburb and job title together.
                job_title.text = "  $argSuburb - $jobTitle"
            }
              else {
                suburb.visibility = View.VISIBLE

                suburb.text = argSuburb
                addTextStyle()
                displayJobTitle(quote)
            }
        }

        // The sheet receives mQuote as it is at tap time and this activity as its listener, so
        // menu choices return to the overrides below.
        btn_see_more.setOnClickListener {
            val menuBottomSheet = ChatMenuBottomSheetFragment(mQuote, this, isDirectMessage)
            menuBottomSheet.show(supportFragmentManager, menuBottomSheet.tag)
        }

        initEligibleView()
    }

    // Nothing happens when jobTitle is null or empty. The " - " separator is added when a suburb
    // or a source form is present, so "Plumbing" with a suburb becomes " - Plumbing". Direct
    // messages end with the title hidden.
    private fun displayJobTitle(quote: PrepareQuoteResponseModel.Quote) {
        if (!jobTitle.isNullOrEmpty()) {
            job_title.visibility = View.VISIBLE
            if (argSuburb.isNullOrEmpty() && quote.job?.sourceForm.isNullOrEmpty())
                job_title.text = jobTitle
            else
                job_title.text = " - " + jobTitle

            /** If YES then remove the Job title **/
            if (isDirectMessage)
                job_title.visibility = View.GONE
        }
    }

    private fun addTextStyle() {
        // Before API 23 only the Context-taking setTextAppearance exists; the single-argument form
        // is used from API 23 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            suburb.setTextAppearance(this, R.style.RobotoRegularSmall)
        } else {
            suburb.setTextAppearance(R.style.RobotoRegularSmall)
        }
    }

    // The quote is stored first, so setupUI builds the header from it; it is passed on only when
    // the details fragment is attached.
    fun updateUI(quote: PrepareQuoteResponseModel.Quote) {
        mQuote = quote
        setupUI()
        if (areFragmentsInitialized()) {
            if (chatJobDetailsFragment.isAdded) {
                chatJobDetailsFragment.populateFieldsWithQuote(quote)
            }
        }
    }

    // Both fragments share one argument bundle. A missing source form becomes "" and a missing
    // direct-message order becomes -1. When the activity is recreated with saved state but its
    // lateinit fragments are unset, the whole activity is restarted instead.
    private fun setupViewPager(savedInstanceState: Bundle?) {

        val bundle = Bundle()
        bundle.putString(ARG_CONVERSATION_ID, convoId)
        bundle.putString(ARG_CUSTOMER_NAME, customerName)
        bundle.putString(ARG_QUOTE_ID, quoteId)
        bundle.putString(ARG_JOB_ID, jobId)
        bundle.putString(ARG_SOURCE_FROM, mQuote?.job?.sourceForm ?: "")
        bundle.putInt(ARG_DIRECT_MESSAGE_ORDER, intent.getIntExtra(ARG_DIRECT_MESSAGE_ORDER, -1))

        if (savedInstanceState == null) {
            FirebaseCrashlytics.getInstance().log("Chat activity: Loading fragments")

            chatFragment = ChatFragment()
            chatJobDetailsFragment = ChatJobDetailsFragment()

            chatFragment.arguments = bundle
            chatJobDetailsFragment.arguments = bundle

            view_pager.adapter = ViewPagerAdapter(
                supportFragmentManager,
                applicationContext,
                chatFragment,
                chatJobDetailsFragment
            )
            // A limit of 2 keeps both pages alive, so the details fragment stays attached for
            // populateFieldsWithQuote and the mark-as-won calls.
            view_pager.offscreenPageLimit = 2
            tab_layout.setupWithViewPager(view_pager)
            tab_layout.setTabTextColors(
                ContextCompat.getColorStateList(
                    this,
                    R.color.tab_selector_chat
                )
            )

            TabLayoutUtil.reduceMarginsInTabs(tab_layout, 110)

            view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Moving to the details page, position 1, hides a keyboard left open by the chat
                // input.
                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        hideKeyboard()
                    }
                }
            })
        } else if (!areFragmentsInitialized()) {
            FirebaseCrashlytics.getInstance().log("Chat activity: Reloading activity")
            refreshActivity()
        }
    }

    // Public so other code can end the loading state. The post runs it after the current message,
    // and runOnUiThread keeps the view changes on the main thread.
    fun hideLoadingView() {
        Handler().postDelayed({
            runOnUiThread {
                view_pager.show()
                hideProgressLoading()
            }
        }, 0)
    }

    /**
     * Tour
     */
    private fun showTour() {
        // The new-business preference defaults to true, so the tutorial also shows when it was
        // never stored, as long as the job-details tooltip has not been shown.
        val newBusiness = Prefs.INSTANCE.getNewBusiness(true)
        if (newBusiness && !Prefs.INSTANCE.tooltipJobDetailsShown(false)) {
            startActivity(TutorialActivity.getIntent(this, 4005))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mChatActivityPresenter?.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithAnimation()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    fun setNoteIcon(hasNote: Boolean) {
        img_has_note.visibility = if (hasNote) View.VISIBLE else View.GONE
    }


    override fun requestRefundSuccess() {
        // After a request the menu offers cancel instead of request. The eligible view is swapped
        // back to the chat, and messages are reloaded so the new state appears in the thread.
        mQuote?.canRequestRefund = false
        mQuote?.canCancelRefund = true
        eligible_view.visibility = View.GONE
        chat_layout.visibility = View.VISIBLE

        val snackbarMsg =
            resources.getString(R.string.conversation_menu_refund_requested)
        PrirevioSnackbar
            .make(view_pager!!, snackbarMsg)
            .show()
        chatFragment.getMsgs()
    }

    override fun markJobAsWonSuccess() {
        // Both the menu flag and the details fragment are updated, so neither offers marking as
        // won again.
        mQuote?.canMarkAsWon = false
        chatJobDetailsFragment.markJobAsWonSuccess()

        val snackbarMsg =
            resources.getString(R.string.conversation_menu_marked_as_won)
        PrirevioSnackbar.make(
            view_pager,
            String.format(snackbarMsg, customerName)
        ).show()
    }

    // The flag is set only on mQuote; no fragment is notified here.
    override fun requestReviewSuccess() {
        mQuote?.requestedFeedback = true

        val snackbarMsg =
            resources.getString(R.string.conversation_menu_review_requested)
        PrirevioSnackbar
            .make(view_pager, snackbarMsg)
            .show()
    }

    override fun archiveSuccess() {
        mQuote?.isArchived = true

        val snackbarMsg =
            resources.getString(R.string.conversation_menu_archived)
        PrirevioSnackbar
            .make(view_pager, snackbarMsg)
            .show()
    }

    override fun unarchiveSuccess() {
        mQuote?.isArchived = false

        val snackbarMsg =
            resources.getString(R.string.conversation_menu_unarchive)
        PrirevioSnackbar
            .make(view_pager, snackbarMsg)
            .show()
    }

    override fun showFriendlyError(friendlyMessage: String) {
        Toast.makeText(this, friendlyMessage, Toast.LENGTH_SHORT).show()
    }

    override fun cancelRefundRequestSuccess() {
        // Both refund flags end up false, so the menu offers neither action after a cancel;
        // messages are then reloaded.
        mQuote?.canRequestRefund = false
        mQuote?.canCancelRefund = false

        val snackbarMsg =
            resources.getString(R.string.conversation_menu_cancel_refund_success)
        PrirevioSnackbar
            .make(view_pager, snackbarMsg)
            .show()
        chatFragment.getMsgs()
    }

    override fun createErrorFromResponse(error: Throwable?) {
        super.createErrorFromResponse(error)
        FirebaseCrashlytics.getInstance().log(error?.localizedMessage ?: "Error from chat activity")
    }

    // Reached after the presenter records a reveal from the call button, and it enables the refund
    // menu entry.
    override fun phoneNumberRevealed() {
        mQuote?.canRequestRefund = true
    }

    fun setMarkedAsWonInJobDetails() {
        chatJobDetailsFragment.showMarkAsWonButton()
    }

    // A null or blank number leaves both buttons as they were. Each tap dials the number and also
    // reports the reveal to the presenter.
    fun setCallButton(phoneNumber: String?) {

        if (phoneNumber.isNullOrBlank()) return

        btn_see_more.visibility = View.VISIBLE
        btn_call.visibility = View.VISIBLE
        btn_call.setOnClickListener {
            PhoneUtils.dialAction(this, phoneNumber)
            mChatActivityPresenter?.revealPhoneNumber(jobId, quoteId)
        }
    }

    // The pager moves to the chat page first so the fragment that shows the quote is visible.
    override fun viewQuote() {
        view_pager.currentItem = 0
        chatFragment.viewQuote()
    }

    override fun viewJobDetails() {
        startActivity(JobDetailsActivity.getPreviewIntent(this, jobId))
    }

    // This is the v1 route, using the checks already inside mQuote; invitations are never
    // refundable here. With a null mQuote the first three comparisons are all false, since null
    // equals neither true nor false, so control reaches the availability test.
    private fun requestRefundV1() {
        when {
            mQuote?.isQuoteInvitation == true -> {
                goToNotAvailableActivity()
            }
            mQuote?.refundRequestPolicyChecks?.isSubscribed == false -> {
                goToNonSubActivity()
            }
            mQuote?.refundRequestPolicyChecks?.availability?.isContactedExternal == true -> {
                goToUnsuccessfulActivity()
            }
            // Inside the availability case, failed eligibility leads to not-eligible. Otherwise
            // the expired test decides between the expired screen and the eligible view.
            QuoteStatusHelper.isAvailabilityStatus(mQuote?.refundRequestPolicyChecks?.availability) -> {
                when {
                    QuoteStatusHelper.isEligibilityStatus(
                        mQuote?.refundRequestPolicyChecks?.eligibility
                    ) -> {
                        when {

                            QuoteStatusHelper.isExpiredStatus(mQuote?.refundRequestPolicyChecks) -> {
                                goToExpiredActivity()
                            }
                            else -> {
                                showEligibleView()
                            }
                        }
                    }
                    else -> {
                        goToNotEligibleActivity()
                    }
                }

            }
            else -> {
                goToNotAvailableActivity()
            }
        }
    }

    // Invitations are routed without a fetch. Any other quote waits for the
    // mQuoteRefundPolicyChecks observer in setupData.
    private fun requestRefundV2() {
        if (mQuote?.isQuoteInvitation == true)
            goToNotAvailableActivity()
        else
            chatViewModel?.getQuoteRefundPolicyChecks(jobId, quoteId)
    }

    // Only the item typed "contacted_external" counts; when that item is absent the result is
    // false.
    private fun isContactedExternal(refundPolicyChecks: QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks): Boolean {
        return refundPolicyChecks.availability.find { it.type.equals("contacted_external") }?.completed
            ?: false
    }

    // Any completed availability item means not available; an empty list yields false.
    private fun isNotAvailable(refundPolicyChecks: QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks): Boolean {
        return refundPolicyChecks.availability.any { it.completed }
    }

    // Any incomplete eligibility item means not eligible; an empty list yields false.
    private fun isNotEligible(refundPolicyChecks: QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks): Boolean {
        return refundPolicyChecks.eligibility.any { !it.completed }
    }

    private fun isExpired(refundPolicyChecks: QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks): Boolean {
        return !refundPolicyChecks.eligiblePeriod.withinEligiblePeriod
    }

    // The menu entry point: loading the flag triggers the routing through the
    // mRequestRefundV2Enabled observer.
    override fun requestRefund() {
        chatViewModel?.loadRefundPolicyFeatureFlag()
    }

    /**
     * Shows if business eligible for requesting a refund
     */
    private fun showEligibleView() {
        eligible_view.visibility = View.VISIBLE
        chat_layout.visibility = View.GONE
    }

    /**
     * Shows if the refund request is no longer within the eligible period
     */
    private fun goToExpiredActivity() {
        // Each result screen receives the quote and job ids plus the current v2 flag, which is
        // null if the flag has not loaded.
        val intent = Intent(this, ExpiredActivity::class.java)
        intent.putExtra(ARG_QUOTE_ID, quoteId)
        intent.putExtra(ARG_JOB_ID, jobId)
        intent.putExtra(
            ARG_REQUEST_REFUND_V2_ENABLED,
            chatViewModel?.mRequestRefundV2Enabled?.value
        )
        startActivity(intent)
    }

    /**
     * Shows if business is not eligible for requesting a refund
     */
    private fun goToNotEligibleActivity() {
        val intent = Intent(this, NotEligibleActivity::class.java)
        intent.putExtra(ARG_CUSTOMER_NAME, firstName)
        intent.putExtra(ARG_QUOTE_ID, quoteId)
        intent.putExtra(ARG_JOB_ID, jobId)
        intent.putExtra(
            ARG_REQUEST_REFUND_V2_ENABLED,
            chatViewModel?.mRequestRefundV2Enabled?.value
        )
        startActivity(intent)
    }

    /**
     * Shows if the customer was contacted outside the platform
     */
    private fun goToUnsuccessfulActivity() {
        val intent = Intent(this, UnsuccessfulActivity::class.java)
        // Unlike the not-eligible and not-available screens, this one receives the full customer
        // name, not only firstName.
        intent.putExtra(ARG_CUSTOMER_NAME, customerName)
        intent.putExtra(ARG_QUOTE_ID, quoteId)
        intent.putExtra(ARG_JOB_ID, jobId)
        intent.putExtra(
            ARG_REQUEST_REFUND_V2_ENABLED,
            chatViewModel?.mRequestRefundV2Enabled?.value
        )
        startActivity(intent)
    }

    private fun goToNotAvailableActivity() {
        val intent = Intent(this, NotAvailableActivity::class.java)
        intent.putExtra(ARG_CUSTOMER_NAME, firstName)
        intent.putExtra(ARG_QUOTE_ID, quoteId)
        intent.putExtra(ARG_JOB_ID, jobId)
        // Only this screen is told whether the quote is an invitation, which is the case that
        // always routes here.
        intent.putExtra(ARG_IS_QUOTE_INVITE, mQuote?.isQuoteInvitation == true)
        intent.putExtra(
            ARG_REQUEST_REFUND_V2_ENABLED,
            chatViewModel?.mRequestRefundV2Enabled?.value
        )
        startActivity(intent)
    }

    private fun goToNonSubActivity() {
        val intent = Intent(this, NonSubActivity::class.java)
        intent.putExtra(
            ARG_REQUEST_REFUND_V2_ENABLED,
            chatViewModel?.mRequestRefundV2Enabled?.value
        )
        // Started for a result so that onActivityResult can show the message NonSubActivity
        // returns.
        LAUNCH_NON_SUB_ACTIVITY?.let { startActivityForResult(intent, it) }
    }

    override fun markAsWon() {
        mChatActivityPresenter?.markQuoteAsWon(jobId, quoteId)
    }

    override fun requestReview() {
        chatJobDetailsFragment.requestReview()
    }

    override fun archive() {
        mChatActivityPresenter?.markQuoteAsArchived(jobId, quoteId)
    }

    override fun unarchive() {
        mChatActivityPresenter?.unarchiveQuote(jobId, quoteId)
    }

    // The presenter is called only when the dialog is confirmed. The message is formatted with
    // firstName, and a null quoteId is sent as "".
    override fun cancelRefundRequest() {
        val dialogTitle = resources.getString(R.string.cancel_refund_confirmation)
        val dialogueMessage = resources.getString(R.string.cancel_refund_message_confirmation)
        val dialogueMessageText = String.format(dialogueMessage, firstName)
        val cancelText = resources.getString(R.string.cancel)
        val confirmationText = resources.getString(R.string.confirm)

        showConfirmationAlert(
            dialogTitle,
            dialogueMessageText,
            confirmationText,
            cancelText
        ) {
            mChatActivityPresenter?.cancelRefundRequest(quoteId ?: "")
        }
    }

    // The body text formats the request_refund_4 template with the full customer name. The
    // guarantee phrase opens its page in a dialog. The close button finishes the whole activity.
    // Submitting stays gated behind the checkbox through toggleTickButton.
    private fun initEligibleView() {

        request_refund_body_text_view.text =
            this.resources.getString(R.string.request_refund_4)
                .format(customerName)

        val subText = "Genuine Customer Guarantee"

        desc_textview.setClickablePhrase(
            resources.getString(R.string.confirm_request_refund),
            null,
            null,
            subText,
            false,
            false,
            resources.getColor(R.color.add_note_toolbar)
        ) {
            val link = getString(R.string.genuine_customer_guarantee)
            openWebPageUrl(link)
        }

        toolbar_close_button.setOnClickListener {
            finish()
        }

        policy_checkBox.setOnClickListener {
            toggleTickButton()
        }

        // This is posted so the hit rectangle is read after layout. The rectangle is grown by 1000
        // px on each side, and the delegate is installed on the checkbox's parent, so taps across
        // that parent toggle it.
        policy_checkBox_layout.post {
            // Increase button tap area
            val touchArea = Rect()
            policy_checkBox.getHitRect(touchArea)
            touchArea.top -= 1000    // increase top hit area
            touchArea.left -= 1000   // increase left hit area
            touchArea.bottom += 1000 // increase bottom hit area
            touchArea.right += 1000  // increase right hit area
            TouchDelegate(touchArea, policy_checkBox).also {
                (policy_checkBox.parent as? View)?.touchDelegate = it
            }
        }
    }

    // The first match wins: declined before direct message before invitation. A quote that is none
    // of these leaves the label unchanged.
    private fun checkMessageTypeOrState(mQuote: PrepareQuoteResponseModel.Quote) {

        when {
            mQuote.isCurrentStateDeclined -> {
                QuoteStatusHelper.formatLabel(this, 12, suburb)
            }
            mQuote.isDirectMessage -> {
                QuoteStatusHelper.formatLabel(this, 11, suburb)
            }
            mQuote.isQuoteInvitation -> {
                QuoteStatusHelper.formatLabel(this, 13, suburb)
            }
        }
    }

    // The empty WebViewClient keeps link navigation inside the dialog's WebView instead of handing
    // it to another app.
    private fun openWebPageUrl(url: String) {
        // Show the page in a dialog
        val builder = AlertDialog.Builder(this)
        val wv = WebView(this)
        wv.loadUrl(url)
        wv.webViewClient = object : WebViewClient() {}
        builder.setView(wv)
        builder.setNegativeButton("Close") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    // The enabled state mirrors the tick. A fresh listener is set on every tick and replaces the
    // previous one; when unticked, the disabled button does not deliver clicks.
    private fun toggleTickButton() {
        policy_checkBox.isSelected = !policy_checkBox.isSelected
        submit_button.isEnabled = policy_checkBox.isSelected
        if (policy_checkBox.isSelected && submit_button.isEnabled) {
            showEnabledResources()

            submit_button.setOnClickListener {
                mChatActivityPresenter?.requestRefund(quoteId)
            }
        } else {
            showDisabledResources()
        }
    }

    private fun showEnabledResources() {
        submit_button.setBackgroundResource(R.drawable.rect_green_rounded_cornor)
        submit_button.setTextColor(resources.getColor(R.color.white))
    }

    private fun showDisabledResources() {
        submit_button.setBackgroundResource(R.drawable.bd_rounded_border)
        submit_button.setTextColor(resources.getColor(R.color.lightgrey5))
    }

    // Both lateinit fields must be checked, since any use of an unset one throws.
    private fun areFragmentsInitialized(): Boolean {
        return ::chatJobDetailsFragment.isInitialized && ::chatFragment.isInitialized
    }

    // A successful decline or accept-invite result removes the overlay, but only if fragments
    // exist, then refetches the quote, and the observers above deliver the update.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (LAUNCH_NON_SUB_ACTIVITY != null && requestCode == LAUNCH_NON_SUB_ACTIVITY && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("RESULT_NON_SUB")
            // toString shows "null" if NonSubActivity returned no message.
            PrirevioSnackbar.make(view_pager, result.toString()).show()
        }

        if ((requestCode == REQ_CODE_DECLINE_ACTIVITY) || (requestCode == REQ_CODE_ACCEPT_INVITE_ACTIVITY)) {
            if (resultCode == Activity.RESULT_OK) {
                if (areFragmentsInitialized()) {
                    chatFragment.removeAcceptRejectOverlay()
                }
                chatViewModel?.getQuoteDetails(jobId, quoteId)
            }
        }
    }

    // This ends the same way the toolbar's home button does.
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithAnimation()
    }

    private fun finishWithAnimation() {
        finish()
    }

    // The keys are shared with the fragments and the refund screens through bundles and intents.
    // chatCustomerName and chatCategory are process-wide and hold whichever chat last ran setupUI.
    companion object {
        const val ARG_CONVERSATION_ID = "conversation_id"
        const val ARG_CUSTOMER_NAME = "customer_name"
        const val ARG_SOURCE_FROM = "source_from"
        const val ARG_QUOTE_ID = "quote_id"
        const val ARG_JOB_ID = "job_id"
        const val ARG_JOB_TITLE = "job_title"
        const val ARG_SUBURB = "suburb"
        const val ARG_UNREAD_MESSAGE_COUNT = "unread_message_count"
        const val ARG_FRIENDLY_QUOTE_STATUS = "friendly_quote_status"
        const val ARG_DIRECT_MESSAGE_ORDER = "direct_chat_order"
        const val ARG_ENQUIRY_ORIGIN = "enquiry_origin"
        const val ARG_IS_QUOTE_INVITE = "is_quote_invite"
        const val ARG_REQUEST_REFUND_V2_ENABLED = "is_request_refund_v2_enabled"
        const val REQ_CODE_ADD_NOTE = 8057
        const val REQ_CODE_EDIT_NOTE = 8058
        const val RESULT_CODE_BROWSE_LEADS = 8059
        const val REQ_CODE_DECLINE_ACTIVITY = 8060
        const val REQ_CODE_ACCEPT_INVITE_ACTIVITY = 8061
        var chatCustomerName: String = ""
        var chatCategory: String = ""

        /**
         * This form sets no conversation id, so convoId starts null and is filled by the first id
         * the view model emits.
         */
        fun getIntent(
            context: Context, customerName: String, quoteId: String, jobId: String,
            numberOfUnread: Int, suburb: String, jobTitle: String
        ): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(ARG_CUSTOMER_NAME, customerName)
            intent.putExtra(ARG_QUOTE_ID, quoteId)
            intent.putExtra(ARG_JOB_ID, jobId)
            intent.putExtra(ARG_UNREAD_MESSAGE_COUNT, numberOfUnread)
            intent.putExtra(ARG_SUBURB, suburb)
            intent.putExtra(ARG_JOB_TITLE, jobTitle)
            return intent
        }

        /**
         * This form also carries the quote status, enquiry origin and direct-message order. The
         * order is read back in setupViewPager with -1 as its default.
         */
        fun getIntent(
            context: Context,
            conversationId: String?,
            customerName: String?,
            quoteId: String?,
            jobId: String?,
            numberOfUnread: Int?,
            suburb: String?,
            jobTitle: String?,
            quoteStatus: String?,
            enquiryOrigin: String?,
            directMessageOrder: Int?
        ): Intent {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(ARG_CONVERSATION_ID, conversationId)
            intent.putExtra(ARG_CUSTOMER_NAME, customerName)
            intent.putExtra(ARG_QUOTE_ID, quoteId)
            intent.putExtra(ARG_JOB_ID, jobId)
            intent.putExtra(ARG_UNREAD_MESSAGE_COUNT, numberOfUnread)
            intent.putExtra(ARG_SUBURB, suburb)
            intent.putExtra(ARG_JOB_TITLE, jobTitle)
            intent.putExtra(ARG_FRIENDLY_QUOTE_STATUS, quoteStatus)
            intent.putExtra(ARG_ENQUIRY_ORIGIN, enquiryOrigin)
            intent.putExtra(ARG_DIRECT_MESSAGE_ORDER, directMessageOrder)
            return intent
        }
    }

    // Only the note icon depends on the menu details; a null quote leaves the icon unchanged.
    override fun setChatMenuDetails(quote: PrepareQuoteResponseModel.Quote?) {
        quote?.let {
            setNoteIcon(it.hasNote())
        }
    }
}
