/*
 * Lists review-request rows from item_request_review_vlist, one NotReviewedJob per row, and turns
 * each row's three buttons into Listener callbacks. onBindViewHolder casts the list element and
 * hands it to the single holder type. The holder's bind sets the text fields and attaches click
 * handlers that capture that row's item. See-more sends both the scheduled and archived flags as
 * false. Request-review passes the whole job with isScheduled false, and view-details passes only
 * the job id as a string.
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

class AllReviewsRequestsAdapter(
    val context: Activity,
    val items: List<Any>,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewsRequestsViewHolder(
            context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_request_review_vlist, parent, false),
            listener
        )
    }

    /**
     * Elements of items that are not NotReviewedJob make this cast throw ClassCastException. The
     * holder cast always holds because onCreateViewHolder builds only ReviewsRequestsViewHolder.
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
            root.findViewById<TextView>(R.id.text_view_suburb).text = "${item.location} - ${item.jobName}"
            // These two labels are fixed text that does not depend on item, so every row shows the
            // same day and extra services.
            root.findViewById<TextView>(R.id.text_view_day).text = "Evening"
            root.findViewById<TextView>(R.id.text_view_extra_services).text = "Photo Booth"

            root.findViewById<ImageView>(R.id.btn_see_more).setOnClickListener {
                listener.onSeeMoreClicked(false, false, item.jobId.toString(), item.quoteId.toString())
            }

            root.findViewById<TextView>(R.id.btn_request_review).setOnClickListener {
                listener.onRequestReviewClicked(item, false, item.jobId.toString())
            }

            root.findViewById<TextView>(R.id.btn_view_job_details).setOnClickListener {
                listener.onViewJobDetailsClicked(item.jobId.toString())
            }

        }
    }

    interface Listener {
        fun onRequestReviewClicked(notReviewedJob: NotReviewedJob, isScheduled: Boolean, jobId: String)
        fun onSeeMoreClicked(isScheduled: Boolean, isArchived: Boolean, jobId: String, quoteId: String)
        fun onViewJobDetailsClicked(jobId: String)
    }
}
