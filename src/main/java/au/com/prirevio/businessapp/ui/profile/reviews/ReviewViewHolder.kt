/*
 * Fills one review row from a Review and forwards taps with the whole item. Most fields are
 * written on each bind, with empty fallbacks, so a recycled row does not carry them over from its
 * earlier item. The new label comes from a JSON list of review ids stored in Prefs. That list is
 * read and parsed on every bind, and the result is written back to the item's isNew.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import android.annotation.SuppressLint
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.util.DateUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReviewViewHolder(private val root: View) : RecyclerView.ViewHolder(root) {

    @SuppressLint("SetTextI18n")
    fun bindForReview(item: Review, clickListener: ReviewAdapter.OnItemClickListener, hideDivider: Boolean) {
        // Both states are set because a recycled row may arrive with its divider hidden.
        if (hideDivider) root.findViewById<View>(R.id.divider).visibility = View.GONE
        else root.findViewById<View>(R.id.divider).visibility = View.VISIBLE

        root.findViewById<TextView>(R.id.reviewerName).text = item.customerName
        // Empty notes clear whatever text the recycled view already shows.
        if (!item.customerNotes.isNullOrEmpty()) {
            root.findViewById<TextView>(R.id.customerReviewTextView).text = item.customerNotes
        } else {
            root.findViewById<TextView>(R.id.customerReviewTextView).text = ""
        }

        val newReviewListStr = Prefs.INSTANCE.newReviewsList
        val newReviewList: List<String>? = Gson().fromJson(
            newReviewListStr,
            object : TypeToken<List<String>>() {}.type
        )
        if (newReviewList != null) {
            // Ids are compared as strings. For example, the list ["12","40"] with reviewId 40
            // gives true. A null parse keeps the item's earlier isNew.
            item.isNew = newReviewList.contains(item.reviewId.toString())
        }
        // While isNew is still null, the label's visibility is left as it was.
        if (item.isNew != null) {
            if (item.isNew!!) root.findViewById<TextView>(R.id.txt_new_label).visibility = View.VISIBLE
            else root.findViewById<TextView>(R.id.txt_new_label).visibility = View.GONE
        }

        if (item.location != null)
            // The line reads location - jobTitle; with no location it is cleared, even when a job
            // title exists.
            root.findViewById<TextView>(R.id.reviewSuburbTextView).text = item.location + " - " + item.jobTitle
        else root.findViewById<TextView>(R.id.reviewSuburbTextView).text = ""
        // A missing score shows zero stars.
        root.findViewById<RatingBar>(R.id.businessRatingBar).rating = item.score?.toFloat() ?: 0F
        // createdAt is parsed as an ISO string before being pretty-formatted.
        root.findViewById<TextView>(R.id.reviewDateTextView).text =
            DateUtil.getPrettyFormattedDateString(DateUtil.getDateFromISOString(item.createdAt))

        root.setOnClickListener { clickListener.onItemClick(item) }
    }
}
