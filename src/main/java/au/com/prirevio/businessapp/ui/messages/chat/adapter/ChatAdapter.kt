/*
 * Shows a chat conversation as a RecyclerView list of message rows: business messages, customer
 * messages, images from either side, system notices, system interactions and job-detail cards.
 * getItemViewType sorts each ChatMessage into one of seven view types, onCreateViewHolder inflates
 * the matching layout and holder, and onBindViewHolder casts the holder back by the same type to
 * fill it. Every row also gets a time and status through MessageInfoView, an optional date header,
 * and an unread banner above the first unseen customer message. Retry taps and "find out more"
 * system notices go back to the screen through ChatAdapterListener.
 */
package au.com.prirevio.businessapp.ui.messages.chat.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.MsgModel
import au.com.prirevio.businessapp.data.models.SystemJobDetail
import au.com.prirevio.businessapp.data.models.chat.AttachmentsMessage
import au.com.prirevio.businessapp.data.models.chat.ChatMessage
import au.com.prirevio.businessapp.ui.FullImageActivity
import au.com.prirevio.businessapp.ui.messages.chat.adapter.view.MessageInfoView
import au.com.prirevio.businessapp.ui.messages.chat.conversation.CustomGridView
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.StringUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import org.apache.commons.lang3.StringEscapeUtils

/**
 * The message and attachment lists are held as given and never copied, so the caller owns them and
 * must notify this adapter when it changes them.
 */
