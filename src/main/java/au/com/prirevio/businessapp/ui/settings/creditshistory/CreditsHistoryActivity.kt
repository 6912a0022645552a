/*
 * Hosts a three-tab pager of credit history lists, each tab a CreditsHistoryFragment created with
 * its own filter code. onCreate inflates the layout, wires the tabs and toolbar, then builds the
 * adapter. A page-change listener scrolls the list back to the top on each tab switch, and the
 * home button closes the screen.
 */
package au.com.prirevio.businessapp.ui.settings.creditshistory

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import kotlinx.android.synthetic.main.activity_quote_history.*
import kotlinx.android.synthetic.main.fragment_credits_history.*
import timber.log.Timber

class CreditsHistoryActivity : BaseActivity() {

    /**
     * Created in onCreate and given to the list view again on every page selection; it is nullable
     * only because it is set after construction.
     */
    var mLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote_history)
        activityComponent().inject(this)
        val mContext = this

        mLayoutManager = LinearLayoutManager(mContext)

        // With three pages, a limit of two keeps every page's fragment alive whichever tab is
        // shown, so switching tabs does not recreate them.
        pager.offscreenPageLimit = 2

        // The tabs are bound before the adapter exists; their titles come from the adapter's
        // getPageTitle once it is set below.
        tabs.setupWithViewPager(pager)
        tabs.setTabTextColors(ContextCompat.getColorStateList(mContext, R.color.tab_selector_chat))
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val font = ResourcesCompat.getFont(mContext, R.font.robotomedium)
        setTitle(getString(R.string.credits_history), font)

        setupViewPagerWithData(pager)
    }

    /**
     * Fragments are added in the order all, refunds, used, so pager positions 0, 1 and 2 map to
     * those filters.
     */
    private fun setupViewPagerWithData(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(CreditsHistoryFragment.newInstance(CreditsHistoryFragment.FILTER_ALL), getString(R.string.credits_history_tab_all))
        adapter.addFragment(CreditsHistoryFragment.newInstance(CreditsHistoryFragment.FILTER_REFUNDS), getString(R.string.credits_history_tab_returns))
        adapter.addFragment(CreditsHistoryFragment.newInstance(CreditsHistoryFragment.FILTER_USED), getString(R.string.credits_history_tab_used))
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                Timber.d("selectedPosition $position")
                //clear scroll position for the new view pager position
                rcv_quote_history.layoutManager = mLayoutManager!!
                // Posting defers the scroll until the view has applied the layout manager change,
                // then scrolls back to the first item.
                rcv_quote_history.post{
                    rcv_quote_history.layoutManager!!.smoothScrollToPosition(rcv_quote_history, null, 0)
                }
            }
        })
    }

    /**
     * Only the toolbar's up arrow is handled here, and it closes the activity; every other item
     * falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps fragments and titles in two lists that grow together in addFragment, so one page index
     * serves both getItem and getPageTitle.
     */
    inner class ViewPagerAdapter(manager: FragmentManager): FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

}
