package au.com.prirevio.businessapp.ui.oneflarenow

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCall
import au.com.prirevio.businessapp.util.DateUtil

/**
 * Formats one row of the Prirevio Now call log from the call's status.
 */
object DirectLeadsCallHelper {

    enum class CallStatus { ANSWERED, MISSED, UNSUCCESSFUL }

    fun getStatus(callStatus: String, unsuccessfulReason: String): CallStatus = when {
        callStatus == "completed" -> CallStatus.ANSWERED
        unsuccessfulReason.isNotEmpty() && callStatus != "missed" -> CallStatus.UNSUCCESSFUL
        else -> CallStatus.MISSED
    }

    fun formatCallIcon(context: Context, status: CallStatus, imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_telephone_dark_grey)
        val color = if (status == CallStatus.ANSWERED) R.color.colorPrimary else R.color.grey6
        imageView.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun formatLocationLabel(status: CallStatus, textView: TextView, item: DirectLeadsCall) {
        textView.text = if (status == CallStatus.ANSWERED) "${item.category} · ${item.location} ${item.postcode}"
        else "${item.location} ${item.postcode}"
    }

    fun formatPhoneNumber(status: CallStatus, textView: TextView, item: DirectLeadsCall) {
        textView.text = when (status) {
            CallStatus.ANSWERED -> reformatPhoneNumber(item.customerPhone)
            CallStatus.MISSED -> "Missed call"
            CallStatus.UNSUCCESSFUL -> item.unsuccessfulReason ?: "Unsuccessful call"
        }
    }

    fun formatDate(textView: TextView, createdAt: String) {
        textView.text = DateUtil.getTimeString(DateUtil.getDateFromISOString(createdAt))
    }

    /**
     * Businesses on a Prirevio Now plan don't pay credits per call, so no cost is shown to them.
     */
    fun formatCredits(status: CallStatus, textView: TextView, creditCost: Float, hasDspPlan: Boolean) {
        if (status != CallStatus.ANSWERED || hasDspPlan) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        val cost = if (creditCost % 1 == 0f) creditCost.toInt().toString() else creditCost.toString()
        textView.text = "$cost credits"
    }

    /**
     * The tag shows the call's outcome; once a call is won or a refund is asked, its actions hide.
     */
    fun formatTag(context: Context, status: CallStatus, item: DirectLeadsCall, tagView: TextView, actions: ConstraintLayout) {
        val (text, background) = when {
            item.refundRequested -> "Refund ${item.refundState ?: "requested"}" to R.drawable.chat_tag_purple
            item.isJobWon == true -> "Won" to R.drawable.chat_tag_green
            item.isJobWon == false -> "Lost" to R.drawable.chat_tag_gray
            status == CallStatus.MISSED -> "Missed" to R.drawable.chat_tag_red
            status == CallStatus.UNSUCCESSFUL -> "Unsuccessful" to R.drawable.chat_tag_gray
            else -> null to null
        }
        if (text == null || background == null) {
            tagView.visibility = View.GONE
        } else {
            tagView.visibility = View.VISIBLE
            tagView.text = text
            tagView.background = ContextCompat.getDrawable(context, background)
        }
        if (item.refundRequested || item.isJobWon == true) actions.visibility = View.GONE
    }

    fun isRootViewClickable(status: CallStatus): Boolean = status == CallStatus.ANSWERED

    /**
     * Australian display form: "0411 222 333" for mobiles, "(02) 8000 1111" for landlines.
     */
    fun reformatPhoneNumber(phone: String): String {
        val digits = phone.replace(Regex("[^0-9]"), "").let { if (it.startsWith("61") && it.length == 11) "0" + it.substring(2) else it }
        if (digits.length != 10) return phone
        return if (digits.startsWith("04")) "${digits.substring(0, 4)} ${digits.substring(4, 7)} ${digits.substring(7)}"
        else "(${digits.substring(0, 2)}) ${digits.substring(2, 6)} ${digits.substring(6)}"
    }
}
