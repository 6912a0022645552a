/*
 * Groupie row for a matching profession (cluster) in the service search list, reusing the service
 * row layout. A non-null cluster shows its highlighted name and a selection count. A null cluster
 * turns the row into a no-results message. Taps report the cluster id to the optional listener.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

import android.content.Context
import android.view.View
import android.widget.TextView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemServiceSearchBinding
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.util.highlightSearch
import com.xwray.groupie.viewbinding.BindableItem

class ServiceSearchProfessionItem(
    var context: Context?,
    var cluster: ClusterResult? = null,
    var searchString: String = "",
    var clickListener: ((clusterId: Int) -> Unit)? = null
) : BindableItem<ItemServiceSearchBinding>() {

    override fun initializeViewBinding(view: View): ItemServiceSearchBinding {
        return ItemServiceSearchBinding.bind(view)
    }

    override fun bind(view: ItemServiceSearchBinding, position: Int) {

        view.serviceSearchItem.setOnClickListener {
            clickListener?.let {
                // A null cluster or id yields 0, so a tap on the no-results row still calls the
                // listener with 0.
                it(cluster?.id?.toInt() ?: 0)
            }
        }

        if (cluster != null) {
            view.searchResultName.show()
            val clusterName = context?.let {
                cluster?.name?.highlightSearch(it, searchString)
            }
            view.searchResultName.setText(clusterName, TextView.BufferType.SPANNABLE)
            // With counts 2 and 5 this reads "2 of 5 services selected".
            view.searchResultSubtitle.text = "${cluster?.selectedServiceTypeCount} of ${cluster?.serviceTypeCount} services selected"
        } else {
            // The name line is taken out with remove() and the subtitle shows the no-results
            // string, or null text when context is null.
            view.searchResultName.remove()
            view.searchResultSubtitle.text = context
                ?.resources
                ?.getString(R.string.search_no_results_item)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_service_search
    }
}
