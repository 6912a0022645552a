/*
 * Shows the status line under one chat message by inflating view_message_info into this
 * LinearLayout. The line has two rows: a resend row with a tappable retry link, and an info row
 * with a delivery tick and a time. setup stores the listener and the message text, then picks
 * which row is visible from the status code. setSent, setSeen and setMessageTime only change the
 * info row's widgets, so they can be called in any order after construction.
 */
package au.com.prirevio.businessapp.ui.messages.chat.adapter.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.views.NoUnderlineClickableSpan
import au.com.prirevio.businessapp.util.DateUtil

class MessageInfoView : LinearLayout {

    /**
     * Text handed back to the listener when retry is tapped; it stays null until setup runs.
     */
    private var mMessage: String? = null
    private var mInfoViewListener: MessageInfoViewListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_message_info, this, true)
    }

    fun setup(infoViewListener: MessageInfoViewListener, messageStatus: Int, message: String) {
        mInfoViewListener = infoViewListener
        mMessage = message

        // Status 0 changes no visibility, so both rows keep their layout defaults or whatever an
        // earlier setup call set. Status 1 shows the resend row, and every other value shows the
        // info row.
        when (messageStatus) {
            0 -> {}
            1 -> {showResend()}
            else -> showInfo()
        }
    }

    /**
     * Hiding uses GONE, so the tick takes no space; setSeen only swaps the drawable and never
     * makes the tick visible.
     */
    fun setSent(sent: Boolean) {
        findViewById<ImageView>(R.id.img_msg_status)!!.visibility = if (sent) View.VISIBLE else View.GONE
    }

    fun setSeen(seen: Boolean) {
        findViewById<ImageView>(R.id.img_msg_status)!!.setImageDrawable(
            if (seen) resources.getDrawable(R.drawable.ic_tick_green) else resources.getDrawable(R.drawable.ic_tick_grey))
    }

    /**
     * A time from today shows as a clock time, one from yesterday shows the yesterday string, and
     * any older time shows a formatted date. When DateUtil returns null the label is set to an
     * empty string.
     */
    fun setMessageTime(messageTime: String?) {
        val date = DateUtil.getDateFromISO8601String(messageTime)
        var timeString = ""
        if (date != null) {
            timeString = if (DateUtils.isToday(date.time)) {
                DateUtil.getTimeString(date)
            } else if (DateUtil.isYesterday(date)) {
                context.getString(R.string.yesterday)
            } else {
                DateUtil.getFormattedDateString(date)
            }
        }

        findViewById<TextView>(R.id.txt_message_time)!!.text = timeString
    }

    private fun showResend() {
        findViewById<LinearLayout>(R.id.lin_resend)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.lin_info)!!.visibility = View.GONE

        val retry = context.getString(R.string.message_retry)
        val message = context.getString(R.string.problem_sending_message)
        // The problem string has a placeholder that is filled with the retry word. The span's
        // range is then found by searching the formatted result for that word.
        val spannableString = String.format(message, retry)
        val ss = SpannableString(spannableString)

        // A tap with no listener set does nothing; otherwise the message text stored by setup is
        // passed on.
        val clickableSpan = object : NoUnderlineClickableSpan(context, "") {
            override fun onClick(widget: View) {
                mInfoViewListener?.let {
                    it.retryButtonClicked(mMessage)
                }
            }
        }

        //add clickable span to text
        ss.setSpan(
            clickableSpan,
            spannableString.indexOf(retry, 0, false),
            spannableString.indexOf(retry) + retry.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        findViewById<TextView>(R.id.txt_resend)!!.text = ss
        findViewById<TextView>(R.id.txt_resend)!!.movementMethod = LinkMovementMethod.getInstance() //make clickable
    }

    private fun showInfo() {
        findViewById<LinearLayout>(R.id.lin_resend)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.lin_info)!!.visibility = View.VISIBLE
    }

    /**
     * Implemented by the host, which receives the text of a message to send again.
     */
    interface MessageInfoViewListener {
        fun retryButtonClicked(messageToResend: String?)
    }
}
