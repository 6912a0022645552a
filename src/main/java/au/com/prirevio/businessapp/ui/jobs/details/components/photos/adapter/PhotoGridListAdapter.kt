/*
 * Shows one thumbnail cell per attachment in a RecyclerView, loading each attachment's thumb URL
 * and passing a tapped cell's position to a handler the caller supplies. setAttachments must run
 * before the RecyclerView asks for the item count, because both the count and binding read the
 * list with !!.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photos.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.QuestionModel
import javax.inject.Inject

class PhotoGridListAdapter @Inject constructor(
    var context: Context
) : RecyclerView.Adapter<PhotoGridListItemViewHolder>() {
    /**
     * Stays null until setAttachments is called, and setting it does not notify the adapter by
     * itself.
     */
    private var attachments: List<QuestionModel.Attachment>? = null
    private var onItemClickHandler: ((Int) -> Unit)? = null

    fun setAttachments(attachments: List<QuestionModel.Attachment>) {
        this.attachments = attachments
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PhotoGridListItemViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.photo_grid_list_item, viewGroup, false)
        return PhotoGridListItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return attachments!!.size
    }

    override fun onBindViewHolder(viewHolder: PhotoGridListItemViewHolder, i: Int) {
        // The handler is read when a cell is tapped, so a handler set after binding still receives
        // taps.
        viewHolder.bind(context, attachments!![i].url.thumb) { index ->
            onItemClickHandler?.invoke(index)
        }
    }

    fun setOnItemClickHandler(handler: (Int) -> Unit) {
        onItemClickHandler = handler
    }
}