class ChatAdapter(
    context: Activity,
    private val chatAdapterListener: ChatAdapterListener,
    private val mMessages: List<ChatMessage>,
    attachmentsList: List<AttachmentsMessage>,
    private var unreadMsgCount: Int,
    private var firstCustomerMsg: String?
) : RecyclerView.Adapter<ChatAdapter.RowViewHolder>(), MessageInfoView.MessageInfoViewListener {
    /**
     * Views that every row layout shares. mUnreadMsgBox is nullable because not every layout has
     * an unreadMsgBox view, but any layout bound here must contain messageInfoView, header and
     * messageBox.
     */
    open class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mUnreadMsgBox: TextView? = itemView.findViewById(R.id.unreadMsgBox)
        var mMessageInfoView: MessageInfoView = itemView.findViewById(R.id.messageInfoView)
        open var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)
        var mMessageBox: RelativeLayout = itemView.findViewById(R.id.messageBox)
    }

    private class MyMessageViewHolder(itemView: View) : RowViewHolder(itemView) {
        var mTxtMessage: TextView = itemView.findViewById(R.id.txt_message)
        override var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)
    }

    private class CustomerMessageViewHolder(itemView: View) : RowViewHolder(itemView) {
        var mTxtMessage: TextView = itemView.findViewById(R.id.txt_message)
        var mGridView: CustomGridView = itemView.findViewById(R.id.gv_attachments)
        override var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)
    }

    private class MyImageViewHolder(itemView: View) : RowViewHolder(itemView) {
        var mImgAttachment: ImageView = itemView.findViewById(R.id.img_attachment)
        override var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)
    }

    private class CustomerImageViewHolder(itemView: View) : RowViewHolder(itemView) {
        var mImgAttachment: ImageView = itemView.findViewById(R.id.customer_img_attachment)
        override var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)
    }

    private class SystemMessageViewHolder(itemView: View) : RowViewHolder(itemView) {
        var mTxtHeader: TextView = itemView.findViewById(R.id.txt_header)
        var mTxtMessage: TextView = itemView.findViewById(R.id.txt_message)
        override var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)
    }

    private class SystemInteractionViewHolder(itemView: View) : RowViewHolder(itemView) {
        var mTxtMessage: TextView = itemView.findViewById(R.id.txt_message)
        override var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)
    }

    /**
     * Renders a job-detail card: a title plus a nested vertical list of question and answer pairs
     * taken from the message.
     */
    private class SystemJobDetailsViewHolder(itemView: View) : RowViewHolder(itemView) {

        private lateinit var adapter: SystemJobDetailsInnerAdaptor
        override var mTxtDateHeader: TextView = itemView.findViewById(R.id.header)

        /**
         * Builds a new inner adapter on every bind, so a recycled card never shows the job details
         * of the row it was last bound to.
         */
        fun setMessage(message: MsgModel.Msg) {
            itemView.findViewById<TextView>(R.id.job_details_message_title).text = message.rawMessage
            adapter = SystemJobDetailsInnerAdaptor()
            adapter.jobDetails = message.jobDetails()
            itemView.findViewById<RecyclerView>(R.id.job_details_message).layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            itemView.findViewById<RecyclerView>(R.id.job_details_message).adapter = adapter
        }

        private class SystemJobDetailsInnerAdaptor: RecyclerView.Adapter<SystemJobDetailsInnerViewHolder>() {

            var jobDetails: List<SystemJobDetail> = emptyList()
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemJobDetailsInnerViewHolder {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_job_details_item, parent, false)
                return SystemJobDetailsInnerViewHolder(v)

            }

            /**
             * Only the first row calls remove() on its top spacer, so the nested list starts flush
             * with the title.
             */
            override fun onBindViewHolder(holder: SystemJobDetailsInnerViewHolder, position: Int) {
                val jobDetail = jobDetails[position]
                if (position == 0) {
                    holder.topSpace.remove()
                }
                // Fills the system_job_details string with the question and the answer, then
                // parses the result as HTML, so that markup in the resource or in the data becomes
                // styled text.
                holder.titleTextView.text = Html.fromHtml(
                    String.format(
                        holder.titleTextView.context.getString(R.string.system_job_details),
                        jobDetail.question,
                        jobDetail.answer)
                )
            }

            override fun getItemCount(): Int {
                return jobDetails.size
            }
        }

        private class SystemJobDetailsInnerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            var titleTextView: TextView = itemView.findViewById(R.id.main_textview)
            var topSpace: Space = itemView.findViewById(R.id.top_space)
        }
    }



    /**
     * The message that gets the unread banner. It is found once at construction and set to null by
     * setStopShowingUnreadMsgBanner.
     */
    private var mFirstUnseenMessage: ChatMessage?

    private var attachments: List<AttachmentsMessage> = ArrayList()

    /**
     * Set by animateTopConversation() and cleared when the animation on row 0 ends, so each call
     * plays the animation once.
     */
    private var animateTopConversation = false

    private val mContext: Context

    /**
     * attachments has already been given its empty ArrayList by this point, and is then replaced
     * by the caller's list.
     */
    init {
        mContext = context
        mFirstUnseenMessage = this.firstUnseenMessage
        attachments = attachmentsList
    }

    /**
     * Walks the list in order and returns the first customer message that is unseen and not a
     * system message. It returns null when there is none, in which case no banner is shown.
     */
    private val firstUnseenMessage: ChatMessage?
        get() {
            for (message in mMessages) {
                val messageFromDB = message.message
                if (!messageFromDB.fromMe && !messageFromDB.seen && !messageFromDB.isSystemMessage) {
                    return message
                }
            }
            return null
        }

    override fun getItemCount(): Int {
        return mMessages.size
    }

    /**
     * Removes the banner and rebinds every row, since the banner row could be anywhere in the
     * list.
     */
    fun setStopShowingUnreadMsgBanner() {
        mFirstUnseenMessage = null
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any {
        return mMessages[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Checks run in a fixed order, so a job detail wins over every other flag and a system message
     * wins over fromMe. A system message with header "Refund" becomes SYSTEM_MESSAGE, and the same
     * message with an empty header becomes SYSTEM_INTERACTION. A business message with a non-empty
     * attachmentUrl becomes IMAGE_FROM_ME.
     */
    override fun getItemViewType(position: Int): Int {
        val message = (getItem(position) as ChatMessage).message
        return if (message.isJobDetail) {
            JOB_DETAILS
        } else if (message.isSystemMessage) {
            if (TextUtils.isEmpty(message.header)) {
                SYSTEM_INTERACTION
            } else {
                SYSTEM_MESSAGE
            }
        } else if (message.fromMe) {
            if (TextUtils.isEmpty(message.attachmentUrl)) {
                MESSAGE_FROM_ME
            } else {
                IMAGE_FROM_ME
            }
        } else {
            if (TextUtils.isEmpty(message.attachmentUrl)) {
                MESSAGE_FROM_CUSTOMER
            } else {
                IMAGE_FROM_CUSTOMER
            }
        }
    }

    /**
     * Cancels any Glide load that is still pending for a recycled image row, so a late result
     * can't land in a row that now shows a different message.
     */
    public override fun onViewRecycled(viewHolder: RowViewHolder) {
        super.onViewRecycled(viewHolder)

        when (viewHolder.itemViewType) {
            IMAGE_FROM_ME -> {
                val holder = viewHolder as MyImageViewHolder
                Glide.with(mContext).clear(holder.mImgAttachment)
            }
            IMAGE_FROM_CUSTOMER -> {
                val holder = viewHolder as CustomerImageViewHolder
                Glide.with(mContext).clear(holder.mImgAttachment)
            }
        }
    }

    /**
     * Each view type maps to exactly one layout and holder class. onBindViewHolder and
     * onViewRecycled cast by the same type, so the three methods have to stay in step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        // View reference
        var view = View(mContext)
        when (viewType) {
            MESSAGE_FROM_ME -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_msg_from_business, parent, false)
                return MyMessageViewHolder(view)
            }
            MESSAGE_FROM_CUSTOMER -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_msg_from_customer, parent, false)
                return CustomerMessageViewHolder(view)
            }
            IMAGE_FROM_ME -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_img_from_business, parent, false)
                return MyImageViewHolder(view)
            }
            IMAGE_FROM_CUSTOMER -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_img_from_customer, parent, false)
                return CustomerImageViewHolder(view)
            }
            SYSTEM_MESSAGE -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_system_message, parent, false)
                return SystemMessageViewHolder(view)
            }
            SYSTEM_INTERACTION -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_system_interaction, parent, false)
                return SystemInteractionViewHolder(view)
            }
            JOB_DETAILS -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_chat_job_details, parent, false)
                return SystemJobDetailsViewHolder(view)
            }
            else -> return RowViewHolder(view)
        }
    }

    /**
     * The type-specific part fills the message body. The shared part after the when then sets the
     * time, status, unread banner, date header and the top-row animation.
     */
    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // getting message object
        val chatMessage = mMessages[position]
        val message = chatMessage.message

        val requestOptions = RequestOptions().centerCrop()

        var textToBeDisplayed: CharSequence
        when (holder.itemViewType) {
            // unescapeJava turns escape sequences written out in the raw text into real
            // characters. getFormattedText then turns each "\n\r" pair into a blank line before
            // links are detected.
            MESSAGE_FROM_ME -> {
                val msgViewHolder = holder as MyMessageViewHolder
                textToBeDisplayed = StringEscapeUtils.unescapeJava(message.rawMessage)
                textToBeDisplayed = getFormattedText(textToBeDisplayed)
                val linkifiedMessage = SpannableString(textToBeDisplayed)
                Linkify.addLinks(linkifiedMessage, Linkify.WEB_URLS)

                msgViewHolder.mTxtMessage.text = linkifiedMessage
                msgViewHolder.mTxtMessage.movementMethod = LinkMovementMethod.getInstance()
                // Links are coloured white here, while customer rows use add_note_toolbar.
                msgViewHolder.mTxtMessage.setLinkTextColor(mContext.resources.getColor(R.color.white))
            }
            MESSAGE_FROM_CUSTOMER -> {
                val customerMsgViewHolder = holder as CustomerMessageViewHolder
                textToBeDisplayed = StringEscapeUtils.unescapeJava(message.rawMessage)

                val linkifiedMessage = SpannableString(textToBeDisplayed)

                // The attachment grid is shown only on the initial enquiry message. It is hidden
                // in every other case because holders are reused, and a recycled row could
                // otherwise keep a grid from an earlier bind.
                if (message.isInitialEnquiryMessage) {
                    val gridViewImagesAdapter = GridImageAdapter(mContext, attachments)
                    customerMsgViewHolder.mGridView.adapter = gridViewImagesAdapter
                    gridViewImagesAdapter.notifyDataSetChanged()
                    holder.itemView.findViewById<CustomGridView>(R.id.gv_attachments).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<CustomGridView>(R.id.gv_attachments).visibility = View.GONE
                }
                Linkify.addLinks(linkifiedMessage, Linkify.WEB_URLS)

                customerMsgViewHolder.mTxtMessage.text = linkifiedMessage
                customerMsgViewHolder.mTxtMessage.movementMethod = LinkMovementMethod.getInstance()
                customerMsgViewHolder.mTxtMessage.setLinkTextColor(mContext.resources.getColor(R.color.add_note_toolbar))
            }
            JOB_DETAILS -> {
                val jobDetailsHolder = holder as SystemJobDetailsViewHolder
                jobDetailsHolder.setMessage(message)
            }
            IMAGE_FROM_ME -> {
                val myImageViewHolder = holder as MyImageViewHolder

                // Draw rounded corners
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    myImageViewHolder.mImgAttachment.clipToOutline = true
                }

                // The row loads the thumbnail, centre-cropped and then rounded with a 20 pixel
                // radius. A tap opens attachmentUrl instead, and nothing happens when it is null.
                Glide.with(mContext).load(message.attachment.sources.thumb)
                    .apply(requestOptions).apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(
                        myImageViewHolder.mImgAttachment
                    )

                myImageViewHolder.mImgAttachment.tag = message.attachment
                myImageViewHolder.mImgAttachment.setOnClickListener {
                    if (message.attachmentUrl != null) {
                        showFullSizeImage(
                            message.attachmentUrl
                        )
                    }
                }
            }
            IMAGE_FROM_CUSTOMER -> {
                val customerImageViewHolder = holder as CustomerImageViewHolder

                // Draw rounded corners
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    customerImageViewHolder.mImgAttachment.clipToOutline = true
                }

                Glide.with(mContext).load(message.attachment.sources.thumb)
                    .apply(requestOptions).apply(RequestOptions.bitmapTransform(RoundedCorners(20))).into(
                        customerImageViewHolder.mImgAttachment
                    )

                customerImageViewHolder.mImgAttachment.setOnClickListener {
                    if (message.attachmentUrl != null) {
                        showFullSizeImage(
                            message.attachmentUrl
                        )
                    }
                }
            }
            // The four strings are read from resources on each bind and compared with the message
            // text to spot the unsuccessful refund notice.
            SYSTEM_MESSAGE -> {
                val assistedButtonText = mContext.getString(R.string.request_refund_unsuccessful)
                val assistedContent = mContext.getString(R.string.request_refund_unsuccessful_desc)
                val assistedFindMoreTextViewText = mContext.getString(R.string.find_out_more)
                val refundRequestUnsuccessful = mContext.getString(R.string.refund_request_unsuccessful)

                val refundMsgViewHolder = holder as SystemMessageViewHolder
                // The message text is parsed from HTML, linkified and shown. If the parsed text
                // holds the refund description, the local linkifiedMessage is swapped for the
                // "find out more" text after the view has already been given the original text.
                textToBeDisplayed = StringUtil.fromHtml(message.rawMessage)
                var linkifiedMessage = SpannableString(textToBeDisplayed)
                Linkify.addLinks(linkifiedMessage, Linkify.WEB_URLS)
                refundMsgViewHolder.mTxtHeader.text = message.header
                refundMsgViewHolder.mTxtMessage.text = linkifiedMessage
                if (textToBeDisplayed.contains(assistedContent)) {
                    linkifiedMessage = SpannableString(assistedFindMoreTextViewText)
                }

                // The listener is called with the message TextView only when the header holds the
                // refund button text and the swapped text holds "find out more". In practice this
                // means the refund notice that matched above.
                if (message.header.contains(assistedButtonText) && linkifiedMessage.contains(assistedFindMoreTextViewText)) {
                    chatAdapterListener.findOutMore(refundMsgViewHolder.mTxtMessage)
                }
            }
            // The raw text is first set as plain text, then replaced by a copy in which each tag
            // named "b", in any case, is bolded from its startIndex to its endIndex. Tags with any
            // other name are ignored.
            SYSTEM_INTERACTION -> {
                val systemInteractionHolder = holder as SystemInteractionViewHolder
                systemInteractionHolder.mTxtMessage.text = message.rawMessage
                val systemInteractionText: CharSequence = message.rawMessage
                val builder = SpannableStringBuilder(systemInteractionText)
                for (tag in message.tags) {
                    if (tag.tag.equals("b", ignoreCase = true)) {
                        StringUtil.addBoldSpan(builder, tag.startIndex, tag.endIndex)
                    }
                }
                systemInteractionHolder.mTxtMessage.text = builder
            }
        }
        holder.mMessageInfoView.setMessageTime(message.createdAt)

        // MessageInfoView gets this adapter as its retry listener, along with the message status
        // and text, only when the raw text is non-null and not empty.
        message.rawMessage?.let {
            if (it.isNotEmpty())
                holder.mMessageInfoView.setup(this, chatMessage.getStatus(), message.rawMessage)
        }
        // Business messages always show as sent, and show as seen only when seen is true.
        if (message.fromMe) {
            holder.mMessageInfoView.setSent(true)
            holder.mMessageInfoView.setSeen(message.seen == true)
        }

        // Verifying the received message if became read
        if (holder.mUnreadMsgBox != null && !message.fromMe && !message.isSystemMessage) {
            if (!message.seen) {
                // This is an identity check, not an equality check: it matches only while the list
                // holds the same message instance that was found at construction.
                if (mFirstUnseenMessage != null && message === mFirstUnseenMessage?.message) {
                    // The plural string is picked by count and then formatted with it. With
                    // unreadMsgCount 3 the result is the "other" form with 3 filled in, while a
                    // count of 0 hides the banner.
                    if (unreadMsgCount != 0) {
                        holder.mUnreadMsgBox?.visibility = View.VISIBLE
                        val messageCount =
                            mContext.resources.getQuantityString(R.plurals.unread_messages, unreadMsgCount)
                        holder.mUnreadMsgBox?.text = String.format(messageCount, unreadMsgCount)
                    } else {
                        holder.mUnreadMsgBox?.visibility = View.GONE
                    }
                } else {
                    holder.mUnreadMsgBox?.visibility = View.GONE
                }
            } else {
                holder.mUnreadMsgBox?.visibility = View.GONE
            }
        }
        // The date header is hidden when a message has none, so a recycled row never keeps a stale
        // date.
        if (message.hasDateHeader()) {
            holder.mTxtDateHeader.visibility = View.VISIBLE
            holder.mTxtDateHeader.text = getMessageTime(message.createdAt)
        } else {
            holder.mTxtDateHeader.visibility = View.GONE
        }

        // The animation runs on messageBox of the row at position 0, and only while the flag is
        // set.
        if (position == 0 && animateTopConversation) {
            val animation = AnimationUtils.loadAnimation(
                mContext, R.anim.top_conversation_item_animation
            )
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    animateTopConversation = false
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            holder.mMessageBox.startAnimation(animation)
        }
    }

    /**
     * Parses the ISO 8601 createdAt string and formats it for the chat date header.
     */
    private fun getMessageTime(createdAt: String): String {
        val timeHeader = DateUtil.getFormattedDateStringForChatHeader(
            DateUtil.getDateFromISO8601String(
                createdAt
            )
        )
        return timeHeader
    }

    /**
     * Called by MessageInfoView when retry is tapped. A null message is dropped, and any other
     * text is handed to the listener to send again.
     */
    override fun retryButtonClicked(msgToBeResent: String?) {
        msgToBeResent?.let { chatAdapterListener.resendMessage(it) }
    }

    /**
     * The URL is passed to FullImageActivity under the key "imageUrl". Because mContext is the
     * constructing Activity, the start needs no new-task flag.
     */
    private fun showFullSizeImage(imgUrl: String) {
        val bundle = Bundle()
        bundle.putString("imageUrl", imgUrl)
        val intent = Intent(mContext, FullImageActivity::class.java)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
    }

    /**
     * Only the exact pair "\n\r" changes: "a\n\rb" becomes "a\n\nb", while a lone "\r" or "\r\n"
     * is left as it is.
     */
    private fun getFormattedText(txt: String): String {
        return txt.replace("\n\r", "\n\n")
    }

    fun animateTopConversation() {
        animateTopConversation = true
    }

    /**
     * Implemented by the screen that owns the list. resendMessage receives the text to send again,
     * and findOutMore receives the refund notice's TextView.
     */
    interface ChatAdapterListener {
        fun resendMessage(messageBody: String)
        fun findOutMore(textView: TextView?)
    }

    companion object {
        /*ViewTypes*/
        private const val TAG = "ChatAdapter"
        /**
         * View type ids returned by getItemViewType. They must stay distinct, because RecyclerView
         * pools holders by these values.
         */
        private const val MESSAGE_FROM_ME = 1
        private const val IMAGE_FROM_ME = 2
        private const val MESSAGE_FROM_CUSTOMER = 3
        private const val IMAGE_FROM_CUSTOMER = 4
        private const val SYSTEM_MESSAGE = 5
        private const val SYSTEM_INTERACTION = 6
        private const val JOB_DETAILS = 7
    }
}
