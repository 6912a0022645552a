/*
 * Shows the list of open job leads and handles what the user does with each one: open it, ignore
 * it (with or without a reason), or resume a draft quote. Lifecycle callbacks bind the views and
 * attach the presenter. The presenter then pages jobs in from scroll events and reports back
 * through the view-contract overrides, such as showJobs, showEmptyView and updateScroll. Event-bus
 * subscriptions keep the list in step with quotes and drafts created elsewhere. Badge counts and
 * filter state are read from Prefs, which this class shares with the host activity and the filter
 * sheet.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.job.Job
import au.com.prirevio.businessapp.data.models.leads.SuggestedArea
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.MainActivity
import au.com.prirevio.businessapp.ui.create_quote.CreateQuoteActivity
import au.com.prirevio.businessapp.ui.jobs.filter.JobFilterBottomSheetFragment
import au.com.prirevio.businessapp.ui.jobs.filter.JobFilterListener
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsActivity
import au.com.prirevio.businessapp.ui.leads.LeadManagementActivity
import au.com.prirevio.businessapp.ui.profile.servicearea.suggested_areas.SuggestedAreasFragment
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity
import au.com.prirevio.businessapp.util.NetworkUtil
import au.com.prirevio.businessapp.util.PhoneUtils
import au.com.prirevio.businessapp.util.RxEventBus

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.swipe.util.Attributes
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import com.squareup.otto.Bus

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import net.mediavrog.irr.IrrLayout

import timber.log.Timber

/**
 * Acts as the view for the presenter, the listener for the reason dialog and the filter sheet, and
 * the banner listener for the adapter. Those components call back into the overrides below.
 */
class OpenJobsFragment : BaseFragment(), OpenJobsMvpView, ChooseReasonDialog.ChooseReasonDialogListener, JobFilterListener, JobsAdapter.OnSuggestedBannerListener {


    companion object {
        const val CLICK_SHOW_JOB = 0
        const val CLICK_IGNORE_JOB = 1
        const val CLICK_SHOW_REASONS = 2
        const val CLICK_NO_REASON = 3
        const val CLICK_DRAFT_QUOTE = 4
        /**
         * Page size. mTotalItemCount grows by this amount each time another page is requested.
         */
        private const val OFFSET_PAGE = 30
    }

    /**
     * Adapter position of the suggested-areas banner, recorded when it is clicked so onResume can
     * delete that row.
     */
    private var suggestedBannerPosition = 0
    private var mLastClickTime: Long = 0
    /**
     * Holds the row position while the reason dialog is open, because onFinishEditDialog only
     * receives the job id.
     */
    private var positionForChoosenReason = 0
    /**
     * Item count the list must scroll to before the next page is requested. It is reset to one
     * page on every fresh load.
     */
    private var mTotalItemCount = 0

    private var mIrrLayout: IrrLayout? = null

    @Inject
    lateinit var eventBus: Bus

    @Inject
    lateinit var mDataManager: DataManager

    @Inject
    lateinit var mOpenJobsPresenter: OpenJobsPresenter

    @Inject
    lateinit var mJobsAdapter: JobsAdapter

    @Inject
    lateinit var rxEventBus: RxEventBus

