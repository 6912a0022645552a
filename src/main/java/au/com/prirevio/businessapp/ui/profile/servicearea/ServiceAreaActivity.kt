/*
 * Hosts the service-area screen, with list and map tabs in a paging view under a tab strip. When
 * fragments attach, onAttachFragment keeps references to the list and map pages and sends the add
 * fragment's taps to the search screen. A page listener changes the list's edit controls on each
 * page change. It reloads the map only when the number of stored areas has changed since the last
 * reload. Leaving the screen cancels pending ServiceArea requests.
 */
package au.com.prirevio.businessapp.ui.profile.servicearea

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.profile.ServiceArea
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.profile.BaseServiceListViewFragment
import au.com.prirevio.businessapp.ui.profile.searchservicekind.SearchServiceKindActivity
import au.com.prirevio.businessapp.util.TabLayoutUtil
import com.google.android.material.tabs.TabLayout

class ServiceAreaActivity : BaseActivity()  {
    private var listViewFragment: BaseServiceListViewFragment? = null
    private var mapViewFragment: ServiceAreaMapViewFragment? = null
    private var toolbar: Toolbar? = null

    /**
     * Area count at the last reload triggered by selecting the map page. It starts at 0, so the
     * first visit with, say, 3 areas reloads and stores 3, and a later visit still at 3 skips the
     * reload.
     */
    private var oldCount: Int = 0

    private var newCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_area)
        setupViewPager()
        toolbar = findViewById(R.id.serviceAreaToolbar)
        setSupportActionBar(toolbar)
        // This must come after setSupportActionBar, or supportActionBar would be null and the !!
        // would throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val roboto = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.locations), roboto)
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceArea.cancelAllRequests()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                // This return leaves the function, so the when never yields this branch's value.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override 
    fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Fragments attach before their views are created, so the title set here is in place when
     * AddServiceAreaFragment's onViewCreated reads it.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        if (fragment is AddServiceAreaFragment) {
            fragment.title = getString(R.string.add_service_area)
            fragment.setAddButtonTapListener {
                openSearchServiceKindActivity()
            }
            fragment.setOnClickListener{
                openSearchServiceKindActivity()
            }
        }
        else if (fragment is BaseServiceListViewFragment) {
            listViewFragment = fragment
        }
        else if (fragment is ServiceAreaMapViewFragment) {
            mapViewFragment = fragment
        }
    }

    /**
     * The pager holds two pages, so a limit of 2 keeps both fragments alive. Both attach early,
     * and their references are set before the map tab is ever shown.
     */
    private fun setupViewPager() {
        findViewById<OFViewPager>(R.id.serviceAreaViewPager).adapter =
            ServiceAreaViewPagerAdapter(supportFragmentManager, applicationContext)
        findViewById<OFViewPager>(R.id.serviceAreaViewPager).offscreenPageLimit = 2
        findViewById<TabLayout>(R.id.serviceAreaTabLayout).setupWithViewPager(
            findViewById<OFViewPager>(R.id.serviceAreaViewPager))
        findViewById<TabLayout>(R.id.serviceAreaTabLayout).setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_selector_service_area))
        TabLayoutUtil.reduceMarginsInTabs(findViewById<TabLayout>(R.id.serviceAreaTabLayout),120)

        findViewById<OFViewPager>(R.id.serviceAreaViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(index:Int) {
                // The count is read fresh from local storage on every page selection.
                newCount = ServiceArea.loadLocalServiceArea().count()
                when (index) {
                    // Index 1 is the map page, following the order in ServiceAreaViewPagerAdapter.
                    // Any edit in progress on the list is left before the map shows.
                    1 -> {
                        listViewFragment?.cancelEditMode(false)
                        listViewFragment?.hideEditButton(true)
                        if(oldCount != newCount){
                            oldCount = newCount
                            reloadMap()
                        }
                    }
                    else -> {
                        // The edit button appears only when there are at least two areas; with 1
                        // area it stays hidden.
                        if (newCount > 1 ){
                            listViewFragment?.hideEditButton(false)
                        }
                        else{
                            listViewFragment?.hideEditButton(true)
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Leaves any list edit mode, then opens the search screen with the SERVICE_AREA kind as a
     * string extra.
     */
    fun openSearchServiceKindActivity() {
        listViewFragment?.cancelEditMode(false)
        val searchServiceKindActivity =  Intent(this, SearchServiceKindActivity::class.java)
        searchServiceKindActivity.putExtra("ServiceKind", ServiceKind.SERVICE_AREA.toString())
        startActivity(searchServiceKindActivity)
    }

    /**
     * Does nothing if the map fragment has not attached yet.
     */
    fun reloadMap(){
        mapViewFragment?.reloadMap()
    }
}
