/*
 * Binds one grid cell in one of two ways. It either shows the loading_image placeholder and hides
 * the thumbnail, or it loads the thumbnail through Glide. The Glide load uses the shared
 * GlideHelper request options, a cross-fade, and a click that reports this holder's position.
 */
package au.com.prirevio.androidapp.ui.messages.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio
import au.com.prirevio.businessapp.util.GlideHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PhotoGridViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

    fun bind(
        context: Context,
        portfolio: Portfolio,
        showMore: Boolean,
        clickListener: (Int) -> Unit
    ) {
        // Both visibilities are set on every bind because a recycled holder keeps whatever state
        // its previous position left behind.
        if (showMore) {
            root.findViewById<ImageView>(R.id.loading_image).visibility = View.VISIBLE
            root.findViewById<ImageView>(R.id.photo_thumbnail).visibility = View.GONE
        } else {
            root.findViewById<ImageView>(R.id.loading_image).visibility = View.GONE
            root.findViewById<ImageView>(R.id.photo_thumbnail).visibility = View.VISIBLE

            val factory = DrawableTransitionOptions().crossFade()
            Glide.with(context).load(portfolio.thumb)
                .apply(GlideHelper.thumbnailRequestOptions)
                .transition(factory)
                .into(root.findViewById<ImageView>(R.id.photo_thumbnail))

            root.setOnClickListener {
                // adapterPosition is read when the tap happens rather than captured at bind time,
                // so it reflects the item's current position in the adapter.
                clickListener(adapterPosition)
            }
        }
    }

}
