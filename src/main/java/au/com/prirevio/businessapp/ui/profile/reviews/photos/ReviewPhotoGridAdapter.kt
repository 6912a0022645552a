/*
 * Binds a list of attachment strings to photo grid cells and forwards cell clicks to an optional
 * handler. The list and the handler are both set from outside, and the adapter only reads them
 * when the RecyclerView binds or counts items.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.photos

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter.PhotoGridListItemViewHolder

class ReviewPhotoGridAdapter(var context: Context) : RecyclerView.Adapter<PhotoGridListItemViewHolder>() {
    /**
     * This stays null until setAttachments is called. getItemCount dereferences it with !!, so the
     * list must be set before the RecyclerView asks for the count.
     */
    private var attachments: ArrayList<String>? = null
    private var onItemClickHandler: ((Int) -> Unit)? = null

    /**
     * This only stores the reference and does not refresh the view, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    fun setAttachments(attachments: ArrayList<String>) {
        this.attachments = attachments
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PhotoGridListItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val apptListItemView = layoutInflater.inflate(R.layout.photo_grid_list_item, viewGroup, false)
        return PhotoGridListItemViewHolder(apptListItemView)
    }

    override fun getItemCount(): Int {
        return attachments!!.size
    }

    override fun onBindViewHolder(holder: PhotoGridListItemViewHolder, position: Int) {
        // The holder reports a position on click, and it is passed on unchanged. When no handler
        // has been set, the click does nothing.
        holder.bind(context, attachments!![position]) { position ->
            onItemClickHandler?.invoke(position)
        }
    }

    fun setOnItemClickHandler(onItemClickHandler: (Int) -> Unit) {
        this.onItemClickHandler = onItemClickHandler
    }
}
