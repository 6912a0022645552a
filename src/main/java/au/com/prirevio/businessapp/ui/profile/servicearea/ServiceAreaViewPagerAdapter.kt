/*
 * Supplies the pager's two pages, list at position 0 and map at position 1, with titles from
 * string resources at matching indices. Both fragments are created once with the adapter, and
 * getItem returns the same instances each time.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import au.com.prirevio.businessapp.R

internal class ServiceAreaViewPagerAdapter(manager: FragmentManager,context: Context) : FragmentPagerAdapter(manager) {
    /**
     * ServiceAreaActivity treats index 1 as the map page, so this order must be kept.
     */
    private val fragmentList : ArrayList<Fragment> = arrayListOf<Fragment>(ServiceAreaListViewFragment(),ServiceAreaMapViewFragment())
    private val titleList : ArrayList<CharSequence> = arrayListOf<CharSequence>(context.getString(R.string.list_view_title), context.getString(R.string.map_view_title))

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 throws IndexOutOfBoundsException.
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleList[position]
    }

}
