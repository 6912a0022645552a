/*
 * A scroll listener that asks its subclass to load another page when the list nears its end, or
 * its start when reverseScrolling is set, and passes scroll-state changes to three hooks.
 * onScrolled reads counts from the LinearLayoutManager and calls loadMoreItems only while
 * isLoading and isLastPage both return false. Without that check, every later scroll event that
 * meets the condition would call loadMoreItems again.
 */
package au.com.prirevio.businessapp.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(
        private val layoutManager: LinearLayoutManager,
        private val pageSize: Int,
        private val reverseScrolling: Boolean
) : RecyclerView.OnScrollListener() {
    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
    protected abstract fun loadMoreItems()
    protected abstract fun onScrollStateIdle()
    protected abstract fun onScrollStateDragging()
    protected abstract fun onScrollStateSettling()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            // In forward mode, 5 visible items from position 15 of 20 give 5 + 15 >= 20, so a page
            // loads. A position of -1 (NO_POSITION) fails the >= 0 check, and fewer than pageSize
            // items loaded never trigger a load.
            if (reverseScrolling) {
                if (firstVisibleItemPosition == 0 && totalItemCount >= pageSize) loadMoreItems()
            } else if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= pageSize) {
                loadMoreItems()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> onScrollStateIdle()
            RecyclerView.SCROLL_STATE_DRAGGING -> onScrollStateDragging()
            RecyclerView.SCROLL_STATE_SETTLING -> onScrollStateSettling()
        }
    }

}
