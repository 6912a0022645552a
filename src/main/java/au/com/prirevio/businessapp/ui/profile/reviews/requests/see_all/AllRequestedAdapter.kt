/*
 * Shows review-requested jobs as rows built from item_review_request_archive, one NotReviewedJob
 * per row. The adapter creates a single holder type and casts each list element to NotReviewedJob
 * on bind. The holder then fills the customer, place, job and date text and wires its see-more
 * button to the Listener supplied by the host. The callback reports the row's job and quote ids as
 * strings, with both the scheduled and archived flags false.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.see_all

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.util.DateUtil

class AllRequestedAdapter(
    val context: Activity,
    val items: List<Any>,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewsRequestsViewHolder(
            context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_review_request_archive, parent, false),
            listener
        )
    }

    /**
     * Every element of items must be a NotReviewedJob, or this cast throws ClassCastException. The
     * holder cast holds because onCreateViewHolder creates only this type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewsRequestsViewHolder).bind(getItem(position) as NotReviewedJob)
    }

    override fun getItemCount(): Int = items.size

    private fun getItem(position: Int): Any = items[position]

    class ReviewsRequestsViewHolder(
        val context: Activity,
        val root: View,
        val listener: Listener
    ) : RecyclerView.ViewHolder(root) {

        fun bind(item: NotReviewedJob) {

            root.findViewById<TextView>(R.id.text_view_customer_name).text = item.customerName
            // Joins location and job name with a spaced dash, so Parramatta and Wedding give
            // "Parramatta - Wedding".
            root.findViewById<TextView>(R.id.text_view_suburb).text = "${item.location} - ${item.jobName}"
            root.findViewById<TextView>(R.id.text_view_day).text =
                "Review requested ${DateUtil.getPrettyFormattedDateStringForReview(DateUtil.getDateFromISOString(item.createdAt))}"

            root.findViewById<ImageView>(R.id.btn_see_more).setOnClickListener {
                listener.onSeeMoreClicked(false, false, item.jobId.toString(), item.quoteId.toString())
            }

        }
    }

    interface Listener {
        fun onRequestReviewClicked(notReviewedJob: NotReviewedJob, isScheduled: Boolean, jobId: String)
        fun onSeeMoreClicked(isScheduled: Boolean, isArchived: Boolean, jobId: String, quoteId: String)
        fun onViewJobDetailsClicked(jobId: String)
    }
}
