/*
 * Shows the job and quote details pane inside a chat screen and drives one action button through
 * mark-as-won, request-review and browse-leads steps. onCreate injects the presenter, bus and data
 * manager through the host activity's component. onViewCreated attaches the presenter, registers
 * on the bus, reads the fragment arguments and loads the quote from the network or, when offline,
 * from cache. The presenter answers through populateFieldsWithQuote, which fills the child views
 * and asks the presenter to pick the button; the chosen show or hide method records buttonState
 * for the click handler. Several callbacks cast the host to ChatActivity and update the quote and
 * flags it holds.
 */
package au.com.prirevio.businessapp.ui.jobs.details.chat_details

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.MsgModel
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.jobs.details.components.contact_verifications.ContactVerificationsView
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.JobDetailsView
import au.com.prirevio.businessapp.ui.jobs.details.components.job_status_details.JobStatusDetailsView
import au.com.prirevio.businessapp.ui.jobs.details.components.note_details.NoteDetailsView
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.PhotoGridListView
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteActivity
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.ui.views.shouldShow
import au.com.prirevio.businessapp.util.DateUtil

import com.cesarferreira.pluralize.pluralize
import com.google.android.material.snackbar.Snackbar
import com.squareup.otto.Bus

import java.util.Date

import javax.inject.Inject

