/*
 * Feeds a list of Award objects to a RecyclerView: each award gets an item_awards_badges row,
 * which AwardsAndBadgesViewHolder fills.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Award

class AwardsAndBadgesAdapter: RecyclerView.Adapter<AwardsAndBadgesViewHolder>() {

    /**
     * This must be assigned before the RecyclerView asks for a count, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<Award>

    override fun onBindViewHolder(holder: AwardsAndBadgesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardsAndBadgesViewHolder {
        return AwardsAndBadgesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_awards_badges, parent, false)
        )
    }

    override fun getItemCount(): Int = items.size
}
