/*
 * A ViewPager that can turn off touch-driven paging. Both touch hooks return false without passing
 * the event to ViewPager while enableSwipe is false. Nothing here ever sets enableSwipe to true,
 * so pages change only through code or the attached tab strip.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class OFViewPager(context: Context, att:AttributeSet) : ViewPager(context,att) {
    // Touch handling (and thus swiping between pages) is ignored while this is false
    private var enableSwipe: Boolean = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When swiping is enabled, any IllegalArgumentException from ViewPager's intercept logic
        // is printed and the event is reported as not intercepted.
        return when (enableSwipe) {
            true -> {
                try {
                    super.onInterceptTouchEvent(ev)
                } catch (e: IllegalArgumentException) {

                    e.printStackTrace()
                    false
                }
            }
            false -> false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // This mirrors onInterceptTouchEvent: the event goes to ViewPager only when enableSwipe is
        // true, and a thrown IllegalArgumentException counts as not handled.
        return when (enableSwipe) {
            true -> {
                try {
                    super.onTouchEvent(ev)
                } catch (e: IllegalArgumentException) {

                    e.printStackTrace()
                    false
                }
            }
            false -> false
        }
    }
}
