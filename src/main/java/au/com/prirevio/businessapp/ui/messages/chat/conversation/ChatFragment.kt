/*
 * Shows the chat conversation for one quote. Message pages are fetched through the presenter,
 * online or offline, turned into ChatMessage rows and bound to a ChatAdapter in a RecyclerView
 * that sits inside a NestedScrollView. The presenter replies through the ChatMvpView overrides,
 * and each of them changes the shared mChatMessages list and then refreshes the adapter.
 * ChatViewModel supplies the quote, attachments, accept results and decline reasons as LiveData.
 * Two broadcast receivers, registered in onResume and unregistered in onPause, fetch newly arrived
 * messages and mark messages as seen. The quote loaded from the database in setupData decides
 * whether the user may type and attach, must first accept or decline, or is locked out, and
 * setupUI runs again on every emission of that quote.
 */
package au.com.prirevio.businessapp.ui.messages.chat.conversation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.MsgModel
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.chat.AttachmentsMessage
import au.com.prirevio.businessapp.data.models.chat.ChatMessage
import au.com.prirevio.businessapp.data.models.chat.UnsentMessage
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.messages.chat.AcceptQuoteInviteActivity
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity
import au.com.prirevio.businessapp.ui.messages.chat.ChatViewModel
import au.com.prirevio.businessapp.ui.messages.chat.DeclineReasonsActivity
import au.com.prirevio.businessapp.ui.messages.chat.UnsuccessfulActivity
import au.com.prirevio.businessapp.ui.messages.chat.adapter.ChatAdapter
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.getPickedFileFromCamera
import au.com.prirevio.businessapp.util.getSinglePickedImageFromGallery
import au.com.prirevio.businessapp.util.pickFromCamera
import au.com.prirevio.businessapp.util.pickSingleImageFromGallery
import au.com.prirevio.businessapp.util.setClickablePhrase

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.chat_list_fragment.*

import org.apache.commons.lang3.StringEscapeUtils

class ChatFragment : BaseFragment(), ChatMvpView, ChatAdapter.ChatAdapterListener {
    /**
     * Injected by the activity component in onCreate, attached in onViewCreated and detached in
     * onDestroyView, so presenter callbacks are expected between those two points.
     */
    @set:Inject
    var mChatPresenter: ChatPresenter? = null
    private var chatAdapter: ChatAdapter? = null
    /**
     * The last page of server messages from showAllMessages, kept so initDataAttachments can build
     * the adapter when attachments arrive later.
     */
    private var mMessagesList: List<MsgModel.Msg> = ArrayList()
    /**
     * Cleared and refilled in place rather than reassigned, so adapters built in several places
     * all receive this same list instance.
     */
    private val mAttachmentsSourceList: MutableList<AttachmentsMessage> = ArrayList()
    /**
     * The rows the adapter shows, oldest first; every view callback adds or removes here before
     * notifying the adapter, and updateDateHeaders relies on this order.
     */
    private var mChatMessages: MutableList<ChatMessage> = ArrayList()
    /**
     * Locally stored messages that failed to send, with status STATUS_FAILED_TO_SEND; they are
     * appended after the server messages whenever the adapter is rebuilt.
     */
    private var mUnsentMessages: List<ChatMessage> = ArrayList()
    /**
     * Null until the database emits the quote, so every is... helper at the end of the class
     * returns false until then.
     */
    private var mQuote: PrepareQuoteResponseModel.Quote? = null

    /**
     * Paging state: the scroll listener loads another page only while currentPage < totalPage and
     * no load is in flight.
     */
    private var totalPage = 1
    private var currentPage = 1
    /**
     * Starts true so the scroll listener cannot request older pages before the first page has
     * arrived.
     */
    private var isMessageLoading = true
    private var quoteId: String? = null
    private var customerName: String? = null
    private var layoutManager: LinearLayoutManager? = null
    private var jobId: String? = null
    private var declineAction: Boolean = false
    private var quoteCostValue: Double = 0.toDouble()

    /**
     * Id of the newest row; getLatestMsgsAndAppend fetches the messages after this id.
     */
    private var currentMessageId: Int? = null
    /**
     * Raw text of the first message when the customer sent it; passed to every ChatAdapter that is
     * built.
     */
    private var getFirstCustomerMsg: String? = null
    /**
     * Unread count copied from the quote and passed to the adapter for its unread banner.
     */
    private var unreadMsgCount: Int = 0
    /**
     * The scrollToTop flag saved by showAllMessages and used once the attachments callback builds
     * the adapter.
     */
    private var mScrollToTop: Boolean = false
    /**
     * Text of the last updateMsg broadcast; a broadcast carrying the same text is ignored.
     */
    private var lastMessageReceived: String = ""
    /**
     * Read from the "conversation_id" argument, falling back to "0".
     */
    private var userConvoId = ""
    private var quoteStatus = ""