class ChatJobDetailsFragment : BaseFragment(),
        ChatJobDetailsMvpView,
        ContactVerificationsView.ContactVerificationsViewListener,
        NoteDetailsView.NoteDetailsViewListener {

    /**
     * Mirrors the label currently on btn_action; GONE means its container is hidden and clicks do
     * nothing.
     */
    enum class ButtonState {
        MARK_AS_WON, REQUEST_REVIEW, BROWSE_LEADS, GONE
    }

    /**
     * Setter injection leaves these null until onCreate runs inject, so every use goes through a
     * safe call.
     */
    @set:Inject
    var mChatJobDetailsPresenter: ChatJobDetailsPresenter? = null

    @set:Inject
    var mBusEvent: Bus? = null

    @set:Inject
    var mDataManager: DataManager? = null

    /**
     * Latest quote delivered by the presenter; showAllMessages reads its job title for the
     * quote-invitation header.
     */
    private var mQuote: PrepareQuoteResponseModel.Quote? = null
    /**
     * Filled from the arguments in setupUI; the presenter calls below use them as keys.
     */
    private var jobId: String = ""
    private var quoteId: String = ""
    private var customerName = ""
    private var sourceFrom: String = ""
    /**
     * Read with getInt, so a missing argument gives 0; showAllMessages compares it against 3 and
     * -1 to decide the "new" badge.
     */
    private var directMessageOrder: Int = 0

    /**
     * Starts as GONE so a click before the presenter picks a state is ignored.
     */
    private var buttonState = ButtonState.GONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The cast requires the host to be a BaseActivity; injection must finish before
        // onViewCreated uses the presenter.
        activity?.let {
            (it as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onDestroyView() {
        // Detaching and unregistering before super pairs with attachView and register in
        // onViewCreated.
        mChatJobDetailsPresenter?.detachView()
        mBusEvent?.unregister(this)
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_chat_job_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before setupUI because setupUI starts loading, and its results are delivered to
        // this view.
        mChatJobDetailsPresenter?.attachView(this)
        mBusEvent?.register(this)
        setupUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 8057: note added, 8058: note edited
        if (requestCode == 8057
                || requestCode == 8058) {
            // Runs for both request codes whatever the resultCode, so a cancelled note screen also
            // reloads the notes section.
            mChatJobDetailsPresenter?.refreshNoteDetails(jobId, quoteId)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupUI() {
        arguments?.let {
            // For a missing key getString gives null, and toString turns that into the text
            // "null".
            quoteId = it.getString("quote_id").toString()
            jobId = it.getString("job_id").toString()
            customerName = it.getString("customer_name").toString()
            sourceFrom =  it.getString("source_from").toString()
            directMessageOrder = it.getInt("direct_chat_order")
        }

        // Called after the arguments are read, since loading uses jobId and quoteId.
        grabDataFromPresenter()
        val btnAction = view?.findViewById<Button>(R.id.btn_action)
        btnAction?.letterSpacing = 0.18f

        view?.findViewById<Button>(R.id.btn_action)?.setOnClickListener {
            // buttonState is set only by the show and hide methods the presenter calls, so the
            // action follows the shown label.
            when (buttonState) {
                ButtonState.MARK_AS_WON -> {
                    mChatJobDetailsPresenter?.markQuoteAsWon(jobId, quoteId)
                }
                ButtonState.REQUEST_REVIEW -> requestReview()
                ButtonState.BROWSE_LEADS -> {
                    // Returns result code 8059 to the caller, then sets the exit animation for the
                    // finishing activity.
                    activity?.setResult(8059)
                    activity?.finish()
                    activity?.overridePendingTransition(R.anim.slide_enter_conversation, R.anim.slide_leave_conversation)
                }

                ButtonState.GONE -> {
                }
            }
        }
    }

    fun requestReview() {
        // The review is scheduled for today's date as formatted by DateUtil, with an empty custom
        // message.
        val params = mapOf("send_at" to DateUtil.getShortFormattedDateString(Date()),
                "custom_message" to "")
        mChatJobDetailsPresenter?.requestReview(jobId, quoteId, params)
    }

    private fun grabDataFromPresenter() {
        // Skips loading when detached; the offline path needs only the quote id.
        if (activity != null) {
            if (isOnline()) {
                mChatJobDetailsPresenter?.getJobDetails(jobId, quoteId)
            } else {
                mChatJobDetailsPresenter?.getQuoteDetailsFromCache(quoteId)
            }
        }

    }

    override fun populateFieldsWithQuote(quote: PrepareQuoteResponseModel.Quote) {
        // Presenter results can arrive after the fragment is detached, so nothing is touched
        // unless it is still added.
        if (isAdded) {
            this.mQuote = quote

            quote?.let {
                view?.findViewById<JobStatusDetailsView>(R.id.job_status_details)?.initWithData(it)

                val job = it.job
                val customer = job?.customer

                // Passes this as listener, so reveal taps come back through
                // onContactDetailsRevealed.
                customer?.verifications?.let { verifications ->
                    view?.findViewById<ContactVerificationsView>(R.id.verifications_view)?.
                            setHiddenVerifications(it, verifications, this, true)
                }

                // The host's call button is set only when the quote is not refunded and the phone
                // is non-empty.
                customer?.let { cst ->
                    cst?.phone?.let { phone ->
                        if (!it.isRefunded && phone.isNotEmpty()) {
                            (activity as ChatActivity).setCallButton(phone)
                        }
                    }
                }

                // The notes view needs the DataManager and is left unset if injection did not
                // happen.
                mDataManager?.let { dm ->
                    view?.findViewById<NoteDetailsView>(R.id.note_details_view)?.initWithData(it, this, dm)
                }

                view?.findViewById<JobDetailsView>(R.id.job_details)?.initWithData(it)

                view?.findViewById<PhotoGridListView>(R.id.photo_grid_list)?.initWithData(it)

                // The presenter inspects the quote and calls back exactly one of the show or hide
                // button methods.
                mChatJobDetailsPresenter?.setupButton(it)

                (activity as ChatActivity).setChatMenuDetails(it)
                (activity as ChatActivity).mQuote = quote
            }

        }
    }

    /**
     * Lighter refresh after a note add or edit: only the notes view and chat menu change, while
     * the button and other sections keep their state.
     */
    override fun populateNoteDetailsWithQuote(quote: PrepareQuoteResponseModel.Quote) {
        if (isAdded) {
            this.mQuote = quote

            quote?.let {
                mDataManager?.let { dm ->
                    view?.findViewById<NoteDetailsView>(R.id.note_details_view)?.initWithData(it, this, dm)
                }
                (activity as ChatActivity).setChatMenuDetails(it)
            }

        }
    }

    /**
     * isMobile chooses between revealing the phone number and the email address for this job and
     * quote.
     */
    override fun onContactDetailsRevealed(isMobile: Boolean) {
        if (isMobile) {
            mChatJobDetailsPresenter?.revealPhoneNumber(jobId, quoteId)
        } else {
            mChatJobDetailsPresenter?.revealEmailAddress(jobId, quoteId)
        }
    }

    /**
     * Once the phone is revealed, the quote held by the host activity is marked as eligible for a
     * refund request.
     */
    override fun contactNumberRevealed() {
        (activity as ChatActivity).mQuote?.canRequestRefund = true
    }

    override fun emailAddressRevealed() {

    }

    override fun showAllMessages(model: MsgModel, scrollToTop: Boolean) {
        // Sorts the message list in place before the header is built.
        model?.msgs!!.sort()
        // Only the enquiry and quote-invitation sources change the header; any other sourceFrom
        // leaves the layout as inflated.
        if (sourceFrom == context?.getString(R.string.enquiry)) {
            view?.findViewById<ConstraintLayout>(R.id.direct_message_layout)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.customer_message_banner)?.text = Html.fromHtml(getString(R.string.direct_messages_banner))
            // Badge and banner start hidden and are shown again only in the final branch below.
            view?.findViewById<TextView>(R.id.text_new)?.visibility = View.GONE
            view?.findViewById<TextView>(R.id.customer_message_banner)?.visibility = View.GONE

            // new badge should show only if direct message order <= 3
            if (directMessageOrder > 3 || Prefs.INSTANCE.hideNewDirectMessageView) {
                // Example: order 5 sets the flag, which hides the badge for every later enquiry
                // chat; order -1 leaves both hidden; order 2 with the flag unset shows badge and
                // banner.
                Prefs.INSTANCE.hideNewDirectMessageView = true
            } else if (directMessageOrder == -1 || Prefs.INSTANCE.hideNewDirectMessageView) {
                // do nothing
            } else {
                view?.findViewById<TextView>(R.id.text_new)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.customer_message_banner)?.visibility = View.VISIBLE
            }
            // Takes the first space-separated word of the name, so "A B" gives "A" and an empty
            // name gives an empty string.
            val customerNameFirstStr = customerName.split(" ").first()
            var message = requireContext().getString(R.string.direct_messages_chat_public)
            message = String.format(message, customerNameFirstStr)
            view?.findViewById<TextView>(R.id.tv_title)?.text = Html.fromHtml(message)
            view?.findViewById<JobDetailsView>(R.id.job_details)?.visibility = View.GONE
        }
        else if (sourceFrom == requireContext().getString(R.string.quote_invitation)) {
            view?.findViewById<TextView>(R.id.text_direct_messages)?.text = requireContext().getString(R.string.quote_invite)
            view?.findViewById<ConstraintLayout>(R.id.direct_message_layout)?.show()
            view?.findViewById<TextView>(R.id.customer_message_banner)?.remove()
            // Unlike the enquiry case this ignores the stored flag, so an order of -1 or 0 still
            // shows the badge.
            view?.findViewById<TextView>(R.id.text_new)?.shouldShow(directMessageOrder <= 3)
            val customerNameFirstStr = customerName.split(" ").first()
            var message = requireContext().getString(R.string.quote_invitation_chat_public)
            // The job title comes from mQuote, so the text depends on populateFieldsWithQuote
            // having run before the messages arrive.
            message = String.format(message, customerNameFirstStr, mQuote?.job?.title?.lowercase()?.pluralize())

            view?.findViewById<TextView>(R.id.tv_title)?.text = Html.fromHtml(message)
        }
    }

    override fun onGetMessagesFailed(t: Throwable) {
        BaseFragment.createErrorFromResponse(t)
    }

    override fun addNote() {
        // Request code 8057 brings control back to onActivityResult, which reloads the notes.
        startActivityForResult(context?.let { AddNoteActivity.getIntent(it, quoteId, "") }, 8057)
    }

    override fun editNote(content: String) {
        startActivityForResult(context?.let { AddNoteActivity.getIntent(it, quoteId, content) }, 8058)
    }

    override fun deleteNote() {
        activity?.let {
            // Deletion only happens on Yes; NoteDetailsView deletes by quoteId and the outcome
            // returns through onDeleteSuccess or onDeleteFailed.
            val deleteNoteDialog = AlertDialog.Builder(it)
                    .setTitle(Html.fromHtml("<b>${it.resources?.getString(R.string.dialog_delete_note_title)}</b>"))
                    .setMessage(it.resources?.getString(R.string.dialog_delete_note_body))
                    .setPositiveButton(it.resources?.getString(R.string.dialog_action_yes)) { dialog, _ ->
                        view?.findViewById<NoteDetailsView>(R.id.note_details_view)?.deleteNote(quoteId)
                        dialog.dismiss()
                    }
                    .setNegativeButton(it.resources?.getString(R.string.dialog_action_no)) { dialog, _ ->
                        dialog.dismiss()
                    }


            deleteNoteDialog.create()
            deleteNoteDialog.show()
        }
    }

    /**
     * Clears the note indicator in the host chat screen after a successful delete.
     */
    override fun onDeleteSuccess() {
        (activity as ChatActivity).setNoteIcon(false)
    }

    override fun onDeleteFailed(message: String) {
        // The snackbar needs an attached fragment with a live view to anchor to.
        if (isAdded) {
            view?.let {
                Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
                        .show()
            }
        }
    }

    /**
     * Marks the status view as won, clears canMarkAsWon on the host quote, and advances the button
     * to request review.
     */
    override fun markJobAsWonSuccess() {
        view?.findViewById<JobStatusDetailsView>(R.id.job_status_details)?.markJobAsWon()
        (activity as ChatActivity).mQuote?.canMarkAsWon = false
        showRequestReviewButton()
    }

    /**
     * After a review request the button advances to browse leads and the host is told.
     */
    override fun requestReviewSuccess() {
        showBrowseLeadsButton()
        (activity as ChatActivity).requestReviewSuccess()
    }

    /**
     * Each show method sets label, visibility and buttonState together so the click handler
     * matches what is displayed.
     */
    override fun showMarkAsWonButton() {
        view?.findViewById<Button>(R.id.btn_action)?.text = resources.getString(R.string.chat_job_details_mark_as_won)
        view?.findViewById<LinearLayout>(R.id.container_btn_action)?.visibility = View.VISIBLE
        buttonState = ButtonState.MARK_AS_WON
    }

    override fun showRequestReviewButton() {
        view?.findViewById<Button>(R.id.btn_action)?.text = resources.getString(R.string.chat_job_details_request_a_review)
        view?.findViewById<LinearLayout>(R.id.container_btn_action)?.visibility = View.VISIBLE
        // Also marks the host's quote as allowing a feedback request.
        buttonState = ButtonState.REQUEST_REVIEW
        (activity as ChatActivity).mQuote?.canRequestFeedback = true
    }

    override fun showBrowseLeadsButton() {
        view?.findViewById<Button>(R.id.btn_action)?.text = resources.getString(R.string.chat_job_details_browse_leads)
        view?.findViewById<LinearLayout>(R.id.container_btn_action)?.visibility = View.VISIBLE
        buttonState = ButtonState.BROWSE_LEADS
    }

    override fun hideButton() {
        view?.findViewById<LinearLayout>(R.id.container_btn_action)?.visibility = View.GONE
        buttonState = ButtonState.GONE
    }

    override fun showErrorMessage(errorMessage: String) {
        // The error toast is anchored to the scroll view when it is present.
        showToastieBoy(errorMessage, view?.findViewById<NestedScrollView>(R.id.nestedScrollView))
    }
}
