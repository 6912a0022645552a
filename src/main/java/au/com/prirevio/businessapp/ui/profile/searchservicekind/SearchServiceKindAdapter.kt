/*
 * Lists either service types or service areas, chosen once by the constructor's ServiceKind, and
 * draws a section header above the first row of each group. Callers replace serviceTypesData or
 * serviceAreaData, then call updateHeaderPosition before the rows are rebound, because binding
 * reads both the list and the header positions. Click handlers and the highlight text come in
 * through setters. The highlight text is read at bind time and the handlers at click time.
 */
package au.com.prirevio.businessapp.ui.profile.searchservicekind

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.data.models.profile.ServiceType
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceItemViewHolder
import au.com.prirevio.businessapp.ui.profile.servicearea.ServiceKind

class SearchServiceKindAdapter(var context: Context, val serviceKind: ServiceKind) :
    RecyclerView.Adapter<ServiceItemViewHolder>() {
    /**
     * Only the list that matches serviceKind is read. The other one stays unused.
     */
    var serviceTypesData: MutableList<ServiceType> = arrayListOf()
    var serviceAreaData: MutableList<ServiceArea> = arrayListOf()
    /**
     * Row indices that show a header. Only updateHeaderPosition fills it, so it goes stale when
     * the data lists change.
     */
    private var serviceKindHeaderPosition = mutableListOf<Int>()
    private var textToHighlight: String? = null
    private var serviceTypeOnClickListener:((ServiceType) -> Unit)? = null
    private var serviceAreaOnClickListener:((ServiceArea) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceItemViewHolder {
        return ServiceItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_row, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return when (serviceKind) {
            ServiceKind.SERVICE_TYPE -> serviceTypesData.size
            ServiceKind.SERVICE_AREA -> serviceAreaData.size
        }
    }

    override fun onBindViewHolder(holder: ServiceItemViewHolder, position: Int) {
        holder.enableEditMode(false, false)

        when (serviceKind) {
            ServiceKind.SERVICE_TYPE -> {
                // The callback receives a row index and looks it up in the list at click time, so
                // it resolves against whatever data is current then.
                holder.bindServiceTypeSearch(serviceTypesData[position], textToHighlight){
                    serviceTypeOnClickListener?.invoke(serviceTypesData[it])
                }

                if (serviceKindHeaderPosition.contains(position)) {
                    // The label comes from the row itself: a cluster row gets "Services", any
                    // other row gets "Type of work".
                    if (serviceTypesData[position].isCluster())
                        holder.setHeaderText("Services")
                    else
                        holder.setHeaderText("Type of work")

                    holder.hideHeader(View.VISIBLE)
                    holder.setHeaderTextColor(context.resources.getColor(R.color.new_dark_grey))
                } else {
                    holder.hideHeader(View.GONE)
                }
            }
            ServiceKind.SERVICE_AREA -> {
                holder.bindServiceAreaSearch(serviceAreaData[position], textToHighlight) {
                    serviceAreaOnClickListener?.invoke(serviceAreaData[it])
                }

                if (serviceKindHeaderPosition.contains(position)) {
                    // The label comes from the row: a suburb gets "Suburb" and anything else gets
                    // "Region".
                    if (serviceAreaData[position].isSuburb)
                        holder.setHeaderText("Suburb")
                    else
                        holder.setHeaderText("Region")

                    holder.hideHeader(View.VISIBLE)
                    holder.setHeaderTextColor(context.resources.getColor(R.color.new_dark_grey))
                } else {
                    holder.hideHeader(View.GONE)
                }

            }
        }
    }

    /**
     * Position 0 always comes first. For types, rows must already be contiguous by type, and
     * groupBy keeps first-appearance order. For example, types [A,A,B,B,B] give [0,2,5], where the
     * last value equals the list size and matches no row.
     */
    fun updateHeaderPosition() {
        serviceKindHeaderPosition.clear()
        serviceKindHeaderPosition.add(0)

        when(serviceKind) {
            ServiceKind.SERVICE_TYPE -> {
                val groupByType = serviceTypesData.groupBy { it.type }

                // each group starts right after the previous one ends
                groupByType.keys.forEach { type ->
                    val sortedBy = groupByType.getValue(type)
                    val value = serviceKindHeaderPosition.last() + sortedBy.size
                    serviceKindHeaderPosition.add(value)
                }
            }
            ServiceKind.SERVICE_AREA -> {
                val suburbCount = serviceAreaData.filter { it.isSuburb }.size

                // Regions are expected before suburbs, so the suburb header sits at the count of
                // non-suburb rows: 5 areas with 2 suburbs give [0,3]. If every row is a suburb the
                // result is 0, which is already present. If there are no suburbs the result is the
                // list size, which matches no row.
                val headerPosition = serviceAreaData.size - suburbCount

                if (headerPosition > 0) {
                    serviceKindHeaderPosition.add(headerPosition)
                }
            }
        }
    }

    /**
     * Only stored. It takes effect on rows bound afterwards, since nothing here triggers a rebind.
     */
    fun highlightText(text: String) {
        textToHighlight = text
    }

    fun setServiceTypeOnClickListener(listener: (ServiceType) -> Unit) {
        serviceTypeOnClickListener = listener
    }

    fun setServiceAreaOnClickListener(listener: (ServiceArea) -> Unit) {
        serviceAreaOnClickListener = listener
    }
}
