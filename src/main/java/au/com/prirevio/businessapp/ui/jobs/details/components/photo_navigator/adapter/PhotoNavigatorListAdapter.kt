/*
 * Shows one list cell per photo URL and passes each URL to PhotoNavigatorListItemViewHolder, which
 * loads it. Call setPhotosUrl before the RecyclerView lays out, because getItemCount and
 * onBindViewHolder force-unwrap the list. Taps go to the handler given to setOnItemClickHandler,
 * with the tapped position.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R

import javax.inject.Inject

class PhotoNavigatorListAdapter @Inject constructor(var context: Context): RecyclerView.Adapter<PhotoNavigatorListItemViewHolder>() {

    private var photosUrl: ArrayList<String>? = null
    private var onItemClickHandler: ((Int) -> Unit)? = null

    fun setPhotosUrl(photosUrl: ArrayList<String>) {
        this.photosUrl = photosUrl
    }

    override fun onBindViewHolder(holder: PhotoNavigatorListItemViewHolder, position: Int) {
        // The handler is read when the tap happens, not at bind time, so a handler set after
        // binding still works; with no handler set, taps do nothing.
        holder.bind(context, photosUrl!![position]) {
            onItemClickHandler?.invoke(it)
        }
    }

    override fun getItemCount(): Int {
        return photosUrl!!.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PhotoNavigatorListItemViewHolder {
        val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.photo_navigator_list_item, viewGroup, false)
        return PhotoNavigatorListItemViewHolder(v)
    }

    fun setOnItemClickHandler(handler: (Int) -> Unit) {
        onItemClickHandler = handler
    }
}
