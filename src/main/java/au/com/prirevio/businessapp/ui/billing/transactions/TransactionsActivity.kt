/*
 * Shows two tabs of transaction history, payments and refunds, each backed by a
 * TransactionsHistoryFragment built for one filter. onCreate inflates the layout, injects
 * dependencies, links the TabLayout to the pager and sets up the toolbar with an up arrow. It then
 * fills the pager through ViewPagerAdapter, whose page titles become the tab labels. On every page
 * change the activity puts its own layout manager on the list found by id and scrolls that list
 * back to the top. The up arrow closes the activity.
 */
package au.com.prirevio.businessapp.ui.billing.transactions

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.profile.servicearea.OFViewPager
import com.google.android.material.tabs.TabLayout
import java.util.Objects

class TransactionsActivity : BaseActivity() {
    /**
     * Created in onCreate and read with !! in the page-change listener, so it must be set before
     * any page is selected.
     */
    var mLayoutManager: LinearLayoutManager? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
        activityComponent().inject(this)
        mLayoutManager = LinearLayoutManager(this)
        val tabLayout = findViewById(R.id.tabs) as TabLayout
        val viewPager = findViewById(R.id.pager) as OFViewPager

        // Linked before the adapter exists; the tabs take their labels from getPageTitle once
        // setupViewPagerWithData sets the adapter.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_selector_chat))

        // Prep our toolbar
        setSupportActionBar(findViewById(R.id.toolbar) as Toolbar)
        // requireNonNull throws if the layout gives this activity no action bar.
        Objects.requireNonNull<ActionBar>(supportActionBar).setDisplayHomeAsUpEnabled(true)
        val myCustomFont = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.title_transactions_activity), myCustomFont)

        setupViewPagerWithData(viewPager)
    }


    /**
     * Position 0 is the payments tab with FILTER_ALL and position 1 is the refunds tab with
     * FILTER_RETURNS; both fragments are added before setAdapter, because the pager reads getCount
     * when the adapter is set.
     */
    private fun setupViewPagerWithData(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(TransactionsHistoryFragment.newInstance(TransactionsHistoryFragment.FILTER_ALL), getString(R.string.transactions_tab_payments))
        adapter.addFragment(TransactionsHistoryFragment.newInstance(TransactionsHistoryFragment.FILTER_RETURNS), getString(R.string.transactions_tab_refunds))
        viewPager.setAdapter(adapter)
        adapter.notifyDataSetChanged()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Searches the whole activity view tree by id and takes the first match.
                val rcv = findViewById(R.id.rcv_quote_history) as RecyclerView
                rcv.layoutManager = mLayoutManager
                // Position 0 scrolls the list back to its first row.
                mLayoutManager!!.smoothScrollToPosition(findViewById(R.id.rcv_quote_history), null, 0)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow ends this screen with finish.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    inner class ViewPagerAdapter
    (manager: FragmentManager) : FragmentPagerAdapter(manager) {

        // Parallel to mFragmentTitleList: addFragment appends to both lists, so index i holds the
        // fragment and the title for page i.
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
