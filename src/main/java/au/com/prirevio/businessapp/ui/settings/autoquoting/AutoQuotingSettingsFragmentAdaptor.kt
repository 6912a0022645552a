/*
 * Backs the settings list with a fixed set of six section rows, each inflated from the same row
 * layout and bound to one shared reference to the loaded query data. The fragment assigns
 * autoQuotingData and then calls notifyDataSetChanged. It also registers a click handler, and each
 * row passes its own section to that handler when tapped.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.businessapp.R

class AutoQuotingSettingsFragmentAdaptor(val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order of this list sets the row order, and getItemCount follows its size, so adding a
     * section adds a row.
     */
    private var items: List<AutoQuotingSettingsSection> = listOf(
        AutoQuotingSettingsSection.DAILY_BUDGET,
        AutoQuotingSettingsSection.SERVICE_AREA,
        AutoQuotingSettingsSection.SERVICE_TYPE,
        AutoQuotingSettingsSection.PRICING,
        AutoQuotingSettingsSection.BLOCK_DATES,
        AutoQuotingSettingsSection.PAUSE
    )
    /**
     * This stays null until the fragment sets it, and the safe call drops any tap made before
     * then.
     */
    private var onItemClickHandler: ((section: AutoQuotingSettingsSection) -> Unit)? = null
    /**
     * This is null until the first successful load, and rows are bound with it even while it is
     * null.
     */
    var autoQuotingData: GetAutoQuotingInfoQuery.Data? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rowView = inflater.inflate(R.layout.row_basic, parent, false)
        return AutoQuotingSettingsViewHolder(context, rowView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        val row = holder as AutoQuotingSettingsViewHolder
        row.bind(items[position], autoQuotingData, clickListener = {
            onItemClickHandler?.invoke(
                items[position]
            )
        })
    }

    fun setOnItemClickHandler(handler: (section: AutoQuotingSettingsSection) -> Unit) {
        onItemClickHandler = handler
    }
}
