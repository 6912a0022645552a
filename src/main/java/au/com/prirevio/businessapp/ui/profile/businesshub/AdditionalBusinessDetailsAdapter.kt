/*
 * Shows a horizontal list of DetailType entries and turns a tap on an entry into a call to one of
 * four optional handlers. The owning view registers the handlers through the setters.
 * onBindViewHolder then passes each holder a lambda that picks the handler by the entry's type.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class AdditionalBusinessDetailsAdapter :
    RecyclerView.Adapter<AdditionalBusinessDetailsViewHolder>() {

    lateinit var items: List<DetailType>

    /**
     * Each handler stays null until its setter runs, and a tap while it is null does nothing.
     */
    private var onAddSocialMediaClickHandler: (() -> Unit)? = null
    private var onAddPaymentMethodClickHandler: (() -> Unit)? = null
    private var onAddOpeningHourClickHandler: (() -> Unit)? = null
    private var onAddUspClickHandler: (() -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdditionalBusinessDetailsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.view_detail_type,
            parent,
            false
        )
        return AdditionalBusinessDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdditionalBusinessDetailsViewHolder, position: Int) {
        // The lambda reads items[position] when it runs, not at bind time. Any DetailType outside
        // the four handled ones falls to the else branch and is ignored.
        holder.bind(items[position]) {
            when (items[position]) {
                DetailType.SOCIAL_MEDIA -> onAddSocialMediaClickHandler?.invoke()
                DetailType.PAYMENT_METHODS -> onAddPaymentMethodClickHandler?.invoke()
                DetailType.OPENING_HOURS -> onAddOpeningHourClickHandler?.invoke()
                DetailType.SELLING_POINTS -> onAddUspClickHandler?.invoke()
                else -> {
                    Unit
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setOnAddPaymentMethodClickHandler(handler: () -> Unit) {
        onAddPaymentMethodClickHandler = handler
    }

    fun setOnAddOpeningHourClickHandler(handler: () -> Unit) {
        onAddOpeningHourClickHandler = handler
    }

    fun setOnAddSocialMediaClickHandler(handler: () -> Unit) {
        onAddSocialMediaClickHandler = handler
    }

    fun setOnAddUspClickHandler(handler: () -> Unit) {
        onAddUspClickHandler = handler
    }
}
