/*
 * Feeds a fixed list of payment-method enum values into a RecyclerView, inflating one
 * item_payment_method row per entry and handing the binding to AcceptedPaymentMethodsViewHolder.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class AcceptedPaymentMethodsAdapter :
    RecyclerView.Adapter<AcceptedPaymentMethodsViewHolder>() {
    /**
     * Must be assigned before the adapter is attached, because getItemCount reads it and an unset
     * lateinit throws on first access.
     */
    lateinit var items: List<AcceptedPaymentMethodsView.PaymentMethod>

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AcceptedPaymentMethodsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.item_payment_method,
            parent,
            false
        )
        return AcceptedPaymentMethodsViewHolder(view)
    }

    override fun onBindViewHolder(holder: AcceptedPaymentMethodsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
