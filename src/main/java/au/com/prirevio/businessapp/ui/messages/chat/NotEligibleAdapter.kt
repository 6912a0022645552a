/*
 * Shows one row per eligibility entry by inflating not_available_items and handing each entry to
 * NotEligibleViewHolder.bind. The list starts empty. setData replaces it without notifying, so
 * callers must trigger a refresh afterwards, as NotEligibleActivity does.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.QuoteRefundPolicyChecksModel.Quote.RefundRequestPolicyChecks

class NotEligibleAdapter(var context: Context) :
    RecyclerView.Adapter<NotEligibleViewHolder>() {

    private var eligibilityList = listOf<RefundRequestPolicyChecks.Eligibility>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotEligibleViewHolder {
        val notAvailableItems =
            LayoutInflater.from(parent.context).inflate(R.layout.not_available_items, parent, false)
        return NotEligibleViewHolder(notAvailableItems)
    }

    override fun getItemCount(): Int {
        // This is 0 until setData has been called.
        return eligibilityList.size
    }

    fun setData(eligibilityList: List<RefundRequestPolicyChecks.Eligibility>) {
        // Keeps a reference to the given list rather than a copy.
        this.eligibilityList = eligibilityList
    }

    override fun onBindViewHolder(holder: NotEligibleViewHolder, position: Int) {
        holder.bind(eligibilityList[position])
    }
}
