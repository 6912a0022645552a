/*
 * Full-screen photo pager hosted by PhotoNavigatorFullViewActivity. newInstance stores the start
 * index and URL list in the arguments. onViewCreated reads them back and then calls
 * setupViewPager, which relies on both being set. Each page change is passed to the host activity
 * as a one-based number through setSelectedImage, so the host has the photo to report when the
 * user goes back.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.adapter.PhotoNavigatorPagerAdapter
import kotlinx.android.synthetic.main.fragment_photo_navigator_full_view.*

class PhotoNavigatorFullViewFragment : BaseFragment() {

    // Zero-based page to open on, read from the arguments in onViewCreated.
    private var selectedPosition: Int? = null

    private var photosUrlList: ArrayList<String>? = null

    companion object {
        val TAG: String = "PhotoNavigatorFullViewFragment"

        fun newInstance(selectedPosition: Int?, photosUrlList: ArrayList<String>?): PhotoNavigatorFullViewFragment {
            return PhotoNavigatorFullViewFragment().apply {
                val bundle = Bundle()
                // Throws on a null position or list, so callers must pass both.
                bundle.putInt(PhotoNavigatorFullViewActivity.ARG_SELECTED_POSTION, selectedPosition!!)
                bundle.putStringArrayList(PhotoNavigatorFullViewActivity.ARG_PHOTOS_URL, photosUrlList!!)
                arguments = bundle
            }
        }
    }

    /*
     * --------------------------------------------------------------------------------------------
     * - Override Methods
     * --------------------------------------------------------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the list navigator, this screen adds no options-menu items.
        setHasOptionsMenu(false)
        this.activity?.apply {
            (this as BaseActivity).activityComponent().inject(this@PhotoNavigatorFullViewFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_navigator_full_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            if (containsKey(PhotoNavigatorFullViewActivity.ARG_SELECTED_POSTION))
                selectedPosition = getInt(PhotoNavigatorFullViewActivity.ARG_SELECTED_POSTION)
        }

        arguments?.apply {
            if (containsKey(PhotoNavigatorFullViewActivity.ARG_PHOTOS_URL)) {
                photosUrlList = getStringArrayList(PhotoNavigatorFullViewActivity.ARG_PHOTOS_URL)
            }
        }

        setupViewPager()
    }

    /*
     * --------------------------------------------------------------------------------------------
     * - Other Methods
     * --------------------------------------------------------------------------------------------
     */

    private fun setupViewPager() {
        // The true flag selects the adapter's full-view mode.
        view_pager.adapter = PhotoNavigatorPagerAdapter(activity!!, context!!,
                photosUrlList!!, true)

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Converts the zero-based page to a one-based number, e.g. the first page gives 1, and
            // hands it to the host. The cast means this fragment only works inside
            // PhotoNavigatorFullViewActivity.
            override fun onPageSelected(position: Int) {
                val pgrTxt = position.plus(1)
                (activity as PhotoNavigatorFullViewActivity).setSelectedImage(pgrTxt)
            }
        })

        // Runs after the listener is attached, so the listener is already in place when the start
        // page is set.
        view_pager.currentItem = selectedPosition!!
    }
}
