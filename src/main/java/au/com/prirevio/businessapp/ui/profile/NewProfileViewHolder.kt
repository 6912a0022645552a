/*
 * Binds one profile row: title and description text, a count badge shown only when the count is
 * positive, a click that passes the item's title to the listener, and a divider that depends on
 * the adapter position.
 */
package au.com.prirevio.businessapp.ui.profile

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.profile.ProfileItem

class NewProfileViewHolder(val root: View) : RecyclerView.ViewHolder(root) {

    interface OnItemClickListener {

        fun onItemClick(sectionName: String)
    }

    fun bind(item: ProfileItem, clickListener: OnItemClickListener, position: Int) {
        root.findViewById<TextView>(R.id.title).text = item.title
        root.findViewById<TextView>(R.id.desc).text = item.description
        // Zero or negative counts hide the badge with GONE, so it takes no space. Rows are
        // recycled, so both branches must set visibility explicitly.
        if (item.count > 0) {
            root.findViewById<TextView>(R.id.notification_count).text = item.count.toString()
            root.findViewById<TextView>(R.id.notification_count).visibility = View.VISIBLE
        } else {
            root.findViewById<TextView>(R.id.notification_count).visibility = View.GONE
        }
        root.setOnClickListener {
            // The item's title is passed as the section name, so the listener tells rows apart by
            // title, not by position.
            clickListener.onItemClick(item.title)
        }
        // The divider is hidden below the fifth row
        if (position == 4) {
            root.findViewById<View>(R.id.divider).visibility = View.GONE
        } else {
            // This resets the divider on a recycled row that was last bound at position 4.
            root.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }
    }
}
