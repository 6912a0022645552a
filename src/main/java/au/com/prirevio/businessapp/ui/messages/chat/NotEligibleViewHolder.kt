/*
 * Fills one row from an eligibility entry: the success icon when the entry is completed, the grey
 * icon otherwise, and the entry's reason as text. Both views are set visible on every bind,
 * whatever visibility a recycled row had before.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks

class NotEligibleViewHolder(var root: View) : RecyclerView.ViewHolder(root) {

    fun bind(eligibility: RefundRequestPolicyChecks.Eligibility) {
        val icon = if (eligibility.completed) R.drawable.ic_success else R.drawable.ic_success_grey
        root.findViewById<ImageView>(R.id.ic_success).setImageResource(icon)
        root.findViewById<TextView>(R.id.criteria).setText(eligibility.reason)

        root.findViewById<ImageView>(R.id.ic_success).visibility = View.VISIBLE
        root.findViewById<TextView>(R.id.criteria).visibility = View.VISIBLE
    }
}
