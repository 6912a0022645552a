/*
 * Groupie row for one matching service type in the service search list. Binding attaches a tap
 * handler that sends the cluster and service ids to the optional click listener. It then sets the
 * service name and an "in <cluster>" subtitle, each run through highlightSearch with the current
 * search string when a context is available.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemServiceSearchBinding
import au.com.prirevio.businessapp.util.highlightSearch
import com.xwray.groupie.viewbinding.BindableItem

class ServiceSearchItem(
    var context: Context?,
    var serviceType: ServiceTypeResult,
    var searchString: String = "",
    var clickListener: ((clusterId: Int, serviceId: Int) -> Unit)? = null
) : BindableItem<ItemServiceSearchBinding>() {

    override fun initializeViewBinding(view: View): ItemServiceSearchBinding {
        return ItemServiceSearchBinding.bind(view)
    }

    override fun bind(view: ItemServiceSearchBinding, position: Int) {

        view.serviceSearchItem.setOnClickListener {
            clickListener?.let {
                // A missing id falls back to 0, and a non-numeric id string makes toInt throw
                // inside the tap handler.
                it(serviceType.clusterId ?: 0, serviceType.id?.toInt() ?: 0)
            }
        }

        // With a null context or name this stays null, and the name view is given null text.
        val serviceName = context?.let {
            serviceType.name?.highlightSearch(it, searchString)
        }
        view.searchResultName.setText(serviceName, TextView.BufferType.SPANNABLE)

        // The subtitle always starts with "in "; the cluster name follows only when both context
        // and clusterName are non-null, e.g. "in " plus a highlighted "Plumbing".
        val subtitleString = SpannableStringBuilder().apply {
            val clusterName = context?.let {
                serviceType.clusterName?.highlightSearch(it, searchString)
            }
            append(SpannableString("in "))
            if (clusterName != null) append(clusterName)
        }
        view.searchResultSubtitle.setText(subtitleString, TextView.BufferType.SPANNABLE)
    }

    override fun getLayout(): Int {
        return R.layout.item_service_search
    }
}
