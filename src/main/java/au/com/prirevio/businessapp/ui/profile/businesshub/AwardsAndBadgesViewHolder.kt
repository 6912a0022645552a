/*
 * Binds one Award to its row: the name and category are joined with a space into one label, the
 * year fills the date text, and Glide loads an icon chosen by the award's name.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Award

import com.bumptech.glide.Glide

import java.util.Locale

class AwardsAndBadgesViewHolder(val root: View): RecyclerView.ViewHolder(root) {

    companion object {
        const val MOST_HIRED = "most hired"
        const val TOP_RATED = "top rated"
    }

    fun bind(item: Award) {
        root.findViewById<TextView>(R.id.award_name).text = "${item.name} ${item.category}"
        root.findViewById<TextView>(R.id.award_dates).text = item.year

        // The match ignores case, so "Most Hired" lowercases to "most hired" and picks the
        // most-hired icon; a null name or any other name loads no image.
        when (item.name?.toLowerCase(Locale.getDefault())) {
            MOST_HIRED -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_most_hired_award)
                    .into(root.findViewById<ImageView>(R.id.award_image))
            }
            TOP_RATED -> {
                Glide.with(root.context)
                    .load(R.drawable.ic_top_rated_icon)
                    .into(root.findViewById<ImageView>(R.id.award_image))
            }
        }
    }

}
