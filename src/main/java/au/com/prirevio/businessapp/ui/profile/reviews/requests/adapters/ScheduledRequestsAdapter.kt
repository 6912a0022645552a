/*
 * Binds each scheduled request to an item_scheduled_request card showing the customer, place and
 * job, the seasonal body text and the date. Like ReviewsRequestsAdapter, it takes items typed Any
 * yet casts each one to NotReviewedJob on bind. Here the callbacks pass isScheduled true. A tap
 * anywhere on the card starts the request review flow, rather than a separate button.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.adapters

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

/**
 * Horizontal cards of scheduled review requests on the requests dashboard.
 */
class ScheduledRequestsAdapter(
    val context: Activity,
    val items: List<Any>,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The activity is handed to each holder because bind reads a string resource through it.
        return ScheduledRequestsViewHolder(
            context,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scheduled_request, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScheduledRequestsViewHolder).bind(getItem(position) as NotReviewedJob)
    }

    override fun getItemCount(): Int = items.size

    private fun getItem(position: Int): Any = items[position]

    class ScheduledRequestsViewHolder(
        val context: Activity,
        val root: View,
        val listener: Listener
    ) : RecyclerView.ViewHolder(root) {

        fun bind(item: NotReviewedJob) {
            root.findViewById<TextView>(R.id.text_view_customer_name).text = item.customerName
            root.findViewById<TextView>(R.id.text_view_suburb).text = "${item.location} - ${item.jobName}"
            // getText keeps any styling defined in the string resource, which getString would
            // drop.
            root.findViewById<TextView>(R.id.tv_request_description).text = context.getText(R.string.seasonal_body)
            // The date comes from the job's createdAt ISO string, formatted for review cards.
            root.findViewById<TextView>(R.id.tv_date).text =
                DateUtil.getPrettyFormattedDateStringForReview(DateUtil.getDateFromISOString(item.createdAt))

            root.findViewById<ImageView>(R.id.btn_see_more).setOnClickListener {
                // The argument order matches the other adapter: isScheduled, isArchived, jobId,
                // quoteId.
                listener.onSeeMoreClicked(true, false, item.jobId.toString(), item.quoteId.toString())
            }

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
