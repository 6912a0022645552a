/*
 * Lists scheduled review requests from item_scheduled_request_vlist, one NotReviewedJob per row.
 * Binding casts each element and fills the name, place and job. It also sets a description read
 * from the seasonal_body string resource and a date derived from createdAt. Two click handlers
 * then report to the host's Listener with isScheduled true. This Listener declares only the
 * request-review and see-more callbacks, with no job-details one.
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

class AllScheduledRequestsAdapter(
    val context: Activity,
    val items: List<Any>,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewsRequestsViewHolder(
            context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scheduled_request_vlist, parent, false),
            listener
        )
    }

    /**
     * Each element must be a NotReviewedJob, or this cast throws ClassCastException.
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
            root.findViewById<TextView>(R.id.tv_request_description).text = context.getText(R.string.seasonal_body)
            // createdAt is parsed by DateUtil.getDateFromISOString and formatted by
            // getPrettyFormattedDateStringForReview, and the result is shown with no prefix.
            root.findViewById<TextView>(R.id.tv_date).text = DateUtil.getPrettyFormattedDateStringForReview(DateUtil.getDateFromISOString(item.createdAt))

            root.findViewById<ImageView>(R.id.btn_see_more).setOnClickListener {
                listener.onSeeMoreClicked(true, false, item.jobId.toString(), item.quoteId.toString())
            }

            // Clicking anywhere on the row requests a review. Taps on btn_see_more are consumed by
            // that view's own listener and do not reach this one.
            root.setOnClickListener {
                listener.onRequestReviewClicked(item, true, item.jobId.toString())
            }

        }
    }

    interface Listener {
        fun onRequestReviewClicked(notReviewedJob: NotReviewedJob, isScheduled: Boolean, jobId: String)
        fun onSeeMoreClicked(isScheduled: Boolean, isArchived: Boolean, jobId: String, quoteId: String)
    }
}
