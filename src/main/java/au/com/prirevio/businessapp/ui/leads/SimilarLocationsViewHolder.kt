/*
 * Binds one list row that shows a toggle switch and an estimated-leads caption, and reports switch
 * flips to an optional listener. setContent first detaches the old switch listener and then sets
 * the checked state, so reusing the row for new data does not fire a toggle. It then formats the
 * caption, tints it from the switch state and reattaches the listener.
 */
package au.com.prirevio.businessapp.ui.leads

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class SimilarLocationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var enabled: Boolean = false

    fun setContent(
        enabled: Boolean,
        estimatedLeads: String,
        listener: OnCheckedChangeListener?,
        context: Activity
    ) {
        this.enabled = enabled

        itemView.findViewById<SwitchCompat>(R.id.toggle).setOnCheckedChangeListener(null)
        itemView.findViewById<SwitchCompat>(R.id.toggle).isChecked = enabled

        val estimatedVolumeTextField = itemView.findViewById<TextView>(R.id.similarLocationsEstimatedLeadsTitle)
        // Spaces are removed from the lead figure before it is placed in the
        // adjacent_estimated_leads string, so "1 200" shows as "1200".
        val title = String.format(context.getString(R.string.adjacent_estimated_leads), estimatedLeads.replace(" ", ""))
        estimatedVolumeTextField.text = title
        setAppearance(context)

        itemView.findViewById<SwitchCompat>(R.id.toggle)
            .setOnCheckedChangeListener { _, isChecked ->
                listener?.onToggle(isChecked)
            }
    }

    private fun setAppearance(context: Activity) {
        // Reads the switch rather than a parameter, so this must run after setContent has set
        // isChecked from enabled.
        val color = if (itemView.findViewById<SwitchCompat>(R.id.toggle).isChecked) {
            R.color.give_a_shit
        } else {
            R.color.lightgrey5
        }

        itemView.findViewById<TextView>(R.id.similarLocationsEstimatedLeadsTitle)
            .setTextColor(context.resources.getColor(color))
    }

    interface OnCheckedChangeListener {
        fun onToggle(enabled: Boolean)
    }
}