    @BindView(R.id.my_recycler_view)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.swipeInfoLayout)
    lateinit var mSwipeInfoLayout: RelativeLayout

    @BindView(R.id.job_offline_layout)
    lateinit var mJobOfflineLayout: RelativeLayout

    @BindView(R.id.emptyView)
    lateinit var mEmptyView: ScrollView

    @BindView(R.id.customerSupportText)
    lateinit var mCustomerSupportText: TextView

    @BindView(R.id.closeButton)
    lateinit var mCloseButton: ImageView

    @BindView(R.id.swipeRefreshLayout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.text_view_filter_no_result)
    lateinit var mFilterNoResult: TextView

    @BindView(R.id.lead_management_banner)
    lateinit var mLeadManagementBanner: ConstraintLayout

    @JvmField
    @BindView(R.id.lead_management_banner_title)
    var mLeadManagementBannerTitle: TextView? = null

    var mCompositeDisposable = CompositeDisposable()

    @BindView(R.id.loading_anim_view)
    lateinit var loadingAnimation: LottieAnimationView

    var mDisposable: Disposable? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    private var btnFilter: TextView? = null
    var mPrgToolbarLoading: ProgressBar? = null

    /**
     * Set true when a loading placeholder row is added and false when a page arrives, so
     * updateScroll requests at most one page at a time.
     */
    private var mLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so injection and the adapter listener run
        // once, while onCreateView and setupUI run again for each new view.
        retainInstance = true
        if (activity != null) {
            (activity as BaseActivity).activityComponent().inject(this)
        }
        
        mJobsAdapter.setSuggestedBannerListener(this)
        // Sends each adapter click to an action based on the CLICK_* constant the adapter passes.
        // Every branch dereferences item with !!.
        mJobsAdapter.setListener { item, clickType, position ->
            Timber.d("We're clicking on a job")
            when(clickType){
                CLICK_SHOW_JOB -> showJobDetails(item!!.id, item, item.freeQuote)
                CLICK_IGNORE_JOB -> {
                    // Used for tracking.
                    if (prirevioApp.snowPlowTracker != null) {
                        prirevioApp.snowPlowTracker!!.fireEventInteraction(
                            "click_cta",
                            "ignore_job",
                            null,
                            null,
                            "/account/business/leads/open"
                        )
                    }
                    // The view may have been detached in onDestroyView, so it is re-attached
                    // before ignoreJob so the presenter has a view to report to.
                    if (!mOpenJobsPresenter.isViewAttached){ mOpenJobsPresenter.attachView(this@OpenJobsFragment) }
                    mOpenJobsPresenter.ignoreJob(item!!.id, position)
                }
                CLICK_SHOW_REASONS -> {
                    positionForChoosenReason = position
                    showChooseReasonFragment(item!!.id)
                }
                CLICK_NO_REASON -> removeJobWithNoReason(position, item!!.id)
                CLICK_DRAFT_QUOTE -> showDraftQuote(item!!.id, item.draftQuote.draftQuoteID, item.freeQuote)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views must be bound before the presenter is attached and before setupUI, because setupUI
        // starts paging and reads the bound views.
        val view = inflater.inflate(R.layout.jobs_swiprecyclerview, container, false)
        ButterKnife.bind(this, view)
        mOpenJobsPresenter.attachView(this)
        setupUI(view)
        return view
    }

    private fun setupUI(view: View) {
        // The filter button and toolbar progress bar belong to the host activity's toolbar, not to
        // this fragment's layout. The sheet gets this fragment as its JobFilterListener, so
        // onApplyClicked and onCancelClicked come back here.
        btnFilter = mActivity.findViewById(R.id.toolbar_leads_filter_button)
        btnFilter!!.setOnClickListener {
            val filterDialogFragment = JobFilterBottomSheetFragment(this)
            filterDialogFragment.show(mActivity.supportFragmentManager, filterDialogFragment.tag)
        }
        
        mPrgToolbarLoading = mActivity.findViewById<ProgressBar>(R.id.prg_toolbar_loading)
        mPrgToolbarLoading?.indeterminateDrawable?.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)

        // Adapter
        mJobsAdapter.setMode(Attributes.Mode.Single)
        mJobsAdapter.setTabType(true, activity)
        mRecyclerView.adapter = mJobsAdapter
        mLayoutManager = LinearLayoutManager(mActivity)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.setHasFixedSize(true)
        // Starting at one page means the first scroll-triggered request happens once about 30 rows
        // have been reached.
        mTotalItemCount = OFFSET_PAGE
        // With change animations off, notifyItemChanged updates a row in place instead of
        // cross-fading it.
        val animator = mRecyclerView.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false

        // Presenter
        mOpenJobsPresenter.loadPager(RxRecyclerView.scrollEvents(mRecyclerView).toFlowable(BackpressureStrategy.BUFFER))

        // onRefresh listener listens to the swipe down gesture
        mSwipeRefreshLayout.setOnRefreshListener { initData() }

        // Event Bus subscription
        mCompositeDisposable.add(rxEventBus.filteredObservable(BusEvent.QuotedJob::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    mActivity.setRefreshInbox(true)
                    // A job that has been quoted elsewhere leaves this list. If that empties the
                    // adapter, the empty view is shown, and the badge counts are refreshed either
                    // way.
                    mJobsAdapter.removeJobById(result.jobId)
                    if (mJobsAdapter.itemCount == 0) {
                        showEmptyView()
                    }
                    showLeadCount(mJobsAdapter.getJobsCount() > 0)
                }, { throwable -> Timber.e(throwable) }))

        // mDisposable holds this DraftQuote subscription, which onDestroyView disposes.
        // The QuotedJob subscription above is held in mCompositeDisposable.
        mDisposable = rxEventBus.filteredObservable(BusEvent.DraftQuote::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    mJobsAdapter.convertJobToDraft(result.jobId, result.quoteId)
                }, { throwable -> Timber.e(throwable) })

        setupInAppReview(view)
        mOpenJobsPresenter.getSuggestedAreasLeadsCount()
        // distinctUntilChanged means only a change in the direct-call flag is acted on, so
        // repeated events with the same value do nothing. When the flag turns on, the intro
        // tutorial opens once; after that, setup runs directly.
        mCompositeDisposable.add(rxEventBus.filteredObservable(BusEvent.DirectLeadsCallEnabled::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { it.isDirectLeadsCallEnabled() }
                .distinctUntilChanged()
                .subscribe({
                    if (it){
                        val isPrirevioNowIntroShown = Prefs.INSTANCE.isPrirevioNowIntroShown(false)
                        if (isPrirevioNowIntroShown){
                            mActivity.setupPrirevioNow()
                        }else{
                            // The result comes back through onActivityResult under the same
                            // request code 4006.
                            startActivityForResult(TutorialActivity.getIntent(mActivity, 4006), 4006)
                        }
                    }
                }) { e -> Timber.e(e) })

        val spannableText = SpannableString(context?.getString(R.string.jobs_lead_management_banner_title))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(context, LeadManagementActivity::class.java)
                context?.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // The link covers the last 15 characters, stopping before the final one. For a
        // 40-character title the span runs from index 24 up to, but not including, 39.
        spannableText.setSpan(clickableSpan, spannableText.length - 16, spannableText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mLeadManagementBannerTitle?.text = spannableText
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        mLeadManagementBannerTitle?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupInAppReview(view: View){
        // The layout may not contain this view, so the listener is attached only when it is found.
        mIrrLayout = view.findViewById(R.id.irr_layout)
        if (mIrrLayout != null){
            mIrrLayout?.setOnUserActionListener(object : IrrLayout.OnUserActionListener{
                override fun onRate(ctx: Context) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_link))))
                }

                override fun onFeedback(ctx: Context) {
                    val mailUrl = "mailto:appfeedback@company.example?subject=" + Uri.encode("Example Android App Feedback")
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse(mailUrl)
                    startActivity(emailIntent)
                }
            })
        }
    }

    /**
     * Request code 4006 is the tutorial started in setupUI. Setup runs whatever resultCode the
     * tutorial returns.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            4006 -> {
                mActivity.setupPrirevioNow()
            }
            else -> {
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The first load runs here, after onCreateView has bound the views that the presenter
        // callbacks touch.
        initData()
    }

    override fun onResume() {
        super.onResume()
        mJobsAdapter.updateChangeServiceAreaBanner()
        val hideBanner = Prefs.INSTANCE.getIgnoreSuggestedAreasBanner(false)
        // Both the stored preference and the static flag must be set, and the flag is cleared at
        // once, so the banner row is removed only once per dismissal.
        if (hideBanner && SuggestedAreasFragment.IGNORE_BANNER) {
            SuggestedAreasFragment.IGNORE_BANNER = false
            mJobsAdapter.hideSuggestedAreaBanner()
            // Deletes the row at the position recorded by onSuggestedBannerClicked.
            mJobsAdapter.deleteItem(suggestedBannerPosition)
        }
    }

    /**
     * When online, it resets paging, reloads the first page and refreshes the ignored and draft
     * counts. When offline, it shows cached jobs. In both cases determineIfOnline also sets the
     * offline banner.
     */
    fun initData() {
        val isOnline = determineIfOnline()
        if (isOnline) {
            mTotalItemCount = OFFSET_PAGE
            mOpenJobsPresenter.loadJobs(true)
            mOpenJobsPresenter?.getIgnoredJobsCount()
            mOpenJobsPresenter?.getDraftJobsCount()
        } else {
            mOpenJobsPresenter.loadCachedJobs()
        }
    }

    @OnClick(R.id.closeButton)
    fun closeTip() {
        mSwipeInfoLayout.visibility = View.GONE

        // Used for tracking.
        if (prirevioApp.snowPlowTracker != null) {
            prirevioApp.snowPlowTracker!!.fireEventInteraction(
                "click_cta", "tip_close", null, null, "/account/business/leads/open"
            )
        }
    }

    @OnClick(R.id.customerSupportText)
    fun callCustomerSupport() {
        PhoneUtils.dialAction(activity, "1300 000 000")
    }

    @OnClick(R.id.show_profile)
    fun showProfile() {
        // A null activity leaves the call skipped through the safe call. Any other host type fails
        // the cast.
        val activity1: MainActivity? = activity as MainActivity
        activity1?.showProfile()
    }
    
    /**
     * The presenter is detached and all subscriptions are released. clear() keeps the composite
     * usable, so setupUI can add to it again when the retained instance gets a new view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mOpenJobsPresenter.detachView()
        mDisposable!!.dispose()
        mCompositeDisposable.clear()
    }

    /**
     * Called when a reason has been chosen. The job is read before removeJob takes it out of the
     * adapter, and the position used is the one saved when the dialog opened.
     */
    override fun onFinishEditDialog(jobId: String) {
        mJobsAdapter.showIgnoreReasonsLayout(positionForChoosenReason)
        mOpenJobsPresenter.postJobToIgnoredTab(mJobsAdapter.getJob(positionForChoosenReason), jobId)
        mJobsAdapter.removeJob(positionForChoosenReason)
        updateLeadCount()
        if (mJobsAdapter.itemCount == 0) {
            showEmptyView()
        }
        if (view != null) {
            Snackbar.make(requireView(), "Job has been ignored", Snackbar.LENGTH_SHORT).show()
        }
    }
    
    fun showJobDetails(jobId: String, job: Job, isFree: Boolean) {
        // Preventing multiple clicks, using threshold of 1 second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        startActivity(JobDetailsActivity.getIntent(context, jobId, isFree))
    }

    fun showChooseReasonFragment(jobId: String) {
        val ft = requireFragmentManager().beginTransaction()
        val args = Bundle()
        args.putString("jobId", jobId)
        val chooseReasonDialog = ChooseReasonDialog()
        chooseReasonDialog.arguments = args
        // Setting the target gives the dialog a reference to this listener. The job id is passed
        // in the arguments under "jobId".
        chooseReasonDialog.setTargetFragment(this@OpenJobsFragment, 300)
        chooseReasonDialog.show(ft, "ChooseReason_tag")
    }

    fun showRecyclerView() {
        determineIfOnline()
        mRecyclerView.visibility = View.VISIBLE
        mEmptyView.visibility = View.GONE
    }

    /**
     * Ignores the job without asking for a reason. It follows the same order as
     * onFinishEditDialog: read the job, post it to the ignored tab, remove it, then update counts
     * and the empty state.
     */
    fun removeJobWithNoReason(position: Int, id: String) {
        mJobsAdapter.showIgnoreReasonsLayout(position)
        mOpenJobsPresenter.postJobToIgnoredTab(mJobsAdapter.getJob(position), id)
        mJobsAdapter.removeJob(position)
        updateLeadCount()
        if (mJobsAdapter.itemCount == 0) {
            showEmptyView()
        }
    }

    fun showDraftQuote(jobId: String, quoteId: String, isFree: Boolean) {
        startActivity(CreateQuoteActivity.getIntent(activity, jobId, quoteId, isFree))
    }

    /**
     * While a filter is active the adapter is not cleared here. Filtered results replace the list
     * through setFilteredJobs instead.
     */
    override fun clearJobs() {
        if (!hasActiveFilter()) {
            mJobsAdapter.clearJobs()
        }
    }

    override fun showJobs(jobs: List<Job?>, first: Boolean, isFiltered: Boolean) {
        showRecyclerView()
        mSwipeRefreshLayout.isRefreshing = false
        mFilterNoResult.visibility = View.GONE
        loadingAnimation.visibility = View.GONE

        if (!isFiltered) {
            // The first page replaces the whole list. The layout manager state is saved before and
            // restored after, so the user keeps their scroll offset. Later pages first remove the
            // placeholder row added by addNullObject and then append.
            if (first) {
                // Save scroll position.
                val state = mRecyclerView.layoutManager!!.onSaveInstanceState()
                mJobsAdapter.setJobs(jobs)
                mRecyclerView.layoutManager!!.onRestoreInstanceState(state)
            } else {
                mJobsAdapter.removeNullTransaction()
                mJobsAdapter.addNewJobs(jobs)
            }
        } else {
            mJobsAdapter.setFilteredJobs(jobs)
        }

        showLeadCount(Prefs.INSTANCE.getTotalLeadsCount() > 0)
        // Allows updateScroll to request the next page again.
        mLoading = false

        // Used for tracking.
        if (prirevioApp.snowPlowTracker != null) {
            prirevioApp.snowPlowTracker!!.fireEventLandingsWithValue(
                "landing",
                "job_leads_available",
                null,
                jobs.size,
                null,
                "/account/business/leads/open"
            )
        }
    }

    /**
     * Sets the Inbox badge from the unread message count, then sets tab 0. If there are leads, tab
     * 0 ends up showing the badge leads count while that tab is current and 0 otherwise. If there
     * are no leads, it shows 0.
     */
    private fun showLeadCount(showLeadCount: Boolean) {
        (activity as MainActivity?)?.showLeadsCountInTitle()
        // The leads answer brings the unread messages count too, for the Inbox badge.
        mActivity.showBadgeCount(Prefs.INSTANCE.getUnreadMessageCount(), MainActivity.TAB_INBOX)
        if (showLeadCount) {
            mActivity?.showBadgeCount(Prefs.INSTANCE.getTotalLeadsCount(), 0)
            if ((activity as MainActivity?)?.currentIndex == 0) {
                mActivity.showBadgeCount(Prefs.INSTANCE.getBadgeLeadsCount(), 0)
            } else {
                mActivity.showBadgeCount(0, 0)
            }

        } else {
            mActivity.showBadgeCount(0, 0)
        }
    }

    override fun updateScroll() {
        val childCount = mLayoutManager.childCount
        val firstItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        if (!mLoading) {
            // Example: with mTotalItemCount at 30, 8 visible rows and the first visible row at 22,
            // the sum is 30, so the target moves to 60 and the next page loads. No request is made
            // while mLoading is true.
            if ((childCount + firstItemPosition) >= mTotalItemCount) {
                mTotalItemCount += OFFSET_PAGE
                mOpenJobsPresenter.loadJobs(false)
            }
        }
    }

    /**
     * This follows the same removal sequence as removeJobWithNoReason. The stored ignored-leads
     * total goes up by one only when the view still exists.
     */
    override fun updateJobIgnored(position: Int, showIgnoreLayout: Boolean, id: String) {
        mOpenJobsPresenter.postJobToIgnoredTab(mJobsAdapter.getJob(position), id)
        mJobsAdapter.removeJob(position)
        updateLeadCount()
        if (mJobsAdapter.itemCount == 0) {
            showEmptyView()
        }
        if (view != null) {
            Snackbar.make(requireView(), "Job has been ignored", Snackbar.LENGTH_SHORT).show()
            Prefs.INSTANCE.setTotalIgnoredLeadsCount(Prefs.INSTANCE.getTotalIgnoredLeadsCount() + 1)
        }
    }

    override fun showGetJobsError(throwable: Throwable) {
        // The isInitialized check means an error reported before the views are bound does not
        // touch unset lateinit views.
        if (::mSwipeRefreshLayout.isInitialized) {
            mSwipeRefreshLayout.isRefreshing = false
            loadingAnimation.visibility = View.GONE
        }
        determineIfOnline()

        if (activity != null) {
            FirebaseCrashlytics.getInstance().log(throwable.localizedMessage)
            Toast.makeText(activity, "Problem updating leads, please try again", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With an active filter, the list stays visible, with only banner rows kept, and the no-result
     * text is shown. Without a filter, the full empty view replaces the list.
     */
    override fun showEmptyView() {
        determineIfOnline()
        mSwipeRefreshLayout.isRefreshing = false
        loadingAnimation.visibility = View.GONE
        if (hasActiveFilter()) {
            mJobsAdapter.clearJobsExceptBanners()
            mEmptyView.visibility = View.GONE
            mRecyclerView.visibility = View.VISIBLE
            mFilterNoResult.visibility = View.VISIBLE
        } else {
            mEmptyView.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
            mFilterNoResult.visibility = View.GONE
        }
    }

    /**
     * A filter counts as active when either the stored filter selection or the stored sort
     * selection equals 2 or 3. Any other stored value counts as no filter.
     */
    fun hasActiveFilter(): Boolean {
        return Prefs.INSTANCE.getFilterLeadsSelection(1) == 2
                || Prefs.INSTANCE.getFilterLeadsSelection(1) == 3
                || Prefs.INSTANCE.getSortLeadsSelection(1) == 3
                || Prefs.INSTANCE.getSortLeadsSelection(1) == 2
    }

    override fun showLoader(isRefreshing: Boolean) {
        if (::mSwipeRefreshLayout.isInitialized) {
            mSwipeRefreshLayout.isRefreshing = isRefreshing
        }
    }

    override fun onItemsLoadComplete() {
        determineIfOnline()
        if (::mSwipeRefreshLayout.isInitialized) {
            mSwipeRefreshLayout.isRefreshing = false
            loadingAnimation.visibility = View.GONE
        }
    }

    /**
     * Besides returning connectivity, this shows the offline layout when there is no network and
     * hides it otherwise. Several callbacks call it just for that side effect.
     */
    private fun determineIfOnline(): Boolean {
        val isOnline = NetworkUtil.isNetworkConnected(context)
        mJobOfflineLayout.visibility = if (isOnline) View.GONE else View.VISIBLE
        return isOnline
    }

    override fun triggerSnowplowTracker(notificationId: String, id: Int) {
        prirevioApp.snowPlowTracker!!.dismissNotificationTracking("job_lead", notificationId, id, null, "auto_dismissed")
    }

    /**
     * Cancels the notification posted under id 100. If there is no context, nothing is cancelled.
     */
    override fun cancelNotificationsForJobs() {
        var notificationManager: NotificationManagerCompat? = null
        if (context != null) {
            notificationManager = NotificationManagerCompat.from(context!!)
        }
        notificationManager?.cancel(100)
    }

    /**
     * The change is posted to the main looper, so the flag and the adapter change happen on the UI
     * thread whatever thread calls this. Setting mLoading here blocks further page requests until
     * showJobs clears it.
     */
    override fun addNullObject() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            mLoading = true
            mJobsAdapter.addNullTransaction()
        }
    }

    /**
     * A positive count appends the formatted count string to the filters label. Zero or a negative
     * count shows the plain label.
     */
    override fun setFiltersCount(count: Int) {
        if (count > 0) {
            if (btnFilter != null) btnFilter?.text = "${activity?.resources?.getString(R.string.text_filters)} ${activity?.resources?.getString(R.string.toolbar_leads_count)?.let { String.format(it, count.toString()) }}"
        } else {
            if (btnFilter != null) btnFilter?.text = activity?.resources?.getString(R.string.text_filters)
        }
    }

    override fun updateLeadCount() {
        showLeadCount(Prefs.INSTANCE.getTotalLeadsCount() > 0)
    }

    override fun showSuggestedAreasLeadsCount(suggestedAreas: List<SuggestedArea>?) {
        // A null list is treated as empty, so the adapter always receives a list.
        val sa = suggestedAreas ?: emptyList<SuggestedArea>()
        mJobsAdapter.setLeadsCount(sa)
    }

    override fun showTopLoader(show: Boolean) {
        mPrgToolbarLoading!!.visibility =  if(show) View.VISIBLE else View.GONE
    }

    /**
     * Refreshes the badges both when the fragment is hidden and when it is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        updateLeadCount()
    }

    /**
     * Applying a filter shows the loader and empties the list, makes sure the presenter has a
     * view, and resets its paging and filter count. initData then loads the first page with the
     * new selection.
     */
    override fun onApplyClicked() {
        loadingAnimation.visibility = View.VISIBLE
        mJobsAdapter.clearJobs()
        if (!mOpenJobsPresenter.isViewAttached) { mOpenJobsPresenter.attachView(this) }
        mOpenJobsPresenter.resetPageCounter()
        mOpenJobsPresenter.countFilters()
        initData()
    }

    override fun onCancelClicked() {

    }

    /**
     * Only records the position. The banner row is removed later, in onResume.
     */
    override fun onSuggestedBannerClicked(position: Int) {
        suggestedBannerPosition = position
    }
}
