/*
 * Binds a title and description to a settings row and reports a tap on the row together with its
 * section, doing nothing when the listener is null.
 */
package au.com.prirevio.businessapp.ui.leads

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R

class LeadSettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setContent(
        title: String,
        desc: String,
        section: LeadManagementItem,
        clickListener: OnItemClickListener?,
    ) {
        itemView.findViewById<TextView>(R.id.title).text = title
        itemView.findViewById<TextView>(R.id.desc).text = desc
        // The click lambda captures this bind's section, so rebinding the recycled view replaces
        // the earlier handler.
        itemView.setOnClickListener {
            clickListener?.onItemClick(section)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(
            section: LeadManagementItem,
        )
    }
}
