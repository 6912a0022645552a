/*
 * Lays out items in a vertical linear list but reports that vertical scrolling is never possible.
 */
package au.com.prirevio.businessapp.ui.profile

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class CustomLayoutManager(activity: FragmentActivity?) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
