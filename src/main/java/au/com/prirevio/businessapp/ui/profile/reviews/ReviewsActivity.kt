/*
 * Shows a screen with two swipeable tabs, each holding a ReviewsListFragment: the first is created
 * with true and the second with false. The first tab carries a badge with the number of new
 * reviews, read from a JSON string list in Prefs. onCreate wires the pager to the TabLayout first,
 * then swaps in custom tab views. The badge view must be captured before setNotificationBadge
 * runs. The toolbar back arrow and the system back key both close the activity.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReviewsActivity : BaseActivity() {

    var adapterViewPager: FragmentPagerAdapter? = null
    /**
     * Count badge inside the first tab's custom view; it is assigned in onCreate before
     * setNotificationBadge reads it, and calling that method any earlier would throw because the
     * property is lateinit.
     */
    lateinit var badgeView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reviews)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val tabs = findViewById<TabLayout>(R.id.tabs)

        adapterViewPager = ReviewsPagerAdapter(supportFragmentManager)
        viewPager.adapter = adapterViewPager

        // setupWithViewPager builds one tab per adapter page, so getTabAt(0) and getTabAt(1) below
        // only return tabs after this call has run.
        tabs.setupWithViewPager(viewPager)
        tabs.setTabTextColors(ContextCompat.getColorStateList(this, R.color.tab_selector_light))

        // Get tab view and setup custom view
        val tabTab0 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as LinearLayout
        val textTab0 = tabTab0.findViewById<TextView>(R.id.tabContent)
        badgeView = tabTab0.findViewById(R.id.notification_count)
        // Called only after badgeView is assigned, so the first tab opens with the current count
        // already shown.
        setNotificationBadge() // Update notification badge

        // The second tab is inflated from the same custom layout, so it carries its own badge
        // view, which is hidden further down.
        val tabTab1 = LayoutInflater.from(this).inflate(R.layout.custom_tab, null) as LinearLayout
        val textTab1 = tabTab1.findViewById<TextView>(R.id.tabContent)
        val textBadgeTab1 = tabTab1.findViewById<TextView>(R.id.notification_count)

        // Setup text
        textTab0.text = getString(R.string.title_review_fragment)
        textTab1.text = getString(R.string.title_not_reviewed_fragment)
        textTab0.setTextColor(ContextCompat.getColorStateList(this, R.color.tab_selector_light))
        textTab1.setTextColor(ContextCompat.getColorStateList(this, R.color.tab_selector_light))

        // The second tab shows no notification badge
        textBadgeTab1.visibility = View.GONE

        // Apply view to TabLayout
        tabs.getTabAt(0)?.customView = tabTab0
        // Custom views take the place of the default tab labels, so their text and colour selector
        // are set by hand above to match the pager titles.
        tabs.getTabAt(1)?.customView = tabTab1

        setSupportActionBar(findViewById<Toolbar>(R.id.includeToolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))

        val font = ResourcesCompat.getFont(this, R.font.robotomedium)
        setTitle(getString(R.string.title_reviews_activity), font)
    }


    /**
     * Parses Prefs.INSTANCE.newReviewsList as a list of strings and shows its size on the first
     * tab, so a stored list of three entries shows "3". A null parse result counts as zero, and
     * zero hides the badge entirely rather than showing "0".
     */
    fun setNotificationBadge() {
        val type = object : TypeToken<List<String>>() {}.type
        val newReviewList = Gson().fromJson<MutableList<String>>(Prefs.INSTANCE.newReviewsList, type)
        val notificationCount = newReviewList?.size ?: 0
        if (notificationCount == 0) {
            badgeView.visibility = View.GONE
        } else {
            badgeView.text = notificationCount.toString()
            badgeView.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    inner class ReviewsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {

        /**
         * Page 0 gets ReviewsListFragment.newInstance(true) and every other page gets
         * newInstance(false); the order matches the two custom tab labels set in onCreate.
         */
        override fun getItem(i: Int): Fragment {
            return if (i == 0) ReviewsListFragment.newInstance(true) else ReviewsListFragment.newInstance(false)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) getString(R.string.title_review_fragment) else getString(R.string.title_not_reviewed_fragment)
        }

        override fun getCount(): Int {
            // Fixed at two pages, which matches the two custom tab views built in onCreate.
            return 2
        }
    }
}
