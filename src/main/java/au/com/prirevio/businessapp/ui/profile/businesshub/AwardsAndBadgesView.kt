/*
 * A ConstraintLayout that inflates its own layout when it is built and shows awards as a
 * horizontal list; callers pass the awards in through setupAwardsAndBadges.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.Award

class AwardsAndBadgesView(context: Context, attributeSet: AttributeSet): ConstraintLayout(context, attributeSet) {

    init {
        inflate(context, R.layout.view_awards_badges, this)
    }


    /**
     * Each call builds a new layout manager and adapter, replacing whatever the RecyclerView held
     * before.
     */
    fun setupAwardsAndBadges(items: List<Award>) {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The items are set before the adapter is attached because getItemCount reads the lateinit
        // list.
        val awardsAdapter = AwardsAndBadgesAdapter().apply {
            this.items = items
        }
        findViewById<RecyclerView>(R.id.awards_recycler_view).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.awards_recycler_view).adapter = awardsAdapter
    }
}
