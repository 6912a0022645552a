/*
 * RecyclerView adapter that shows one social media link per row, inflating the social media row
 * layout and handing each link to its view holder.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.SocialMediaLink

class SocialMediaAdapter : RecyclerView.Adapter<SocialMediaViewHolder>() {

    /**
     * Must be assigned before the RecyclerView asks for its size, or getItemCount throws.
     * Assigning a new list does not notify the adapter by itself.
     */
    lateinit var items: List<SocialMediaLink>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaViewHolder {
        // Inflates with attachToRoot false so the RecyclerView can attach the row itself while
        // layout params still come from the parent.
        return SocialMediaViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_social_media,
            parent,false
        ))
    }

    override fun onBindViewHolder(holder: SocialMediaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
