/*
 * Groupie row holding the services search box. A tap calls the optional clickListener with a fixed
 * id of 0, and the row has no other state or data to bind.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement

import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemLeadServiceSearchBoxBinding
import com.xwray.groupie.viewbinding.BindableItem

class LeadServiceSearchBoxItem(
    var clickListener: ((serviceID: Int) -> Unit)? = null
): BindableItem<ItemLeadServiceSearchBoxBinding>() {

    override fun getLayout(): Int = R.layout.item_lead_service_search_box


    override fun initializeViewBinding(view: View): ItemLeadServiceSearchBoxBinding {
        return ItemLeadServiceSearchBoxBinding.bind(view)
    }

    override fun bind(view: ItemLeadServiceSearchBoxBinding, position: Int) {
        view.searchBox.setOnClickListener {
            clickListener?.invoke(0)
        }
    }
}
