/*
 * Sets per-item offsets in getItemOffsets, choosing the right edge or the bottom edge from whether
 * the layout manager scrolls horizontally.
 */
package au.com.prirevio.businessapp.ui.leads

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a gap of space pixels after every item but the last, along the list's orientation.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION, for views that have no adapter position, gets no gap. With no adapter the
        // count falls back to 0, so the last index compared is -1 and every positioned item gets
        // the gap.
        if (position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1) {
            return
        }
        val layoutManager = parent.layoutManager
        // A null layout manager is treated as vertical, so the gap goes below the item.
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }
}
