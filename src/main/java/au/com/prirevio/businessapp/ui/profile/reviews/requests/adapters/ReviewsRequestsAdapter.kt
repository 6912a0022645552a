/*
 * Binds a list of jobs not yet reviewed to cards that all share one layout, and forwards each
 * card's three buttons to the Listener with the job's ids as strings. Items are typed Any, but
 * each one is cast to NotReviewedJob when bound, so the list must hold only those.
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

/**
 * Horizontal cards of jobs awaiting a review request on the requests dashboard.
 */
class ReviewsRequestsAdapter(
    val context: Activity,
    val items: List<Any>,
    val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewsRequestsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.reviews_requests_item, parent, false),
            listener
        )
    }

    /**
     * Any item that is not a NotReviewedJob throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewsRequestsViewHolder).bind(getItem(position) as NotReviewedJob)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Positions past getItemCount() throw IndexOutOfBoundsException.
     */
    private fun getItem(position: Int): Any = items[position]

    class ReviewsRequestsViewHolder(
        val root: View,
        val listener: Listener
    ) : RecyclerView.ViewHolder(root) {

        /**
         * Each bind sets fresh click listeners, replacing those of the job the recycled holder
         * showed before, so a tap always reports the job now on the card.
         */
        fun bind(item: NotReviewedJob) {
            root.findViewById<TextView>(R.id.text_view_customer_name).text = item.customerName
            root.findViewById<TextView>(R.id.text_view_suburb).text = "${item.location} - ${item.jobName}"
            root.findViewById<TextView>(R.id.text_view_day).text = "Evening"
            root.findViewById<TextView>(R.id.text_view_extra_services).text = "Photo Booth"

            root.findViewById<ImageView>(R.id.btn_see_more).setOnClickListener {
                // Both flags are passed as false for every card in this list.
                listener.onSeeMoreClicked(false, false, item.jobId.toString(), item.quoteId.toString())
            }

            root.findViewById<TextView>(R.id.btn_request_review).setOnClickListener {
                // The whole job is passed along with its id, with isScheduled always false.
                listener.onRequestReviewClicked(item, false, item.jobId.toString())
            }

            root.findViewById<TextView>(R.id.btn_view_job_details).setOnClickListener {
                // A null id would reach the listener as the text "null", because toString is
                // called on it.
                listener.onViewJobDetailsClicked(item.jobId.toString(), item.quoteId.toString())
            }
        }
    }

    interface Listener {
        fun onRequestReviewClicked(notReviewedJob: NotReviewedJob, isScheduled: Boolean, jobId: String)
        fun onSeeMoreClicked(isScheduled: Boolean, isArchived: Boolean, jobId: String, quoteId: String)
        fun onViewJobDetailsClicked(jobId: String, quoteId: String)
    }
}
