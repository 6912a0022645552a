/*
 * Shows the business's reviews in a pull-to-refresh list, lets the user reply to each one, and
 * places upgrade banners among the rows. On view creation the fragment observes
 * AllReviewsViewModel's review list, copies each emission into allReviews and hands it to
 * AllReviewsAdapter. It then positions the banners from flags on a MissionControlViewModel scoped
 * to the host activity. Scroll events feed the view model's paging check, and replies come back
 * through onActivityResult to update the stored review. initViewModel runs in onCreate so both
 * view models exist before setupUI and subscribeToViewModel use them.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.all_reviews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.AccountSettingsModel
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.MainActivity
import au.com.prirevio.businessapp.ui.profile.reviews.send_response.SendResponseActivity
import au.com.prirevio.businessapp.ui.settings.newsetting.MissionControlViewModel
import au.com.prirevio.businessapp.ui.settings.syncaccounts.SyncAccountsActivity
import au.com.prirevio.businessapp.util.constants.EndpointConstants
import au.com.prirevio.businessapp.util.constants.GlobalConstants
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.BackpressureStrategy
import kotlinx.android.synthetic.main.fragment_all_reviews.view.*

/**
 * Reviews tab for profile. Shows a list of all the reviews already posted and the possibility to reply to it.
 * Also shows promotional banners within the list for customers without the sync account feature.
 */
class AllReviewsFragment : BaseFragment(), AllReviewsAdapter.Listener {

    // Scoped to this fragment, so it survives configuration changes but not removal of the
    // fragment.
    private lateinit var viewModel: AllReviewsViewModel
    // Requested from the host activity, so every caller that asks that activity for this class
    // shares one instance.
    private lateinit var missionControlViewModel: MissionControlViewModel
    private lateinit var adapter: AllReviewsAdapter

    // Built anew in setupUI for each view: a layout manager serves only one list.
    private lateinit var layoutManager: LinearLayoutManager

    // The fragment's own copy of the latest emitted reviews; the adapter receives this same list,
    // and both banner index methods read its size.
    private val allReviews: MutableList<Review> = mutableListOf()

    companion object {
        const val TAG = "AllReviewsFragment"

        // Arguments are an empty bundle; the fragment reads no arguments.
        fun newInstance(): AllReviewsFragment {
            return AllReviewsFragment().apply {
                arguments = Bundle()
            }
        }

        // Request code that onActivityResult matches to recognise a result from
        // SendResponseActivity.
        const val REQ_SEND_RESPONSE = 8965
    }

    /**
     * ======================================================================
     * Lifecycle
     * ======================================================================
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(false)

        // Done here rather than in onViewCreated so the view models are kept across view
        // recreation.
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_all_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires a pageview event each time the view is created.
        initTracker("landing", "landing_page_pageview")

        setupUI()
        // Must follow setupUI, because the observers use the adapter and the scroll stream needs
        // the recycler view's layout manager.
        subscribeToViewModel()
    }

    /**
     * ======================================================================
     * Setup
     * ======================================================================
     */

    private fun setupUI() {
        adapter = AllReviewsAdapter(requireActivity(), this)
        layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        requireView().recycler_view.layoutManager = layoutManager
        requireView().recycler_view.adapter = adapter

        // Pull to refresh reloads the reviews, their count and the mission control setting; the
        // reviews observer stops the spinner.
        requireView().swipe_refresh_layout.setOnRefreshListener {
            viewModel.refreshAllReviews()
            viewModel.getAllReviewsCount()
            missionControlViewModel.getMissionControlSetting()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(AllReviewsViewModel::class.java)
        activity?.let {
            missionControlViewModel = ViewModelProviders.of(it).get(MissionControlViewModel::class.java)
        }
    }

    /**
     * ======================================================================
     * View model
     * ======================================================================
     */

    private fun subscribeToViewModel() {
        // Local to this call, so the badge is updated once per created view, on the first emission
        // that has reviews.
        var isCountSaved = false
        viewModel.reviews.observe(viewLifecycleOwner, Observer { reviews ->
            requireView().swipe_refresh_layout.isRefreshing = false
            requireView().loading_animation.visibility = View.GONE

            // Show or hide empty state depending on reviews count
            if (reviews.isEmpty()) {
                requireView().empty_state.visibility = View.VISIBLE
                requireView().empty_state_text_view.text = emptyStateText()
                // Show the sync account button unless synced and on a plan
                if (isSynced() && isOnPlan()) {
                    requireView().sync_account_button.visibility = View.GONE
                } else {
                    requireView().sync_account_button.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            initTracker("click_text", GlobalConstants.SYNC_ACCOUNTS_LABEL)
                            // Copying activity into a local val lets the type checks below
                            // smart-cast it.
                            val activity = activity
                            if (activity is MainActivity) {
                                activity.showSetting()
                            }
                            if (activity is NewReviewsActivity) {
                                activity.showProfile()
                            }
                        }
                    }
                }
            } else {
                requireView().empty_state.visibility = View.GONE
                if(!isCountSaved){
                    // Defaults to 0 when no count is stored.
                    val count = Prefs.INSTANCE.getNewReviewsCount(0).toInt()
                    // The count is read from Prefs with a default of 0 and passed with slot 3 to
                    // the main screen's badge, when the main screen has been opened.
                    mActivity?.showBadgeCount(count, 3)
                    isCountSaved = true
                }
            }

            requireView().recycler_view.visibility = View.VISIBLE

            // Clearing and refilling keeps the list instance the adapter holds, rather than
            // handing it a new one.
            allReviews.clear()
            allReviews.addAll(reviews)

            adapter.setData(allReviews)
            adapter.notifyDataSetChanged()

            // The banner positions depend on allReviews, so these observers are attached after the
            // list has been refilled.
            missionControlViewModel.shouldHideSubscriptionMessage.observe(viewLifecycleOwner, Observer { shouldHide ->
                updateUpSubscriptionBannerIndex(shouldHide)
                adapter.notifyDataSetChanged()
            })

            missionControlViewModel.shouldHideUpSellMessage.observe(viewLifecycleOwner, Observer { shouldHide ->
                updateUpSellBannerIndex(shouldHide)
                adapter.notifyDataSetChanged()
            })
        })

