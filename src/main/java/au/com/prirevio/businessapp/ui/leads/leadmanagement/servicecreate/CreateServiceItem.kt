/*
 * A Groupie row that shows a service type's name beside a checkbox. It keeps the row's isChecked
 * flag, the service type's selected flag and the checkbox state in step. A change, made on the box
 * itself or by tapping the edit area, updates both flags and reports the service type id to the
 * click listener.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicecreate

import android.content.Context
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemCreateServiceTypeBinding
import au.com.prirevio.businessapp.ui.leads.ServiceTypes
import com.xwray.groupie.viewbinding.BindableItem

class CreateServiceItem(
    var context: Context?,
    var servicetype: ServiceTypes? = null,
    var isChecked: Boolean,
    var clickListener: ((Int) -> Unit)? = null
) : BindableItem<ItemCreateServiceTypeBinding>() {

    override fun initializeViewBinding(view: View): ItemCreateServiceTypeBinding {
        return ItemCreateServiceTypeBinding.bind(view)
    }

    override fun bind(view: ItemCreateServiceTypeBinding, position: Int) {
        // Tapping the row flips the box from the stored flag, which fires the change listener set
        // below.
        view.editServiceItem.setOnClickListener {
            view.cbSelectedService.isChecked = !isChecked
        }
        view.serviceTypeName.text = servicetype?.name
        // The listener is detached first, so restoring the state on a recycled view does not
        // invoke the click listener.
        view.cbSelectedService.setOnCheckedChangeListener(null)
        view.cbSelectedService.isChecked = isChecked
        servicetype?.selected = isChecked
        view.cbSelectedService.setOnCheckedChangeListener { _, status ->
            isChecked = status
            servicetype?.selected = status
            // A missing id is reported as 0.
            clickListener?.invoke(servicetype?.id?.toInt() ?: 0)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_create_service_type
    }
}
