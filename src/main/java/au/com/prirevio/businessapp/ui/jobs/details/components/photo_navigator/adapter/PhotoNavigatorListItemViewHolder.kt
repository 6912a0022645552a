/*
 * Binds one list cell. Glide loads the URL into the photo view with a cross-fade, and a listener
 * hides the cell's progress bar when the load succeeds or fails. A tap anywhere on the cell
 * reports the holder's current adapter position to the callback passed to bind.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PhotoNavigatorListItemViewHolder(var root: View) : RecyclerView.ViewHolder(root) {

    fun bind(context: Context, imageUrl: String, clickListener: (Int) -> Unit) {
        val drawableTransitionOptions = DrawableTransitionOptions().crossFade()

        Glide.with(context)
                .load(imageUrl)
                .transition(drawableTransitionOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean): Boolean {
                        // The bar is hidden on failure as well as on success, so it does not keep
                        // spinning after a URL fails to load.
                        root.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        // Returning false lets Glide go on with its default handling of the
                        // failure on the target.
                        return false
                    }

                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean): Boolean {
                        root.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        // Returning false lets Glide set the drawable on the ImageView itself.
                        return false
                    }
                })
                .into(root.findViewById<ImageView>(R.id.photo))

        // adapterPosition is read at tap time, so it reflects moves since binding; it is
        // NO_POSITION (-1) if the holder is no longer in the adapter.
        root.setOnClickListener { clickListener(adapterPosition) }
    }
}
