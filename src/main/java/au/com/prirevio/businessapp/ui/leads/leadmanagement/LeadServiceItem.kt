/*
 * Groupie row for one service cluster, with two modes chosen by isEditState. In normal mode an
 * arrow shows, and a tap on the cell reports the cluster id through clickListener. In edit mode a
 * checkbox shows instead, and a tap flips it, which updates isChecked and calls checkListener. The
 * row also shows how many of the cluster's service types are selected.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemLeadServiceBinding
import au.com.prirevio.businessapp.ui.leads.Clusters
import com.xwray.groupie.viewbinding.BindableItem

class LeadServiceItem(
    var context: Context?,
    var clusters: Clusters,
    var isEditState: Boolean,
    var isChecked: Boolean,
    var checkListener: ((categoryID: Int) -> Unit)? = null,
    var clickListener: ((categoryID: Int) -> Unit)? = null
): BindableItem<ItemLeadServiceBinding>() {

    override fun getLayout(): Int = R.layout.item_lead_service


    override fun initializeViewBinding(view: View): ItemLeadServiceBinding {
        return ItemLeadServiceBinding.bind(view)
    }

    override fun bind(view: ItemLeadServiceBinding, position: Int) {

        view.serviceTypeCell.setOnClickListener {
            if (!isEditState){
                // A cluster with no id is reported as 0, the same as a conversion to 0.
                clickListener?.invoke(clusters.id?.toInt() ?: 0)
            }else {
                view.cbService.isChecked = !isChecked
            }
        }
        view.serviceArrow.isVisible = !isEditState
        view.cbService.isVisible = isEditState
        // Clearing the listener first keeps the assignment below from calling checkListener each
        // time a recycled row is rebound.
        view.cbService.setOnCheckedChangeListener(null)
        view.cbService.isChecked = isChecked

        view.cbService.setOnCheckedChangeListener { cbView, ischecked ->
            isChecked = ischecked
            checkListener?.invoke(clusters.id?.toInt() ?: 0)
        }

        view.serviceTypeName.text = clusters.name
        val selectedCount: Int? = clusters.serviceTypes?.size
        // Only a selected value of exactly true counts, so [true, null, false] gives "1 of 3
        // services".
        val numbSelected = clusters.serviceTypes?.filter { it.selected == true }?.size ?: 0

        view.serviceCounter.text = "$numbSelected of $selectedCount services"
    }
}