    companion object {
        /**
         * Request codes for the camera and gallery pickers, matched again in onActivityResult.
         */
        private const val REQUEST_CAMERA_ATTACHMENT = 12501
        private const val REQUEST_SELECT_FILE_ATTACHMENT = 12500
    }

    private var chatViewModel: ChatViewModel? = null

    /**
     * Creates the view model before injection so both exist before any view callback runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
        initViewModel()
        if (activity != null) {
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }

    /**
     * Both receivers are registered on every resume with RECEIVER_NOT_EXPORTED, so they only get
     * broadcasts sent from within the app. Quote details are then refreshed; jobId stays null
     * until setupUI has seen a quote.
     */
    override fun onResume() {
        super.onResume()
        context?.let {
            it.registerReceiver(
                mMessageReceiver,
                IntentFilter("updateMsg"),
                Context.RECEIVER_NOT_EXPORTED
            )

            it.registerReceiver(
                mMessageSeenReceiver,
                IntentFilter("msgSeen"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }

        chatViewModel?.getQuoteDetails(jobId, quoteId)
    }

    /**
     * Mirrors onResume so each receiver is registered only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(mMessageReceiver)
        activity?.unregisterReceiver(mMessageSeenReceiver)
    }

    override fun onDestroyView() {
        mChatPresenter?.detachView()
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.chat_list_fragment, container, false)
    }

    /**
     * Order matters: the presenter is attached before setupData, because setupData can call
     * getMsgs and the presenter at once. The conversation id is read before setupUI wires the
     * buttons that use it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mChatPresenter?.attachView(this)
        userConvoId = arguments?.getString("conversation_id", "0") ?: "0"
        setupData()
        setupUI()
        setupRecyclerView()
    }

    private fun initViewModel() {
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
    }


    /**
     * Called from showAllMessages after every full page load. It removes old observers before
     * observing again so repeated calls do not stack observers. The adapter is built inside the
     * attachments observer, so messages only appear once a non-null attachments list arrives.
     */
    private fun subscribeToViewModel() {
        chatViewModel?.getConversationAttachments(userConvoId)
        chatViewModel?.attachmentsData?.removeObservers(viewLifecycleOwner)
        chatViewModel?.attachmentsData?.observe(viewLifecycleOwner) {
            it.attachments?.let { initDataAttachments(it) }

        }

        chatViewModel?.isMessageAccepted()?.removeObservers(viewLifecycleOwner)
        chatViewModel?.isMessageAccepted()
            ?.observe(viewLifecycleOwner) { onMessageAcceptedResult(it) }

        chatViewModel?.isAcceptedError()?.removeObservers(viewLifecycleOwner)
        chatViewModel?.isAcceptedError()
            ?.observe(viewLifecycleOwner) { onAcceptedError(it) }

        chatViewModel?.reasonsListArray?.removeObservers(viewLifecycleOwner)
        // Acts only when the decline button set declineAction. The flag is reset first, so a value
        // LiveData replays when this is observed again does not reopen the reasons screen.
        chatViewModel?.reasonsListArray?.observe(viewLifecycleOwner) {
            if (declineAction) {
                declineAction = false
                context?.let { context ->
                    mQuote?.let { quote ->
                        DeclineReasonsActivity.getIntent(context, quote, it)?.let {
                            // Started from the host activity, so its result goes to the activity's
                            // onActivityResult and not to this fragment's.
                            activity?.startActivityForResult(it, 8060)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps only attachments whose source is the job attachment string, and at most six of them,
     * then rebuilds the adapter with the stored messages.
     */
    private fun initDataAttachments(it: List<AttachmentsMessage>) {
        mAttachmentsSourceList.clear()
        mAttachmentsSourceList.addAll(it.filter { isJobAttachment(it) }.take(6))
        initChatAdapter(mMessagesList, mAttachmentsSourceList, mScrollToTop)
    }

    /**
     * On true, sends the tracking event, reloads the quote so the screen reflects the accepted
     * state, and resets the LiveData to false so a replay does not repeat the work.
     */
    private fun onMessageAcceptedResult(result: Boolean?) {
        result?.run {
            if (this) {
                //Track snowplow event
                prirevioApp.snowPlowTracker?.fireDBMInteraction("accept_dbm", jobId, quoteId)
                chatViewModel?.getQuoteDetails(jobId, quoteId)
                chatViewModel?.isMessageAccepted()?.value = false
            }
        }
    }

    /**
     * Shows a non-null error as a top snackbar for 5000 ms.
     */
    private fun onAcceptedError(error: String?) {
        error?.run {
            PrirevioSnackbar.make(
                requireView(),
                this,
                Gravity.TOP,
                PrirevioSnackBarState.ERROR
            )
                .setDuration(5000)
                .show()
        }
    }

    /**
     * When a quote id is passed, messages are fetched right away. The database observer then
     * stores the quote, re-runs setupUI and pushes the quote to the host, which must be a
     * ChatActivity.
     */
    private fun setupData() {
        arguments?.let {
            if (it.containsKey("quote_id")) {
                quoteId = it.getString("quote_id")
                getMsgs()
            }
        }

        quoteId?.let {
            chatViewModel?.getQuoteFromDB(it)?.observe(viewLifecycleOwner) { quote ->
                mQuote = quote
                setupUI()
                (activity as ChatActivity).updateUI(quote)
            }
        }
    }

    /**
     * Runs once from onViewCreated with mQuote still null, then again on each quote emission, so
     * listeners are reassigned and the screen view is tracked each time. jobId and quoteId must be
     * numeric strings, because toInt throws otherwise.
     */
    private fun setupUI() {
        mQuote?.let { quote ->
            customerName = quote.job?.customer?.name
            jobId = quote.job?.id
            quote.friendlyQuoteStatus?.let { quoteStatus = it }
            quote.unreadMessagesCount?.let { unreadMsgCount = it }
            checkInteraction()
        }

        val map = HashMap<String?, Any?>()
        jobId?.let {
            map["job_id"] = it.toInt()
        }
        quoteId?.let {
            // Clears stored notifications for this quote now that its conversation is on screen.
            mChatPresenter?.removeNotificationsFromTable(it, requireContext())
            map["quote_id"] = it.toInt()
        }

        val messagesScreenURL = "${context?.getString(R.string.account_messages_link)}$jobId"
        prirevioApp.snowPlowTracker?.fireScreenView(
            messagesScreenURL,
            map
        )

        // A direct message is accepted in place through the view model. Other kinds open
        // AcceptQuoteInviteActivity with the quoting credit cost worked out in
        // shouldDisplayCostValue, which is 0 if that never ran.
        btn_accept.setOnClickListener {
            if (isDirectMessage()) {
                chatViewModel?.acceptDirectMessage(userConvoId)
            } else {
                context?.let {
                    AcceptQuoteInviteActivity.getIntent(
                        it,
                        userConvoId,
                        quoteCostValue
                    )?.let {
                        activity?.startActivityForResult(it, 8061)
                    }
                }
            }
        }

        // Sets declineAction first, because the reasonsListArray observer opens
        // DeclineReasonsActivity only when that flag is set.
        btn_decline.setOnClickListener{ view ->
            declineAction = true
            if (isDirectMessage()) {
                chatViewModel?.getDirectMessageDeclineReasons()
            } else {
                chatViewModel?.getQuoteInviteDeclineReasons()
            }
        }

        sendButton.setOnClickListener {
            sendMessage()
        }

        // Checks storage permissions, then shows the camera or gallery chooser.
        attachButton.setOnClickListener {
            verifyStoragePermissions(activity)
            selectImage()
        }

        msgText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // The send icon turns green when there is any text and grey when the field is empty.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    sendButton.setImageResource(R.drawable.ic_send_green_24dp)
                } else {
                    sendButton.setImageResource(R.drawable.ic_send_grey_24dp)
                }
            }
        })
    }

    /**
     * Public so the host activity can hide the accept and decline overlay.
     */
    fun removeAcceptRejectOverlay() {
        accept_reject_layout.remove()
    }

    /**
     * Input stays open unless the quote disables interaction; otherwise checkCurrentState picks
     * between the pending overlay and a locked input.
     */
    private fun checkInteraction() {
        val interactionDisabled = mQuote?.interactionDisabled ?: false
        if (interactionDisabled) {
            checkCurrentState()
        } else {
            interactionEnabled()
        }
    }

    /**
     * The overlay appears only for a pending direct message or quote invitation; every other
     * disabled case just locks the input.
     */
    private fun checkCurrentState() {
        if (isCurrentStatePending() && (isDirectMessage() || isQuoteInvitation())) {
            currentStatePending()
        } else {
            interactionDisabled()
        }
    }

    /**
     * Shows the overlay above the list and disables typing and attaching. The first name is the
     * first space-separated part of customerName, for example "Jane Doe" gives "Jane". The list's
     * bottom is then constrained to the overlay's top so the newest messages stay visible, and the
     * list jumps to the end without animation.
     */
    private fun currentStatePending() {
        (accept_reject_layout as View).show()
        (accept_reject_layout as View).bringToFront()

        attachButton.setImageResource(R.drawable.ic_chat_add_photo_gray)
        attachButton.isEnabled = false
        msgText.isEnabled = false

        val firstName = customerName?.split(" ")?.first()
        if (isDirectMessage()) {
            text_quote_cost_value.remove()
            text_accept_reject_title.text = getString(R.string.accept_reject_title)
            text_accept_reject_body.text = Html.fromHtml(
                String.format(resources.getString(R.string.accept_reject_body), firstName)
            )
        } else {
            text_accept_reject_title.text = getString(R.string.accept_quote_title)
            text_accept_reject_body.text = Html.fromHtml(
                String.format(
                    resources.getString(R.string.accept_quote_body),
                    firstName,
                    firstName
                )
            )
            shouldDisplayCostValue()
        }

        ConstraintSet().apply {
            clone(chat_constraint_layout)
            connect(
                R.id.paymentsListView,
                ConstraintSet.BOTTOM,
                R.id.accept_reject_constraint_layout,
                ConstraintSet.TOP,
                0
            )
            applyTo(chat_constraint_layout)
        }
        scrollToLastItem(withAnimation = false)
    }

    /**
     * A credit amount above zero is formatted with the plural picked by its integer part, for
     * example 2.5 uses quantity 2 and shows 2.5. An amount of zero or less, or none at all, shows
     * the free text. When the amount is null, quoteCostValue keeps its earlier value.
     */
    private fun shouldDisplayCostValue() {
        mQuote?.quotingCreditAmount?.let { amount ->
            quoteCostValue = amount.toDouble()
            if (quoteCostValue > 0) {
                val finalString = String.format(
                    resources.getQuantityString(
                        R.plurals.quote_cost_value,
                        quoteCostValue.toInt()
                    ), quoteCostValue
                )
                val textIncludingValue: Spanned = Html.fromHtml(finalString)
                text_quote_cost_value.text = textIncludingValue
            } else {
                text_quote_cost_value.text = Html.fromHtml(getString(R.string.quote_cost_free))
            }
        } ?: run {
            text_quote_cost_value.text = Html.fromHtml(getString(R.string.quote_cost_free))
        }
    }

    /**
     * When the NestedScrollView reaches its top, another page is requested if more remain and none
     * is loading. For example, with currentPage 1 and totalPage 3, page 2 is requested.
     */
    private fun setupRecyclerView() {
        // Initialize LinearLayoutManager
        layoutManager = LinearLayoutManager(activity)
        paymentsListView.layoutManager = layoutManager

        // Set an OnScrollChangeListener to detect when the user scrolls to the top
        nestedScrollingView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= 0 && currentPage < totalPage && !isMessageLoading) {
                getOlderMessages()
            }
        })
    }

    /**
     * Hides the overlay, enables input, constrains the list above the send bar and scrolls to the
     * newest message.
     */
    private fun interactionEnabled() {
        accept_reject_layout.remove()
        attachButton.setImageResource(R.drawable.ic_chat_add_photo)
        attachButton.isEnabled = true
        msgText.isEnabled = true

        ConstraintSet().apply {
            clone(chat_constraint_layout)
            connect(R.id.paymentsListView, ConstraintSet.BOTTOM, R.id.send_container, ConstraintSet.TOP, 0)
            applyTo(chat_constraint_layout)
        }
        scrollToLastItem()
    }

    /**
     * Locks input without the overlay and without changing the list constraints.
     */
    private fun interactionDisabled() {
        accept_reject_layout.remove()
        attachButton.setImageResource(R.drawable.ic_chat_add_photo_gray)
        attachButton.isEnabled = false
        msgText.isEnabled = false
    }

    /**
     * Only successful camera or gallery results are handled. Each shows an upload progress and
     * resolves the picked file, then uploads it to attachmentQuoteId, which selectImage recorded
     * when the picker was opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var returnedFile: File? = null
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_FILE_ATTACHMENT) {
            (activity as BaseActivity).showProgressLoading(
                "",
                context?.getString(R.string.uploading_file),
                true
            )
            returnedFile = context?.let { getSinglePickedImageFromGallery(it, data) }
            returnedFile?.let { mChatPresenter?.uploadFile(it, attachmentQuoteId) }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CAMERA_ATTACHMENT) {
            (activity as BaseActivity).showProgressLoading(
                "",
                context?.getString(R.string.uploading_file),
                true
            )
            returnedFile = context?.let { getPickedFileFromCamera(it) }
            returnedFile?.let { mChatPresenter?.uploadFile(it, attachmentQuoteId) }
        }
    }

    /**
     * Reports the notification for this message as opened to the tracker.
     */
    override fun triggerSnowplowTracker(notificationId: String, jobId: Int, quoteId: Int) {
        prirevioApp.snowPlowTracker?.dismissNotificationTracking(
            "message",
            notificationId,
            jobId,
            quoteId,
            "open"
        )
    }

    override fun showErrorToast(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Marks a load as in progress so paging waits, then asks for messages from the server when
     * online or from local storage when offline; the results come back through showAllMessages or
     * showOfflineMessages.
     */
    fun getMsgs() {
        isMessageLoading = true
        (activity as BaseActivity).showProgressLoading(
            "", context?.getString(R.string.loading_messages), true
        )
        if (isOnline()) {
            mChatPresenter?.getAllMessages(quoteId)
        } else {
            mChatPresenter?.getOfflineMessages(quoteId)
        }
    }

    /**
     * Requests the page after currentPage; addOlderMessages or onGetMessagesFailed clears the
     * loading flag.
     */
    private fun getOlderMessages() {
        isMessageLoading = true
        progress_bar.visibility = View.VISIBLE
        mChatPresenter?.getOlderMessages(quoteId, currentPage + 1)
    }

    /**
     * Asks for messages after currentMessageId in ascending order; addLatestMessages receives
     * them.
     */
    private fun getLatestMsgsAndAppend() {
        mChatPresenter?.getMessagesForIndex(quoteId, currentMessageId, "asc")
    }

    /**
     * Rebuilds mChatMessages from scratch. For a direct message, rows whose type equals the
     * business confirm hire string are dropped; for any other quote, or while mQuote is null,
     * every message is kept. Unsent rows go last, then date headers are recomputed and a new
     * adapter and layout manager replace the old ones. Finally unsent messages are requested, and
     * showUnsentMessages rebuilds the adapter again with them.
     */
    private fun initChatAdapter(messagesList: List<MsgModel.Msg>, mAttachmentsList: List<AttachmentsMessage>, scrollToTop: Boolean) {
        mChatMessages = ArrayList()
        for (msg in messagesList) {
            if (!isBusinessType(msg.messageType) && isDirectMessage()) {
                mChatMessages.add(
                    ChatMessage(
                        msg,
                        ChatMessage.STATUS_SENT,
                        quoteId
                    )
                )
            } else if (!isDirectMessage()) {
                mChatMessages.add(
                    ChatMessage(
                        msg,
                        ChatMessage.STATUS_SENT,
                        quoteId
                    )
                )
            }
        }
        if (mUnsentMessages.isNotEmpty()) {
            mChatMessages.addAll(mUnsentMessages)
        }
        updateDateHeaders()
        chatAdapter = activity?.let { ChatAdapter(it, this, mChatMessages, mAttachmentsList, unreadMsgCount, getFirstCustomerMsg) }
        if (isAdded) {
            paymentsListView.adapter = chatAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            paymentsListView.layoutManager = layoutManager
            chatAdapter?.notifyDataSetChanged()
            if (messagesList.isNotEmpty()) {
                scrollToLastItem(false)
            }
            (activity as ChatActivity).hideLoadingView()
        }
        if (scrollToTop) {
            scrollToStartOfConversation()
        }
        mChatPresenter?.getUnsentMessages(quoteId)
    }


    /**
     * Stores the paging data and sorts the page in place using Msg's own ordering. The last row
     * becomes the anchor for newer fetches, and the first row's text is kept if the customer wrote
     * it. The adapter is built later, through subscribeToViewModel and the attachments observer.
     */
    override fun showAllMessages(model: MsgModel, scrollToTop: Boolean) {

        totalPage = model.data.totalPages
        currentPage = model.data.currentPage
        isMessageLoading = false
        progress_bar.visibility = View.GONE
        val msgs = model.msgs
        msgs.sort()
        if (msgs.size > 0) {
            currentMessageId = msgs.last().id
            if (!msgs.first().fromMe) {
                getFirstCustomerMsg = msgs.first().rawMessage
            }
        }

        mMessagesList = msgs
        mScrollToTop = scrollToTop
        subscribeToViewModel()
    }

    /**
     * Appends the cached rows and sets paging to a single page so the scroll listener never asks
     * for older pages offline. The adapter is built again at the end so it gets the
     * getFirstCustomerMsg value worked out from these rows.
     */
    override fun showOfflineMessages(msgs: List<ChatMessage>) {
        if (isAdded) {
            chatAdapter = activity?.let {
                ChatAdapter(it, this, mChatMessages, mAttachmentsSourceList, unreadMsgCount, getFirstCustomerMsg)
            }
            mChatMessages.addAll(msgs)
            chatAdapter?.setStopShowingUnreadMsgBanner()
            chatAdapter?.notifyDataSetChanged()
            if (paymentsListView != null && mChatMessages.size > 0) {
                scrollToLastItem()
            }
            mChatPresenter?.removeNotificationsFromTable(quoteId, requireContext())

            totalPage = 1
            currentPage = 1
            isMessageLoading = false
            if (mChatMessages.size > 0) {
                currentMessageId = mChatMessages.last().message.id
                if (!mChatMessages.first().message.fromMe) {
                    getFirstCustomerMsg = mChatMessages.first().message.rawMessage
                }
            }
            progress_bar.visibility = View.GONE
            (activity as ChatActivity).hideLoadingView()
            mChatPresenter?.getUnsentMessages(quoteId)
            chatAdapter = activity?.let { ChatAdapter(it, this, mChatMessages, mAttachmentsSourceList, unreadMsgCount, getFirstCustomerMsg) }
            chatAdapter?.setStopShowingUnreadMsgBanner()
            chatAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each message is inserted at index 0 of a temporary list, which reverses the page order: [a,
     * b, c] becomes [c, b, a]. That block is then placed above the existing rows and announced as
     * a range inserted at 0, so the current rows are not rebound.
     */
    override fun addOlderMessages(model: MsgModel) {
        if (isAdded) {
            val msgs = model.msgs
            val list: MutableList<ChatMessage> = ArrayList()
            for (msg in msgs) {
                list.add(
                    0, ChatMessage(
                        msg,
                        ChatMessage.STATUS_SENT,
                        quoteId
                    )
                )
            }

            mChatMessages.addAll(0, list)
            updateDateHeaders()
            chatAdapter?.notifyItemRangeInserted(0, model.msgs.size)
            currentPage = model.data.currentPage
            totalPage = model.data.totalPages
            isMessageLoading = false
            progress_bar.visibility = View.GONE
        }
    }


    /**
     * Only messages with an id above the current last row are appended, so overlapping fetches or
     * repeated broadcasts add no duplicates. For example, with last id 40 and incoming ids 39, 41
     * and 42, only 41 and 42 are added. currentMessageId keeps its old value if the list is still
     * empty.
     */
    override fun addLatestMessages(model: MsgModel) {
        if (isAdded) {
            val msgs = model.msgs
            msgs?.run {
                val list: MutableList<ChatMessage> = ArrayList()
                for (msg in msgs) {
                    if (mChatMessages.isEmpty() || msg.id > mChatMessages.last().message.id) {
                        list.add(
                            ChatMessage(
                                msg,
                                ChatMessage.STATUS_SENT,
                                quoteId
                            )
                        )
                    }
                }

                mChatMessages.addAll(list)
                currentMessageId = mChatMessages.lastOrNull()?.message?.id ?: currentMessageId
                chatAdapter?.setStopShowingUnreadMsgBanner()
                chatAdapter?.notifyDataSetChanged()

                if (paymentsListView != null && mChatMessages.size > 0) {
                    scrollToLastItem()
                }
            }
            mChatPresenter?.removeNotificationsFromTable(quoteId, requireContext())

            totalPage = model.data.totalPages
            currentPage = model.data.currentPage
            isMessageLoading = false
            progress_bar.visibility = View.GONE
        }
    }

    /**
     * Clears the loading flag so scrolling to the top can retry, and reports the error.
     */
    override fun onGetMessagesFailed(t: Throwable) {
        if (isAdded) {
            isMessageLoading = false

            progress_bar.visibility = View.GONE

            createErrorFromResponse(t)

            (activity as ChatActivity).hideLoadingView()
        }
    }

    /**
     * Blank input is ignored. The text is escaped with escapeJava, so a newline is sent as a
     * backslash followed by n, and the field is cleared at once; true marks this as a first
     * attempt.
     */
    private fun sendMessage() {
        val message = msgText.text.toString()

        if (message.isBlank()) {
            return
        }

        mChatPresenter?.sendMessageToApi(quoteId, StringEscapeUtils.escapeJava(msgText.text.toString()), true)
        msgText.setText("")
    }

    /**
     * Sends the stored text as it is, with false marking it as a retry.
     */
    override fun resendMessage(message: String) {
        mChatPresenter?.sendMessageToApi(quoteId, message, false)
    }

    override fun findOutMore(text: TextView?) {
        text?.setClickablePhrase(
            activity?.resources?.getString(R.string.unsuccessful_find_out_more),
            null,
            null,
            activity?.resources?.getString(R.string.unsuccessful_find_out_more),
            false,
            false, requireActivity().resources.getColor(R.color.add_note_toolbar)
        )
        {
            val intent = Intent(requireActivity(), UnsuccessfulActivity::class.java)
            intent.putExtra("customer_name", customerName)
            intent.putExtra("quote_id", quoteId)
            startActivity(intent)
        }
    }

    /**
     * Swaps the local pending row for the server's copy. It removes that row object and any failed
     * row with the same raw text, deletes the stored unsent copy, then appends the response and
     * moves the anchor to it. Focus is requested in a post so it runs after the update, and only
     * if the view still exists.
     */
    override fun successfulMsgSent(newMessage: ChatMessage, response: MsgModel.Msg) {
        mChatMessages.remove(newMessage)
        removeChatMessage(newMessage.message.rawMessage)
        mChatPresenter?.deleteUnsentMessage(newMessage)
        mChatMessages.add(
            ChatMessage(
                response,
                ChatMessage.STATUS_SENT,
                quoteId
            )
        )
        currentMessageId = mChatMessages.last().message.id
        updateDateHeaders()
        if (isAdded) {
            updateRecyclerView()
            //Ensure EditText is focused
            msgText.post { if (msgText != null) msgText.requestFocus() }
        }
    }

    /**
     * A message that will never send is removed from the list and from storage. Otherwise it is
     * marked unsent, and it is stored only on the first attempt, so retries do not save it twice.
     */
    override fun unsuccessfulMsgSent(newMessage: ChatMessage, willNeverSend: Boolean, firstAttempt: Boolean) {
        if (willNeverSend) {
            mChatMessages.remove(newMessage)
            removeChatMessage(newMessage.message.rawMessage)
            mChatPresenter?.deleteUnsentMessage(newMessage)
        } else {
            newMessage.setUnsent()
            if (firstAttempt) {
                mChatPresenter?.saveUnsentMessage(
                    UnsentMessage(
                        newMessage.message,
                        newMessage.quoteId
                    )
                )
            }
        }
        if (isAdded) {
            updateRecyclerView()
        }
    }

    /**
     * Appends directly without recomputing date headers, then moves the anchor and scrolls to the
     * end.
     */
    override fun appendToMsgsList(chatMessage: ChatMessage) {
        (activity as ChatActivity).hideLoadingView()
        mChatMessages.add(chatMessage)
        currentMessageId = mChatMessages.last().message.id
        chatAdapter?.notifyDataSetChanged()
        if (mChatMessages.isNotEmpty()) {
            scrollToLastItem()
        }
    }

    /**
     * Turns stored unsent messages into failed rows; updateMessageList merges them without
     * duplicates.
     */
    override fun showUnsentMessages(unsentMessages: List<UnsentMessage>) {
        val list: MutableList<ChatMessage> = ArrayList()
        for (message in unsentMessages) {
            list.add(
                ChatMessage(
                    message.message,
                    ChatMessage.STATUS_FAILED_TO_SEND,
                    message.quoteId
                )
            )
        }
        mUnsentMessages = list
        updateMessageList()
    }

    /**
     * Removes only the first failed row whose raw text matches; sent rows with the same text stay.
     */
    private fun removeChatMessage(message: String?) {
        val removeMsg: ChatMessage? = mChatMessages.find { it.status == ChatMessage.STATUS_FAILED_TO_SEND && it.message.rawMessage == message}
        if (removeMsg != null) {
            mChatMessages.remove(removeMsg)
        }
    }

    private fun updateRecyclerView() {
        chatAdapter?.setStopShowingUnreadMsgBanner()
        chatAdapter?.notifyDataSetChanged()
        if (mChatMessages.isNotEmpty()) {
            scrollToLastItem()
        }
    }

    /**
     * Walks the rows in order and tracks the date of the last header. A row gets a header when
     * DateUtil.compareDate(previousDate, its date) is negative, and that row then becomes the new
     * reference. The first row always gets a header.
     */
    private fun updateDateHeaders() {
        if (mChatMessages.isEmpty()) {
            return
        }

        var previousDate: String? = mChatMessages[0].message.createdAt
        for (message in mChatMessages) {
            val timestamp = message.message.createdAt
            if (DateUtil.compareDate(previousDate, timestamp) < 0) {
                message.message.setHasDateHeader(true)
                previousDate = timestamp
            } else {
                message.message.setHasDateHeader(false)
            }
        }

        mChatMessages[0].message.setHasDateHeader(true)
    }

    /**
     * Duplicates are checked with ChatMessage equality. A new adapter is then attached directly to
     * the list view.
     */
    private fun updateMessageList() {
        if (mUnsentMessages.isNotEmpty()) {
            // Only add unsent messages that are not already in list
            for (message in mUnsentMessages) {
                if (!mChatMessages.contains(message)) {
                    mChatMessages.add(message)
                }
            }
        }
        chatAdapter = activity?.let { ChatAdapter(it, this, mChatMessages, mAttachmentsSourceList, unreadMsgCount, getFirstCustomerMsg) }
        paymentsListView.adapter = chatAdapter
        if (mChatMessages.isNotEmpty()) {
            scrollToLastItem()
        }
    }

    /**
     * Ignores a broadcast whose message text matches the previous one, and fetches new messages
     * only when the broadcast's quoteId is this conversation's.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            val message = intent.getStringExtra("message")
            if (message == lastMessageReceived) {
                return
            }
            if (message != null) {
                lastMessageReceived = message
            }
            val newMessageQuoteId = intent.getStringExtra("quoteId")
            if (quoteId == newMessageQuoteId) {
                getLatestMsgsAndAppend()
            }
        }
    }

    /**
     * The id defaults to 0 when the extra is missing. On the first matching row it marks the
     * message seen, lets the host quote be marked as won, refreshes the list and stops.
     */
    private val mMessageSeenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val messageId = intent.getLongExtra("messageId", 0L)
            for (message in mChatMessages) {
                if (message.message.id.toLong() != messageId) {
                    continue
                }
                message.message.setSeen(true)
                (activity as ChatActivity).mQuote?.canMarkAsWon = true
                (activity as ChatActivity).setMarkedAsWonInJobDetails()
                chatAdapter?.notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * If some pages are not loaded yet, everything is fetched in one request sized totalPage * 20
     * with scrollToTop true, and the scroll happens once the adapter is rebuilt; otherwise it
     * scrolls at once.
     */
    fun viewQuote() {
        if (currentPage != totalPage) {
            // Load all pages
            mChatPresenter?.getAllMessages(quoteId, totalPage * 20, true)
            return
        }
        scrollToStartOfConversation()
    }

    /**
     * When the first row is already visible, a fresh layout manager resets the position instead of
     * a smooth scroll.
     */
    private fun scrollToStartOfConversation() {
        // If it was already at top or animation is being performed
        chatAdapter?.animateTopConversation()
        val layoutManager = paymentsListView.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            paymentsListView.layoutManager = LinearLayoutManager(activity)
        } else {
            paymentsListView.smoothScrollToPosition(0)
        }
    }

    /**
     * The chosen label is compared with the same literals to pick the picker. The quote id is
     * recorded for the upload in onActivityResult.
     */
    private fun selectImage() {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Library")
        val builder = AlertDialog.Builder(requireActivity())

        builder.setItems(options) { dialog, which ->
            when {
                options[which] == "Take Photo" -> {
                    activity?.let { pickFromCamera( it, REQUEST_CAMERA_ATTACHMENT) }
                    attachmentQuoteId = quoteId
                }
                options[which] == "Choose from Library" -> {
                    activity?.let { pickSingleImageFromGallery( it, REQUEST_SELECT_FILE_ATTACHMENT) }
                    attachmentQuoteId = quoteId
                }
            }
        }

        builder.show()
    }

    // Scrolls to the last item in the list. If withAnimation is false, the list will scroll to last item but auto jump to avoid animation
    private fun scrollToLastItem(withAnimation: Boolean = true) {
        // Recyclerview scrolls automatically
        paymentsListView.smoothScrollToPosition(mChatMessages.size)

        // Nested scrollview should scroll manually
        val nestedScrollView: NestedScrollView? = nestedScrollingView
        // Allow time for the view to be fully ready
        nestedScrollView?.post {
            // Scroll smoothly if wanted
            nestedScrollView.setSmoothScrollingEnabled(withAnimation)
            // Scrolls the outer view to the bottom, then turns smooth scrolling back on so later
            // scrolls are animated.
            nestedScrollView.fullScroll(View.FOCUS_DOWN)
            nestedScrollView.setSmoothScrollingEnabled(true)
        }
    }

    /**
     * True when the attachment's source equals the job attachment string; false when the fragment
     * has no context.
     */
    private fun isJobAttachment(item: AttachmentsMessage): Boolean {
        return item.source == context?.getString(R.string.job_attachment_response)
    }

    /**
     * True only when the type equals the business confirm hire string; initChatAdapter uses it to
     * drop those rows from direct messages.
     */
    private fun isBusinessType(msg: String): Boolean {
        return (msg == context?.getString(R.string.business_confirm_hire))
    }

    /**
     * These helpers return false while no quote has been loaded.
     */
    private fun isDirectMessage(): Boolean {
        return mQuote?.isDirectMessage() ?: false
    }

    private fun isCurrentStatePending(): Boolean {
        return mQuote?.isCurrentStatePending() ?: false
    }

    private fun isCurrentStateDeclined(): Boolean {
        return mQuote?.isCurrentStateDeclined() ?: false
    }

    private fun isQuoteInvitation(): Boolean {
        return mQuote?.isQuoteInvitation() ?: false
    }
}