        // Scroll events are buffered rather than dropped, and each one triggers a paging check.
        viewModel.observeScrollEvent(
            RxRecyclerView.scrollEvents(requireView().recycler_view).toFlowable(BackpressureStrategy.BUFFER)
        ) {
            updateScroll()
        }

        // Stored reviews are requested first, then a network refresh and the review count.
        viewModel.getAllDBReviews()
        viewModel.refreshAllReviews()
        viewModel.getAllReviewsCount()
    }

    // A true value hides the banner. Otherwise the index is 1 when there are two or more reviews
    // (for 5 reviews the banner comes after the second), and 0 for a single review.
    private fun updateUpSubscriptionBannerIndex(isSubscribed: Boolean) {
        if (allReviews.isEmpty() || isSubscribed) {
            adapter.showUpSubscriptionBannerIndex = null
        } else {
            // show after 2nd item
            if (allReviews.size > 1) {
                adapter.showUpSubscriptionBannerIndex = 1
            } else {
                // if there's only one item on the list, show the banner on index 0 which displays after the first item
                adapter.showUpSubscriptionBannerIndex = allReviews.size - 1
            }
        }
    }

    // Same placement as the subscription banner: null when hidden or empty, 1 for two or more
    // reviews, 0 for one.
    private fun updateUpSellBannerIndex(isMissionControlSynced: Boolean) {
        if (allReviews.isEmpty() || isMissionControlSynced) {
            adapter.showUpSellBannerIndex = null
        } else {
            // show after 2nd item
            if (allReviews.size > 1)
                adapter.showUpSellBannerIndex = 1
            else {
                // if there's only one item on the list, show the banner on index 0 which displays after the first item
                adapter.showUpSellBannerIndex = allReviews.size - 1
            }
        }
    }

    /**
     * ======================================================================
     * Listeners
     * ======================================================================
     */

    override fun onSendReplyClick(review: Review) {
        initTracker("click_text", GlobalConstants.SEND_REPLY_LABEL)
        // The reply screen receives the review, and its result returns under REQ_SEND_RESPONSE.
        startActivityForResult(SendResponseActivity.getIntent(requireActivity(), review), REQ_SEND_RESPONSE)
    }

    override fun onUpSubscriptionBannerDidClose() {
        // Stores that the banner was closed.
        Prefs.INSTANCE.setUpSubscribeBannerDidClose()
    }

    override fun onUpSubscriptionBannerLearnMoreDidTap() {
        Prefs.INSTANCE.setUpSubscribeBannerDidClose()

        // Only the main screen opens the sync accounts settings; hosted elsewhere, the tap only
        // closes the banner.
        val mainAct = activity as? MainActivity
        mainAct?.goToSyncAccount()
    }

    override fun onUpSellBannerDidClose() {
        Prefs.INSTANCE.setUpSellBannerDidClose()
    }

    // Stores both the closed banner and that sync accounts has been seen, then opens the sync
    // accounts screen whatever the host activity is.
    override fun onUpSellBannerLearnMoreDidTap() {
        Prefs.INSTANCE.setUpSellBannerDidClose()
        Prefs.INSTANCE.setHasSeenSyncAccounts()
        startActivity(Intent(context, SyncAccountsActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQ_SEND_RESPONSE -> {
                // Only an OK result is handled; a missing reviewId extra becomes -1, and the list
                // is redrawn even when no reply text came back.
                if (resultCode == Activity.RESULT_OK) {
                    val reviewContent = data?.getStringExtra("reviewContent")
                    if (data != null && reviewContent != null) {
                        val reviewId = data.getIntExtra("reviewId", -1)
                        viewModel.updateReview(reviewId, reviewContent)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * ======================================================================
     * Other
     * ======================================================================
     */

    private fun updateScroll() {
        // The last visible row position lets the view model decide whether to load the next page.
        val lastItem = layoutManager.findLastVisibleItemPosition()
        viewModel.shouldLoadNextPage(lastItem)
    }

    private fun emptyStateText(): String {
        // Uses the same condition that hides the sync account button, so the text and button
        // agree.
        return if (isSynced() && isOnPlan()) {
            resources.getString(R.string.review_empty_state_copy)
        } else {
            resources.getString(R.string.review_empty_state_sync_account)
        }
    }

    private fun isSynced(): Boolean {
        // Google sign-in needs a context; when the fragment is detached the check gives false.
        val isGoogleSignedIn = context?.let { AccountSettingsModel.User.isGoogleSignedIn(it) } ?: false
        val isFacebookSignedIn = AccountSettingsModel.User.isFacebookSignedIn()
        // Counts as synced only when both Google and Facebook are signed in.
        return isGoogleSignedIn && isFacebookSignedIn
    }

    private fun isOnPlan(): Boolean {
        // Any stored plan counts, whatever its kind.
        return Prefs.INSTANCE.getPlan() != null
    }

    private fun initTracker(action: String, label: String) {
        // When the app has no tracker, no event is sent; every event is filed under interaction
        // with the all-reviews endpoint.
        prirevioApp.snowPlowTracker?.fireWithUser(
            "interaction",
            action,
            label,
            EndpointConstants.ALL_REVIEWS
        )
    }
}
