/*
 * Shows up to max portfolio photos in a RecyclerView grid. It inflates photo_grid_item for each
 * cell and passes the cell to PhotoGridViewHolder.bind together with a callback. That callback
 * forwards the clicked position to whatever handler setOnItemClickHandler last stored.
 */
package au.com.prirevio.androidapp.ui.messages.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Portfolio

class PhotoGridAdapter(
    var context: Context,
    private var portfolio: List<Portfolio>,
    private val max: Int
) : RecyclerView.Adapter<PhotoGridViewHolder>() {

    /**
     * Starts null, so clicks made before setOnItemClickHandler is called are dropped by the safe
     * call below.
     */
    private var onItemClickHandler: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // Caps the item count at max: with 10 photos and max 6 the grid has 6 cells, and with 4
        // photos it has 4.
        if (portfolio.size >= max) return max
        return portfolio.size
    }

    fun getItem(position: Int): Portfolio {
        return portfolio[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoGridViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.photo_grid_item, parent, false)
        return PhotoGridViewHolder(view)
    }

    /**
     * With 10 photos and max 6, position 5 gets the placeholder. With exactly 6 photos,
     * portfolio.size > max is false, so all six cells show thumbnails.
     */
    override fun onBindViewHolder(holder: PhotoGridViewHolder, position: Int) {
        // The last slot within the limit shows the "more" placeholder instead of a thumbnail when further photos exist
        holder.bind(context, getItem(position), position == max - 1 && portfolio.size > max) {
            onItemClickHandler?.invoke(it)
        }
    }

    fun setOnItemClickHandler(handler: (Int) -> Unit) {
        onItemClickHandler = handler
    }
}
