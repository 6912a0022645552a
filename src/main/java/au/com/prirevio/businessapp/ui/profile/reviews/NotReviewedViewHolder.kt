package au.com.prirevio.businessapp.ui.profile.reviews

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.util.DateUtil

/**
 * Row for a job that has no review yet. It has separate request-review and view-job buttons.
 */
class NotReviewedViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {
    fun bindForNotReviewed(item: NotReviewedJob, requestReviewListener: ReviewAdapter.OnItemClickListener,
                           jobDetailsListener: ReviewAdapter.OnItemClickListener, hideDivider: Boolean) {
        // The divider is hidden only on the adapter's last row. Both branches are set because
        // holders are recycled.
        if (hideDivider) root.findViewById<View>(R.id.divider).visibility = View.GONE
        else root.findViewById<View>(R.id.divider).visibility = View.VISIBLE

        root.findViewById<TextView>(R.id.customerNameTextView).text = item.customerName
        root.findViewById<TextView>(R.id.suburbTextView).text = item.location
        root.findViewById<TextView>(R.id.jobTextView).text = item.jobName

        // createdAt is parsed as an ISO date string before it is formatted for display.
        val formattedCreatedAtString =
            DateUtil.getFormattedDateString(DateUtil.getDateFromISOString(item.createdAt))
        root.findViewById<TextView>(R.id.postedDateTextView).text = "Posted: $formattedCreatedAtString"

        // Both buttons pass the whole job back, so listeners can tell the jobs apart.
        root.findViewById<Button>(R.id.requestReviewButton).setOnClickListener {
            requestReviewListener.onItemClick(item)
        }

        root.findViewById<Button>(R.id.viewJobButton).setOnClickListener {
            jobDetailsListener.onItemClick(item)
        }

        // Once feedback has been requested, the button is disabled and restyled as a "requested"
        // label.
        if (item.requestedFeedback) {
            root.findViewById<Button>(R.id.requestReviewButton).isEnabled = false
            root.findViewById<Button>(R.id.requestReviewButton).text =
                root.context.resources.getString(R.string.request_review_requested)
            root.findViewById<Button>(R.id.requestReviewButton).background =
                root.context.resources.getDrawable(R.drawable.review_requested)
            root.findViewById<Button>(R.id.requestReviewButton)
                .setTextColor(root.context.resources.getColor(R.color.darkgrey2))
        }

    }
}
