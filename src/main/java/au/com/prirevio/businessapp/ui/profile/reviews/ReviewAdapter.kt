/*
 * Shows a mixed list of reviews and jobs not yet reviewed in one RecyclerView. Each element's type
 * picks the view type, which picks the layout and holder. Binding then casts the element back to
 * that type. Both click listeners are lateinit. setOnClickListener must therefore run before any
 * row binds, and setOnJobClickListener before any not-reviewed job binds.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.data.models.Review

class ReviewAdapter (
    val items: List<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: Any)
    }

    private lateinit var listener: OnItemClickListener
    private lateinit var jobDetailsListener: OnItemClickListener

    fun getItem(position: Int): Any {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 inflates the review layout; every other type gets the not-reviewed layout.
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_review, parent, false)

                ReviewViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_not_reviewed, parent, false)

                NotReviewedViewHolder(view)
            }
        }
    }

    /**
     * Review maps to 0 and NotReviewedJob to 1; any other type also falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (getItem(position) is Review) -> 0
            (getItem(position) is NotReviewedJob) -> 1
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the last row hides its divider; with 3 items, that is position 2.
        val hideDivider = (position == (itemCount - 1))

        if (holder is ReviewViewHolder) {
            val item = getItem(position) as Review
            holder.bindForReview(item, listener, hideDivider)
        } else {
            // Not-reviewed rows get both listeners: the general one and the job-details one.
            val item = getItem(position) as NotReviewedJob
            (holder as NotReviewedViewHolder).bindForNotReviewed(
                item,
                listener,
                jobDetailsListener,
                hideDivider
            )
        }
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setOnJobClickListener(listener: OnItemClickListener) {
        this.jobDetailsListener = listener
    }
}
