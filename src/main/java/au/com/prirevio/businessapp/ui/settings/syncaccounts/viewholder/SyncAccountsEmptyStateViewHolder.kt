/*
 * Holds the empty-state row of a RecyclerView list; bind writes the given title and subtitle into
 * the row's two text views.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R

class SyncAccountsEmptyStateViewHolder(val root:View): RecyclerView.ViewHolder(root) {
    fun bind(title:String, subTitle:String) {
        root.findViewById<TextView>(R.id.title_text_view).text = title
        root.findViewById<TextView>(R.id.sub_title_text_view).text = subTitle
    }
}
