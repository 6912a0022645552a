/*
 * Groupie row that shows a section heading in the service search list; each bind copies the
 * mutable headerLabel into the heading text view, so a changed label only appears once the row is
 * bound again.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemServiceSearchHeaderBinding
import com.xwray.groupie.viewbinding.BindableItem

class ServiceSearchHeaderItem(
    var headerLabel: String
) : BindableItem<ItemServiceSearchHeaderBinding>() {

    override fun initializeViewBinding(view: View): ItemServiceSearchHeaderBinding {
        return ItemServiceSearchHeaderBinding.bind(view)
    }

    override fun bind(view: ItemServiceSearchHeaderBinding, position: Int) {
        view.serviceSearchHeader.text = headerLabel
    }

    override fun getLayout(): Int {
        return R.layout.item_service_search_header
    }

}
