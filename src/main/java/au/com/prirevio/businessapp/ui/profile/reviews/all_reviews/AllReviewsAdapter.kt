/*
 * Feeds a RecyclerView with reviews, inflating item_all_reviews rows into ReviewViewHolder and
 * binding each review with two banner flags. setData swaps the list, while the two banner index
 * fields and the closed flags in Prefs are read at bind time to pick the row that shows each
 * banner. Taps go back through Listener.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.all_reviews

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.Review

class AllReviewsAdapter(
    val context: Activity,
    val listener: Listener
) :
    RecyclerView.Adapter<ReviewViewHolder>() {

    /**
     * Null means the banner is off. Otherwise it is the adapter position whose row carries the
     * banner.
     */
    var showUpSellBannerIndex : Int? = null
    var showUpSubscriptionBannerIndex : Int? = null

    interface Listener {
        fun onSendReplyClick(review: Review)
        fun onUpSellBannerLearnMoreDidTap(){}
        fun onUpSellBannerDidClose(){}
        fun onUpSubscriptionBannerLearnMoreDidTap(){}
        fun onUpSubscriptionBannerDidClose(){}
    }

    private var reviewList: List<Review> = emptyList()

    /**
     * Ids come from reviewId, so an id follows the review rather than its position.
     */
    override fun getItemId(position: Int): Long {
        return reviewList[position].reviewId.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_all_reviews,parent,false),listener)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // Both flags are worked out per row, so one row can carry both banners if the two indexes
        // match.
        holder.bind(context, reviewList[position], shouldShowUpSellBanner(position), shouldShowUpSubscriptionBanner(position))
    }

    override fun getItemCount(): Int {
        return reviewList.size
    }

    // The banner is shown only at its index and only until the user has closed it.
    private fun shouldShowUpSubscriptionBanner(position: Int):Boolean{
        return if (showUpSubscriptionBannerIndex == null || Prefs.INSTANCE.upSubscribeBannerDidClose) false else showUpSubscriptionBannerIndex == position
    }

    /**
     * If the index is 2 and the banner has not been closed, only position 2 gets true.
     */
    private fun shouldShowUpSellBanner(position: Int): Boolean {
         return if (showUpSellBannerIndex == null || Prefs.INSTANCE.upSellBannerDidClose){
             false
         }else {
             showUpSellBannerIndex == position
         }

    }

    /**
     * The list is replaced but no change is signalled here, so refreshing the shown rows is left
     * to the caller.
     */
    fun setData(reviews : List<Review>){
        this.reviewList = reviews
    }

}
