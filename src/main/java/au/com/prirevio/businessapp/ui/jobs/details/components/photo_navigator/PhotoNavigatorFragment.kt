/*
 * Shows a set of photo URLs as a swipeable pager alongside a vertical list, hosted inside
 * PhotoNavigatorActivity. newInstance packs the starting index and URL list into the fragment
 * arguments. onViewCreated reads them back before setupViewPager and setupRecyclerView run, since
 * both dereference those fields with !!. The pager sends a one-based "current/total" label to the
 * host activity at start and on every page change. The list adapter gets the same URLs with a
 * click handler that does nothing, and setCurrentItem lets the host move the pager using a
 * one-based number.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.adapter.PhotoNavigatorListAdapter
import au.com.prirevio.businessapp.ui.jobs.details.components.photo_navigator.adapter.PhotoNavigatorPagerAdapter
import kotlinx.android.synthetic.main.fragment_photo_navigator.*

class PhotoNavigatorFragment : BaseFragment() {

    private var menu: Menu? = null

    // Zero-based index of the first page to show; null until onViewCreated reads it from the
    // arguments.
    private var selectedPosition: Int? = null

    private var photosUrlList: ArrayList<String>? = null

    private var layoutManager: LinearLayoutManager? = null

    lateinit var photoNavigatorListAdapter: PhotoNavigatorListAdapter

    companion object {
        val TAG: String = "PhotoNavigatorFragment"

        fun newInstance(selectedPosition: Int?, photosUrlList: ArrayList<String>?): PhotoNavigatorFragment {
            return PhotoNavigatorFragment().apply {
                val bundle = Bundle()
                // Both arguments are required: a null for either throws here, before the fragment
                // is attached.
                bundle.putInt(PhotoNavigatorActivity.ARG_SELECTED_POSTION, selectedPosition!!)
                bundle.putStringArrayList(PhotoNavigatorActivity.ARG_PHOTOS_URL, photosUrlList!!)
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
        // Registers this fragment to take part in the host's options menu.
        setHasOptionsMenu(true)
        // Injection only runs while attached to an activity, and the cast requires that activity
        // to be a BaseActivity.
        this.activity?.apply {
            (this as BaseActivity).activityComponent().inject(this@PhotoNavigatorFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_navigator, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read here, not in onCreate, so both fields are set just before the
        // setup calls that need them.
        arguments?.apply {
            if (containsKey(PhotoNavigatorActivity.ARG_SELECTED_POSTION))
                selectedPosition = getInt(PhotoNavigatorActivity.ARG_SELECTED_POSTION)
        }

        arguments?.apply {
            if (containsKey(PhotoNavigatorActivity.ARG_PHOTOS_URL)) {
                photosUrlList = getStringArrayList(PhotoNavigatorActivity.ARG_PHOTOS_URL)
            }
        }

        setupViewPager()
        setupRecyclerView()
    }

    /*
     * --------------------------------------------------------------------------------------------
     * - Other Methods
     * --------------------------------------------------------------------------------------------
     */

    private fun setupViewPager() {
        // Turns the zero-based start index into the label's one-based number, e.g. index 2 of 5
        // photos gives "3/5".
        val pagerIndex = selectedPosition!!.plus(1)
        val pagerText = "$pagerIndex/${photosUrlList!!.size}"
        (activity as PhotoNavigatorActivity).setTextProgress(pagerText)

        // The false flag selects the adapter's non-full-view use; the full-view fragment passes
        // true.
        view_pager.adapter = PhotoNavigatorPagerAdapter(activity!!, context!!,
                photosUrlList!!, false)

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Runs on each page change to keep the host's label in step, e.g. moving to position 0
            // of 4 photos shows "1/4".
            override fun onPageSelected(position: Int) {
                val pgrIndex = position + 1
                val pgrTxt = "$pgrIndex/${photosUrlList!!.size}"
                (activity as PhotoNavigatorActivity).setTextProgress(pgrTxt)
            }
        })

        // Set after the listener is added, so the listener is already in place when the pager
        // moves to the start page.
        view_pager.currentItem = selectedPosition!!
    }

    // Fills the list from the same URL list as the pager; notifyDataSetChanged after setPhotosUrl
    // makes the list redraw with that data.
    private fun setupRecyclerView() {
        //init adapter
        photoNavigatorListAdapter = PhotoNavigatorListAdapter(context!!)

        //setup recycler
        recycler_view.adapter = photoNavigatorListAdapter

        //setup layout manager
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler_view.layoutManager = layoutManager

        //set data
        photoNavigatorListAdapter.setPhotosUrl(photosUrlList!!)

        //notify dataset change
        photoNavigatorListAdapter.notifyDataSetChanged()

        //set click (no action on item click)
        photoNavigatorListAdapter.setOnItemClickHandler { }
    }

    @Suppress("unused")
    private fun showPhotoListView() {
        view_pager.visibility = View.GONE
        recycler_view.visibility = View.VISIBLE
    }

    // Takes a one-based photo number and converts it to the pager's zero-based index, e.g. 3
    // selects the third page, index 2.
    fun setCurrentItem(position: Int) {
        view_pager.currentItem = position - 1
    }
}
