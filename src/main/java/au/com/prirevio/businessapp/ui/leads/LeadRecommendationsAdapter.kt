/*
 * Shows lead recommendations in a RecyclerView in one of three modes, chosen by two flags. When
 * showAllRecommendationsAdded is set, which takes precedence, there is a single completion cell.
 * Otherwise, while showLoading is set, six skeleton rows are shown, and after that one row per
 * recommendation. Loading and content rows share the same layout and holder, so a row switches
 * from skeleton to content without changing view type. Button presses pass the recommendation's id
 * as an Int to the registered listener.
 */
package au.com.prirevio.businessapp.ui.leads

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.business.GetLeadRecommendationsQuery
import au.com.prirevio.businessapp.R

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonLayout

class LeadRecommendationsAdapter(
    var context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var recommendations: List<GetLeadRecommendationsQuery.RecommendedServiceType> = listOf()
    /**
     * Stays null until setOnClickListener is called, and presses are ignored until then.
     */
    private var listener: LeadRecommendationsViewHolder.OnItemClickListener? = null
    private val RECOMMENDATION_CELL = 1
    private val COMPLETED_CELL = 2
    private var showLoading = false
    private var showAllRecommendationsAdded = false

    /**
     * Position is ignored: every row has the same type, taken from the completion flag.
     */
    override fun getItemViewType(position: Int): Int {
        return if(showAllRecommendationsAdded) {
            COMPLETED_CELL
        } else {
            RECOMMENDATION_CELL
        }
    }

    /**
     * Example: while loading with ten recommendations already held, this returns 6. Once the
     * completion flag is set, it returns 1 whatever the list holds.
     */
    override fun getItemCount(): Int {
        return if(showAllRecommendationsAdded) {
            1
        } else {
            // While loading, a fixed number of skeleton rows is shown
            if(showLoading) {
                6
            } else {
                recommendations.size
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both skeleton and content rows inflate the skeleton-capable layout, so one holder type
        // serves both states.
        return if(viewType == RECOMMENDATION_CELL) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_lead_suggested_service_skeleton,
                    parent,
                    false
                )
            LeadSuggestedServicesViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_lead_recommendations_empty,
                    parent,
                    false
                )
            LeadRecommendationsEmptyViewHolder(view)
        }

    }

    /**
     * The casts rely on the same flags that onCreateViewHolder used, through getItemViewType, to
     * pick the holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(showAllRecommendationsAdded) {
            (holder as LeadRecommendationsEmptyViewHolder).setContent()
        } else {
            if(showLoading) {
                (holder as LeadSuggestedServicesViewHolder).showSkeleton()
            } else {
                (holder as LeadSuggestedServicesViewHolder).setContent(
                    recommendation = recommendations[position],
                    listener = listener,
                    context = context
                )
            }
        }
    }

    /**
     * Reveals content for rows that reattach in content mode. It only affects skeletons that this
     * holder's showSkeleton collected.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if(!showLoading && recommendations.isNotEmpty() && !showAllRecommendationsAdded) {
            (holder as LeadSuggestedServicesViewHolder).hideSkeleton()
        }
    }

    fun setOnClickListener(listener: LeadRecommendationsViewHolder.OnItemClickListener) {
        this.listener = listener
    }

    fun loadRecommendations(recommendations: List<GetLeadRecommendationsQuery.RecommendedServiceType>) {
        // Copies the list so later changes to the caller's list do not alter what the adapter
        // shows. It then leaves loading mode with a full refresh.
        this.recommendations = recommendations.toMutableList()
        hideSkeletonLoading()
    }

    /**
     * Ids are compared as strings, so 42 matches a recommendation whose id is "42". The id must be
     * present, because indexOfFirst gives -1 when nothing matches and removeAt(-1) throws.
     */
    fun updateRecommendations(idToRemove: Int) {
        val recommendationIndex= recommendations.indexOfFirst {
            it.id() == idToRemove.toString()
        }
        val newRecs = recommendations.toMutableList()
        newRecs.removeAt(recommendationIndex)
        recommendations = newRecs
        // notifyItemRemoved animates only the removed row instead of rebinding the whole list.
        notifyItemRemoved(recommendationIndex)
    }

    /**
     * No method clears this flag, so the adapter stays in completion mode afterwards.
     */
    fun allRecommendationsAdded() {
        showAllRecommendationsAdded = true
        notifyDataSetChanged()
    }

    fun showSkeletonLoading() {
        showLoading = true
        notifyDataSetChanged()
    }

    private fun hideSkeletonLoading() {
        showLoading = false
        notifyDataSetChanged()
    }

    private class LeadSuggestedServicesViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the skeleton layouts collected by the last showSkeleton call. hideSkeleton
         * restores only these.
         */
        private var skeletons: MutableList<Skeleton> = mutableListOf()

        fun setContent(
            recommendation: GetLeadRecommendationsQuery.RecommendedServiceType,
            listener: LeadRecommendationsViewHolder.OnItemClickListener?,
            context: Activity
        ) {
            itemView.findViewById<TextView>(R.id.professionTitleLabel).text =
                recommendation.clusterName() ?: ""

            itemView.findViewById<TextView>(R.id.subtitleLabel).text =
                recommendation.name() ?: ""

            // A missing count becomes "0". A numeric count is reformatted by LeadSettingsHelper,
            // while any other text is shown unchanged.
            var estimateLeads = recommendation.estimatedLeadsCount() ?: "0"
            val estimatedLeadsInt = estimateLeads.toIntOrNull()
            if (estimatedLeadsInt != null) {
                estimateLeads = LeadSettingsHelper.estimatedLeadsString(estimatedLeadsInt)
            }

            itemView.findViewById<TextView>(R.id.estimatedLeads).text =
                String.format(context.getString(R.string.adjacent_estimated_leads), estimateLeads)

            itemView.findViewById<Button>(R.id.addServiceButton)
                .setOnClickListener {
                    // Reports -1 when the id is missing or not numeric.
                    listener?.onItemClick(recommendation.id()?.toIntOrNull() ?: -1)
                }

            // Reveal the real content once the skeleton has been shown briefly
            Handler().postDelayed({
                hideSkeleton()
            }, 2000)

        }

        fun showSkeleton() {
            // Clearing first keeps a rebound holder from collecting the same four layouts twice.
            skeletons.clear()

            skeletons.add(itemView.findViewById<SkeletonLayout>(R.id.titleSkeleton))
            skeletons.add(itemView.findViewById<SkeletonLayout>(R.id.subtitleSkeleton))
            skeletons.add(itemView.findViewById<SkeletonLayout>(R.id.estimatesSkeleton))
            skeletons.add(itemView.findViewById<SkeletonLayout>(R.id.addServiceButtonSkeleton))

            for (skeleton in skeletons) {
                skeleton.maskCornerRadius = 8F
                skeleton.shimmerDurationInMillis = 1200
                skeleton.showSkeleton()
            }

        }

        /**
         * Does nothing if showSkeleton never ran on this holder, since the list is then empty.
         */
        fun hideSkeleton() {
            for (skeleton in skeletons) {
                skeleton.showOriginal()
            }
        }
    }
}
