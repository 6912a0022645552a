/*
 * Hosts the reviews screen: a ViewPager in the child fragment manager with tabs, plus an upgrade
 * banner and a toolbar filter button owned by the activity. A MissionControlViewModel is created
 * in onCreate and observed once the view exists. Its two LiveData values feed hasSyncAccount and
 * isSeenCarousel, and when both line up, a three-second CountDownTimer launches
 * MissionControlCarouselActivity. The timer lives in the companion object and is cancelled in
 * onDestroyView. The filter button is hidden on setup, on page change and on unhide.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.new_feature_carousel.MissionControlCarouselActivity
import au.com.prirevio.businessapp.ui.profile.reviews.all_reviews.AllReviewsFragment
import au.com.prirevio.businessapp.ui.profile.reviews.analytics.ReviewsAnalyticsFragment
import au.com.prirevio.businessapp.ui.profile.reviews.filter.ReviewsFilterBottomSheetFragment
import au.com.prirevio.businessapp.ui.settings.newsetting.MissionControlViewModel
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

class ReviewsFragment : BaseFragment() {

    /**
     * Starts false and is only ever set to true by the sync-section observer; nothing sets it back
     * to false.
     */
    var hasSyncAccount: Boolean = false
    /**
     * Starts true and is only ever set to false by the carousel observer, so once it is false it
     * stays false.
     */
    var isSeenCarousel = true
    /**
     * Stops a second timer from starting when both observers fire after the conditions are already
     * met; reset in onDestroyView.
     */
    var isTimerStarted = false;

    lateinit var badgeView: TextView;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reviews, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before onViewCreated calls setupObserver, because
        // missionControlVm is lateinit.
        initViewModel()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapterViewPager = ReviewsPagerAdapter(childFragmentManager)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapterViewPager
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.viewPager))
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .setTabTextColors(activity?.let { ContextCompat.getColorStateList(it, R.color.tab_selector_chat) })

        // Observers are attached before setupUI, because the banner's close button also triggers
        // getMissionControlSetting.
        setupObserver()
        setupUI()
        requireView().findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    Log.e("updateFilterButtonState", "onPageSelected")

                    updateFilterButtonState(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        activity?.findViewById<TextView>(R.id.toolbar_reviews_filter)?.setOnClickListener {
            val fragment = ReviewsFilterBottomSheetFragment()
            activity?.supportFragmentManager?.let {
                fragment.show(
                    it,
                    fragment.tag
                )
            }
        }
        // The toolbar filter button gets its click handler above but is hidden straight away; the
        // upgrade empty state and subscription layouts are also hidden.
        activity?.findViewById<TextView>(R.id.toolbar_reviews_filter)?.visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.upgrade_empty_state).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.subscription_layout).visibility = View.GONE


    }


    /**
     * Under show/hide fragment transactions, onViewCreated does not run again, so the filter
     * button state is refreshed here whenever this fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            updateFilterButtonState(requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
            Log.e("updateFilterButtonState", "onHiddenChanged")
        }
    }

    override fun onDestroyView() {
        // Cancelling here stops the carousel from launching after the view is gone. Clearing
        // isTimerStarted lets a newly created view start the countdown again.
        timer?.cancel()
        timer = null
        isTimerStarted = false
        super.onDestroyView()
    }

    private lateinit var missionControlVm: MissionControlViewModel

    private fun initViewModel() {
        missionControlVm= ViewModelProviders.of(this)[MissionControlViewModel::class.java]
    }

    /**
     * Each observer records only its triggering value and then rechecks both flags. For example,
     * if shouldShowSyncAccountSection emits true first, isSeenCarousel is still true and no timer
     * starts; a later isSeenCarousel emission of false then starts it. Settings are requested only
     * after both observers are attached, so neither observer misses the result.
     */
    private fun setupObserver() {
        missionControlVm.shouldShowSyncAccountSection.observe(viewLifecycleOwner) {
            if (it) {
                hasSyncAccount = it;
                this.getSyncAndCarouselValue()
            }
        }
        missionControlVm.isSeenCarousel.observe(viewLifecycleOwner) {
            if (!it) {
                isSeenCarousel = it;
                this.getSyncAndCarouselValue()
            }
        }

        missionControlVm.getMissionControlSetting()
    }

    /**
     * Shows the upgrade banner unless Prefs records it as closed. Closing it slides the banner
     * out, hides it when the animation ends, saves the closed state and requests the mission
     * control settings again.
     */
    private fun setupUI() {
        val slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation) {
                requireView().findViewById<View>(R.id.layout_upgrade).visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        val isOnboardingBannerHidden = Prefs.INSTANCE.upSubscribeBannerDidClose
        if (isOnboardingBannerHidden) {
            requireView().findViewById<View>(R.id.layout_upgrade).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.layout_upgrade).visibility = View.VISIBLE

            requireView().findViewById<View>(R.id.layout_upgrade).findViewById<ImageView>(R.id.upgrade_close)
                .setOnClickListener {
                    requireView().findViewById<View>(R.id.layout_upgrade).startAnimation(slideOut)
                    Prefs.INSTANCE.setUpSubscribeBannerDidClose()
                    missionControlVm.getMissionControlSetting()

                }

        }

    }

    var adapterViewPager: ReviewsPagerAdapter? = null

    inner class ReviewsPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager) {

        /**
         * Page 0 is AllReviewsFragment and page 1 is a ReviewsListFragment created with false.
         */
        override fun getItem(i: Int): Fragment {
            return when (i) {
                0 -> AllReviewsFragment.newInstance()
                1 -> ReviewsListFragment.newInstance(false)
                2 -> ReviewsAnalyticsFragment.newInstance()
                else -> ReviewsAnalyticsFragment.newInstance()
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.title_all_reviews_fragment)
                1 -> getString(R.string.title_reviews_requests_fragment)
                2 -> getString(R.string.title_reviews_analytics_fragment)
                else -> getString(R.string.title_reviews_analytics_fragment)
            }
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * instantiateItem returns the fragment already attached for page 0 when there is one, or
         * creates it otherwise; the cast holds because getItem(0) builds an AllReviewsFragment.
         */
        fun allReviewsFragment(): AllReviewsFragment {
            return instantiateItem(requireView().findViewById(R.id.viewPager), 0) as AllReviewsFragment
        }

        fun reviewsAnalyticsFragment(): ReviewsAnalyticsFragment {
            return instantiateItem(requireView().findViewById(R.id.viewPager),
                2
            ) as ReviewsAnalyticsFragment
        }
    }
    private fun getSyncAndCarouselValue() {
        // All three conditions must hold: the sync section is shown, the carousel is unseen, and
        // no countdown has started yet.
        if (hasSyncAccount && !isSeenCarousel &&  !isTimerStarted) {
            isTimerStarted = true;
            startTimer()
        }
    }
    private fun displayCarousel() {
        val intent = Intent(activity, MissionControlCarouselActivity::class.java)
        startActivity(intent)
    }
    /**
     * Hides the activity's filter button whatever the position is; every call, whether from setup,
     * a page change or unhiding, ends with the button gone.
     */
    fun updateFilterButtonState(position: Int) {
        val toolbarFilter = activity?.findViewById<TextView>(R.id.toolbar_reviews_filter)
        toolbarFilter?.visibility = View.GONE
    }

    companion object {
        /**
         * Kept in the companion object, so all ReviewsFragment instances share a single timer
         * reference.
         */
        var timer: CountDownTimer? = null
    }
    private fun startTimer(){
        // Runs for 3000 ms and ticks about once a second; each tick logs the whole seconds left,
        // so 2999 ms logs 2.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.e("Display carousel after: %s", millisUntilFinished/1000)

            }

            override fun onFinish() {
                timer?.cancel()
                displayCarousel()
            }
        }.start()
    }
}
