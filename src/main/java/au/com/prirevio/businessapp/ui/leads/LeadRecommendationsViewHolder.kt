/*
 * Holds one list row that shows lead recommendations as a horizontal, animated list. setContent
 * builds a fresh adapter that shows skeleton placeholders, and later calls load, remove or
 * mark-all-added on that adapter. A tap on a recommendation is remembered here and forwarded to
 * the outer listener. The next removeRecommendation call then removes just that item instead of
 * reloading the whole list.
 */
package au.com.prirevio.businessapp.ui.leads

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.business.GetLeadRecommendationsQuery
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator

class LeadRecommendationsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Holds the service type id of the last tapped recommendation, with -1 meaning none is
     * pending. removeRecommendation reads it and resets it.
     */
    private var recommendationIDToRemove: Int = -1

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(serviceTypeId: Int)
    }

    private lateinit var adapter: LeadRecommendationsAdapter

    /**
     * Must run before any other public method, because adapter and linearLayoutManager are
     * lateinit and would throw if read first.
     */
    fun setContent(
        listener: OnItemClickListener?,
        context: Activity,
    ) {
        setOnClickListener(listener)
        setupAdapter(context)
    }

    private fun setOnClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    private fun setupAdapter(
        context: Activity,
    ) {
        // A new adapter is built on every bind, so any items already shown are dropped and the
        // skeleton state returns.
        adapter =
            LeadRecommendationsAdapter(
                context = context,
            )

        itemView.findViewById<RecyclerView>(R.id.recommendationsRecyclerView).adapter = adapter
        linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recommendationsRecyclerView).layoutManager =
            linearLayoutManager
        // The row keeps its one spacing decoration when it is bound again.
        if (itemView.findViewById<RecyclerView>(R.id.recommendationsRecyclerView).itemDecorationCount == 0) {
            itemView.findViewById<RecyclerView>(R.id.recommendationsRecyclerView)
                .addItemDecoration(
                    SpacesItemDecoration(
                        16,
                    ),
                )
        }
        // ItemAnimator durations are in milliseconds, so removals run slightly longer than moves
        // and changes.
        itemView.findViewById<RecyclerView>(R.id.recommendationsRecyclerView).itemAnimator =
            SlideInLeftAnimator()
        itemView.findViewById<RecyclerView>(R.id.recommendationsRecyclerView).itemAnimator?.apply {
            removeDuration = 100
            moveDuration = 70
            changeDuration = 70
        }

        // Placeholders stay visible until loadRecommendations or removeRecommendation supplies
        // real data.
        adapter.showSkeletonLoading()

        adapter.setOnClickListener(object : OnItemClickListener {
            override fun onItemClick(serviceTypeId: Int) {
                // Stored before forwarding, so the follow-up removeRecommendation call knows which
                // single item to drop.
                recommendationIDToRemove = serviceTypeId
                listener?.onItemClick(serviceTypeId)
            }
        })
    }

    fun loadRecommendations(recommendations: List<GetLeadRecommendationsQuery.RecommendedServiceType>) {
        adapter.loadRecommendations(recommendations)
    }

    /**
     * If the user tapped id 7, only item 7 is removed and the marker resets to -1. With no pending
     * tap, the whole given list is loaded again.
     */
    fun removeRecommendation(recommendations: List<GetLeadRecommendationsQuery.RecommendedServiceType>) {
        if (recommendationIDToRemove != -1) {
            adapter.updateRecommendations(recommendationIDToRemove)
            recommendationIDToRemove = -1
        } else {
            loadRecommendations(recommendations)
        }
    }

    fun displayAllRecommendationsAdded() {
        // The flag is saved in Prefs before the adapter changes its display.
        Prefs.INSTANCE.setAllLeadRecommendationsAdded(true)
        adapter.allRecommendationsAdded()
    }
}
