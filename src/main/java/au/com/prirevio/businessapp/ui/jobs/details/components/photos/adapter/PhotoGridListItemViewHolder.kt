/*
 * Binds one photo grid cell: Glide loads the URL into the thumbnail with a cross-fade, and a tap
 * reports the holder's position to the given listener.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PhotoGridListItemViewHolder(var root: View) : RecyclerView.ViewHolder(root) {
    fun bind(context: Context, imageUrl: String?, clickListener: (Int) -> Unit) {
        Glide.with(context).load(imageUrl).transition(DrawableTransitionOptions().crossFade())
            .into(root.findViewById<ImageView>(R.id.photo_thumbnail))
        // adapterPosition is read at tap time, not at bind time.
        root.setOnClickListener { clickListener(adapterPosition) }
    }
}
