/*
 * Lists either service areas or service types, depending on serviceKind, with a section header
 * above the first row of each group. The update methods reload items from local storage, group
 * them by state or cluster name, sort the groups by key and flatten them into one list. They then
 * record the row index where each group starts, and onBindViewHolder reads that to show or hide
 * headers. Edit mode and the enabled state are adapter-wide flags applied to every bound row. A
 * delete tap removes the item through its model, reloads the data and reports the result through
 * the deleting and deleted handlers.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.data.models.profile.ServiceType

class ServiceItemAdapter(var context: Context, var serviceKind: ServiceKind) : RecyclerView.Adapter<ServiceItemViewHolder>() {
    private var isEditModeEnable: Boolean = false
    private var isAnimateHide: Boolean = false
    private var allServiceType: List<ServiceType>
    private var allServiceArea: List<ServiceArea>
    private var serviceTypeData: Map<String, List<ServiceType>> = mutableMapOf()
    private var serviceAreaData: Map<String, List<ServiceArea>> = mutableMapOf()
    /**
     * Holds the start row of each group followed by the total row count, and is rebuilt each time
     * the data is reloaded.
     */
    private val serviceTypeHeaderPosition: ArrayList<Int>
    private val serviceAreaHeaderPosition: ArrayList<Int>

    var deletedHandler: ((Boolean, Throwable?) -> Unit)? = null
    var deletingHandler : (() -> Unit)? = null
    private var isItemsEnable: Boolean

    /**
     * Both maps are still empty here, so the flattened lists start empty and getItemCount returns
     * 0 until updateServiceTypeData or updateServiceAreaData is called.
     */
    init {
        allServiceType = arrayListOf<ServiceType>().apply {
            serviceTypeData.forEach { entry ->
                this.addAll(entry.value)
            }
        }

        allServiceArea = arrayListOf<ServiceArea>().apply {
            serviceAreaData.forEach {
                this.addAll(it.value)
            }
        }

        this.serviceTypeHeaderPosition = arrayListOf()
        this.serviceAreaHeaderPosition = arrayListOf()
        this.isItemsEnable = true
    }

    /**
     * Every row uses the same layout, and the header inside it is shown or hidden per position
     * instead of using separate view types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.service_row,
            parent,
            false
        )
        return ServiceItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return when (serviceKind) {
            ServiceKind.SERVICE_AREA -> allServiceArea.size
            ServiceKind.SERVICE_TYPE -> allServiceType.size
        }
    }

    override fun onBindViewHolder(holder: ServiceItemViewHolder, position: Int) {
        when (serviceKind) {
            ServiceKind.SERVICE_AREA -> {
                val serviceArea = allServiceArea[position]
                holder.bindServiceArea(serviceArea)

                // Only the first row of each group shows a header; the trailing entry equals the
                // item count, so it never matches a bound position.
                if (serviceAreaHeaderPosition.contains(position)) {
                    holder.hideHeader(View.VISIBLE)

                    // The header text comes from name when the area is itself a state, and from
                    // its state field otherwise.
                    if (serviceArea.isState) {
                        // Show state name
                        holder.setHeaderText(serviceArea.name)
                    } else {
                        // Show specific state
                        holder.setHeaderText(serviceArea.state)
                    }
                } else {
                    holder.hideHeader(View.GONE)
                }
            }
            ServiceKind.SERVICE_TYPE -> {
                holder.bindServiceType(allServiceType[position])
                if (serviceTypeHeaderPosition.contains(position)) {
                    holder.hideHeader(View.VISIBLE)
                    holder.setHeaderText(allServiceType[position].cluster_name)
                } else {
                    holder.hideHeader(View.GONE)
                }
            }
            else -> {
                // Do nothing
            }
        }
        // These are applied on every bind so that recycled rows pick up the current flags.
        holder.enableEditMode(isEditModeEnable, isAnimateHide)
        holder.enableItems(context, isItemsEnable)
        // The delete callback fires deletingHandler before the removal starts, and the outcome
        // arrives later through deletedHandler.
        holder.setDeleteButtonHandler {
            deletingHandler?.invoke()
            onDeleteButtonHandler(it)
        }
    }

    fun enableEditMode(mode: Boolean, animateHide: Boolean) {
        this.isEditModeEnable = mode
        this.isAnimateHide = animateHide
        // notifyDataSetChanged rebinds all rows so each one receives the new flags.
        this.notifyDataSetChanged()
    }

    fun enableItems(enable: Boolean) {
        this.isItemsEnable = enable
        this.notifyDataSetChanged()
    }

    fun updateServiceTypeData() {
        // The non-null assertion throws if the local loader returns null.
        val allServiceTypes: List<ServiceType> = ServiceType.loadLocalServiceTypes()!!
        val groupedTypes =  allServiceTypes.groupBy { it.cluster_name }
        // The groups are ordered by cluster name, and groupBy keeps the loaded order of items
        // within each group.
        this.serviceTypeData = groupedTypes.toSortedMap(compareBy { it })

        allServiceType = arrayListOf<ServiceType>().apply {
            serviceTypeData.forEach { entry ->
                this.addAll(entry.value)
            }
        }
        updateServiceTypeHeaderPosition()
    }

    fun updateServiceAreaData() {
        val allServiceAreas: List<ServiceArea> = ServiceArea.loadLocalServiceArea()
        val groupedAreas =  allServiceAreas.groupBy { it.state }
        this.serviceAreaData = groupedAreas.toSortedMap(compareBy { it })

        allServiceArea = arrayListOf<ServiceArea>().apply {
            serviceAreaData.forEach {
                this.addAll(it.value)
            }
        }
        updateServiceAreaHeaderPosition()
    }

    fun setOnDeletedHandler(completionHandler : (Boolean, Throwable?) -> Unit) {
        this.deletedHandler = completionHandler
    }

    fun setOnStartDeletingHandler(completionHandler: () -> Unit) {
        this.deletingHandler = completionHandler
    }

    private fun updateServiceTypeHeaderPosition() {
        this.serviceTypeHeaderPosition.clear()
        this.serviceTypeHeaderPosition.run {
            add(0)
            for (item in serviceTypeData.keys) {
                // Each entry adds the group's size to the previous start, so groups of 3 and 2
                // items give [0, 3, 5].
                val position = item.let { serviceTypeData.getValue(it).size + last() }
                add(position)
            }
        }
    }

    private fun updateServiceAreaHeaderPosition() {
        this.serviceAreaHeaderPosition.clear()
        this.serviceAreaHeaderPosition.run {
            add(0)
            for (item in serviceAreaData.keys) {
                val position = item.let { serviceAreaData.getValue(it).size + last() }
                add(position)
            }
        }
    }

    private fun onDeleteButtonHandler(index: Int) {
        // Index should be greater or equal to 0
        if (index < 0) return

        when (serviceKind) {
            ServiceKind.SERVICE_AREA -> {
                ServiceArea.remove(listOf(allServiceArea[index]), context) { success, error ->
                    if (success) {
                        updateServiceAreaHeaderPosition()
                        // This reloads the list from local storage and rebuilds the header
                        // positions from it before the RecyclerView is told about the removal.
                        updateServiceAreaData()
                        this.notifyItemRemoved(index)

                        // If only one item is left, disable edit mode
                        if (itemCount == 1) {
                            // Turns edit mode off with an animated hide; in the shown code this
                            // check is made only for service areas.
                            enableEditMode(false, true)
                        }

                        // Refresh the row that now sits at a header position
                        if (serviceAreaHeaderPosition.contains(index)) {
                            this.notifyItemChanged(index)
                        }

                        // Reports success to the listener only after the rows have been refreshed.
                        deletedHandler?.invoke(true, null)
                    } else {
                        deletedHandler?.invoke(success, error)
                    }
                }
            }
            ServiceKind.SERVICE_TYPE -> {
                // Types are removed one item at a time, while areas are passed to remove as a
                // list.
                ServiceType.remove(allServiceType[index], context) { success, error ->
                    if (success) {
                        updateServiceTypeHeaderPosition()
                        updateServiceTypeData()
                        this.notifyItemRemoved(index)

                        // Refresh the row that now sits at a header position
                        if (serviceTypeHeaderPosition.contains(index)) {
                            this.notifyItemChanged(index)
                        }

                        deletedHandler?.invoke(true, null)
                    } else {
                        // Passes the failure and its error unchanged, and leaves the list and
                        // headers untouched.
                        deletedHandler?.invoke(success, error)
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
}
