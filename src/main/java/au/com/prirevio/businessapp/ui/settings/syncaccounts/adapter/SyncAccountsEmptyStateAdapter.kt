/*
 * Feeds a RecyclerView a fixed set of four empty-state cards, each pairing a title with a subtitle
 * read from string resources. Both lists are resolved once from the constructor's context. The
 * item count comes from the titles, and each bind hands the view holder the title and subtitle at
 * the same position.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewholder.SyncAccountsEmptyStateViewHolder

class SyncAccountsEmptyStateAdapter(var context: Context) : RecyclerView.Adapter<SyncAccountsEmptyStateViewHolder>() {

    /**
     * Titles and subtitles are matched by index, so the two lists must stay the same length; a
     * subtitle list shorter than the titles would make onBindViewHolder throw for the extra rows.
     */
    val title: List<String> = listOf(
        context.resources.getString(R.string.sync_empty_title1),
        context.resources.getString(R.string.sync_empty_title2),
        context.resources.getString(R.string.sync_empty_title3),
        context.resources.getString(R.string.sync_empty_title4)
    )

    val subtitle: List<String> = listOf(
        context.resources.getString(R.string.sync_empty_sub_title1),
        context.resources.getString(R.string.sync_empty_sub_title2),
        context.resources.getString(R.string.sync_empty_sub_title3),
        context.resources.getString(R.string.sync_empty_sub_title4)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyncAccountsEmptyStateViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItem: View = layoutInflater.inflate(R.layout.sync_accounts_empty_item, parent, false)
        return SyncAccountsEmptyStateViewHolder(listItem)
    }

    override fun getItemCount(): Int {
        return title.size
    }

    override fun onBindViewHolder(holder: SyncAccountsEmptyStateViewHolder, position: Int) {
        holder.bind(title[position], subtitle[position])
    }

}
