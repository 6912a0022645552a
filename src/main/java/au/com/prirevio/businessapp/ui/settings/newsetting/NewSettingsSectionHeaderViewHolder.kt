/*
 * Toggles two spacer views on a section header in opposite directions, so exactly one of the top
 * gap and the title margin is visible after each call.
 */
package au.com.prirevio.businessapp.ui.settings.newsetting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R

class NewSettingsSectionHeaderViewHolder(var root: View) : RecyclerView.ViewHolder(root) {
    fun removeTopMargin(remove: Boolean) {
        val settingDivider = root.findViewById<View>(R.id.top_gap)
        settingDivider.visibility = if (remove) View.GONE else View.VISIBLE
        // The title margin is shown only when the top gap is removed.
        val topMargin = root.findViewById<View>(R.id.title_top_margin)
        topMargin.visibility = if (remove) View.VISIBLE else View.GONE
    }
}
