/*
 * Lists archived review requests using the same item_review_request_archive row layout as the
 * requested list. Each element is cast to NotReviewedJob and bound into the customer name, place
 * and job, plus a "Job won" line built from createdAt. The only interaction is the see-more
 * button. It reports to the Listener with isScheduled false and isArchived true, the flag that
 * sets these rows apart from the other lists.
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

class ArchivedRequestAdapter(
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
     * Any element that is not a NotReviewedJob makes this cast throw ClassCastException.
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
            // The date comes from createdAt, the same field the requested list shows after "Review
            // requested", so only the prefix differs between the two lists' text.
            root.findViewById<TextView>(R.id.text_view_day).text =
                "Job won ${DateUtil.getPrettyFormattedDateStringForReview(DateUtil.getDateFromISOString(item.createdAt))}"

            root.findViewById<ImageView>(R.id.btn_see_more).setOnClickListener {
                listener.onSeeMoreClicked(false, true, item.jobId.toString(), item.quoteId.toString())
            }

        }
    }

    interface Listener {
        fun onRequestReviewClicked(notReviewedJob: NotReviewedJob, isScheduled: Boolean, jobId: String)
        fun onSeeMoreClicked(isScheduled: Boolean, isArchived: Boolean, jobId: String, quoteId: String)
        fun onViewJobDetailsClicked(jobId: String)
    }
}
