/*
 * A RecyclerView adapter that shows either root service areas or service types, depending on the
 * section fixed at construction. setServiceArea and setServiceType group their input by state or
 * by cluster name and sort the groups by key. They flatten the groups into one item list and
 * record where each group starts, so view holders can place headers. They do not notify the
 * adapter of changes, so callers must refresh it themselves. Every row uses one layout, and its
 * clicks are forwarded to the single registered handler.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.business.GetAutoQuotingInfoQuery.RootServiceArea
import au.com.prirevio.business.GetAutoQuotingInfoQuery.ServiceType
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceItemViewHolder
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsSection
import au.com.prirevio.businessapp.ui.settings.autoquoting.isAllOfAustralia

class AutoQuotingServiceBaseAdaptor(val context: Activity,
                                    val type: AutoQuotingSettingsSection): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the (Int, Boolean, String) values that the view holder passes back on a click,
     * unchanged.
     */
    private var itemClickHandler: ((Int, Boolean, String) -> Unit)? = null
    private var areaItems : List<RootServiceArea> = listOf()
    private var groupServiceAreas : Map<String, List<RootServiceArea>> = mapOf()
    private val areaHeaderPosition = mutableListOf<Int>()

    private var typeItems : List<ServiceType> = listOf()
    private var groupServiceType : Map<String, List<ServiceType>> = mapOf()
    private val typeHeaderPosition = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.service_row, parent, false)
        return ServiceItemViewHolder(v)
    }

    /**
     * Any section other than the two handled here shows an empty list.
     */
    override fun getItemCount(): Int = when (type) {
        AutoQuotingSettingsSection.SERVICE_AREA -> {
            areaItems.size
        }
        AutoQuotingSettingsSection.SERVICE_TYPE -> {
            typeItems.size
        }
        else -> { 0 }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            AutoQuotingSettingsSection.SERVICE_AREA -> {
                // The grouping is redone on every bind. filtered is non-empty only when another
                // area has the same name as this row, and that is passed on as a flag; for
                // example, two areas both named X in different states.
                val groupByName = areaItems.groupBy { it.name() }
                val filtered = groupByName.filter { it.value.size > 1 && areaItems[position].name() == it.key }
                (holder as ServiceItemViewHolder).bindAQServiceArea(areaItems[position],
                        areaHeaderPosition, position, filtered.isNotEmpty()) { i, b, id ->
                    itemClickHandler?.invoke(i, b, id)
                }
                // Other rows are enabled only while an all-of-Australia entry is not auto-quoting.
                // When that entry is enabled, their green tick is cleared.
                if (!areaItems[position].isAllOfAustralia()) {
                    holder.enableItems(context, !hasAllOfAustralia())
                    areaItems.find { it.isAllOfAustralia() }?.apply {
                        if (autoQuotingEnabled() == true) {
                            holder.setGreenTickButton(false)
                        }
                    }
                }
            }
            AutoQuotingSettingsSection.SERVICE_TYPE -> {
                (holder as ServiceItemViewHolder).bindAQServiceType(typeItems[position],
                        typeHeaderPosition, position) { i, b, id ->
                    itemClickHandler?.invoke(i, b, id)
                }
            }
            else -> { }
        }
    }

    fun setServiceType(types : List<ServiceType>) {
        this.groupServiceType = types.groupBy { serviceType ->
            serviceType.clusterName()
        }.toSortedMap(compareBy { it })
        // Flattening the sorted map keeps each group's items together and in key order, which the
        // header positions rely on.
        this.typeItems = this.groupServiceType.values.flatten()
        updateServiceTypeHeaderPosition()
    }

    fun setServiceArea(areas : List<RootServiceArea>) {
        this.groupServiceAreas = areas.groupBy { serviceArea ->
            serviceArea.state()
        }.toSortedMap(compareBy { it })
        this.areaItems = this.groupServiceAreas.values.flatten()
        updateServiceAreaHeaderPosition()
    }

    fun setOnItemClickListener(listener: (Int, Boolean, String) -> Unit) {
        this.itemClickHandler = listener
    }

    /**
     * Builds cumulative start indices, starting at 0 and adding each group's size in turn. For
     * example, groups of 3 and 2 give [0, 3, 5], so the last entry equals the item count.
     */
    private fun updateServiceTypeHeaderPosition() {
        typeHeaderPosition.clear()
        typeHeaderPosition.add(0)
        groupServiceType.keys.forEach {
            typeHeaderPosition.add(groupServiceType.getValue(it).size + typeHeaderPosition.last())
        }
    }

    private fun updateServiceAreaHeaderPosition() {
        areaHeaderPosition.clear()
        areaHeaderPosition.add(0)
        groupServiceAreas.keys.forEach {
            areaHeaderPosition.add(groupServiceAreas.getValue(it).size + areaHeaderPosition.last())
        }
    }

    /**
     * Returns the first all-of-Australia area's autoQuotingEnabled value. It returns false when
     * there is no such area or the value is null.
     */
    private fun hasAllOfAustralia() : Boolean {
        areaItems.find { it.isAllOfAustralia() }?.apply {
            return autoQuotingEnabled() ?: false
        }
        return false
    }
}
