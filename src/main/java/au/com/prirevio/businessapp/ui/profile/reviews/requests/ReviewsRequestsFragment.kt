/*
 * Runs the review requests screen: two horizontal, page-snapping lists that both draw from one
 * list of not-yet-reviewed jobs. The view model is created in onCreate, the adapters are built in
 * setupUI, and only then does the fragment observe the view model, because the observer writes
 * into the adapters. Each emission from the view model's reviews refills the shared list, updates
 * the counts and stops the refresh spinner, while any non-empty responseMessage appears as a
 * snackbar. Clicks send a tracker event first and then open an activity or the actions bottom
 * sheet. When the request screen returns, its result code picks the confirmation snackbar.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.reviews.requests.adapters.ReviewsRequestsAdapter
import au.com.prirevio.businessapp.ui.profile.reviews.requests.adapters.ScheduledRequestsAdapter
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.RequestReviewsJobDetailsActivity
import au.com.prirevio.businessapp.ui.profile.reviews.requests.see_all.SeeAllActivity
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.NewRequestReviewActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.constants.EndpointConstants
import au.com.prirevio.businessapp.util.constants.GlobalConstants
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_reviews_requests.view.*
import timber.log.Timber

/**
 * Shows the reviews request screen with horizontal, page-snapping lists. It forwards list clicks
 * to analytics, to the request screen, to a bottom sheet of actions and to the job details.
 */
class ReviewsRequestsFragment : BaseFragment(), ReviewsRequestsAdapter.Listener, ScheduledRequestsAdapter.Listener {

    private lateinit var viewModel: ReviewsRequestsViewModel
    private lateinit var adapter: ReviewsRequestsAdapter
    /**
     * Both adapters get this same list instance. The observer clears and refills it in place and
     * never reassigns it.
     */
    private var allReviews: MutableList<NotReviewedJob> = mutableListOf()
    private lateinit var scheduledAdapter: ScheduledRequestsAdapter

    companion object {
        const val TAG = "ReviewsRequestsFragment"
        const val REQUEST_REVIEWS = "Request reviews"
        const val SCHEDULE_REQUEST = "Schedule request"
        const val REQUESTED = "Requested"
        const val ARCHIVED = "Archived"
        /**
         * Result codes. onActivityResult compares them with resultCode, not with requestCode.
         */
        const val CANCEL_REQUEST = 1112
        const val REQUEST_A_REVIEW_NOW = 1113
        const val SCHEDULE_A_REVIEW = 1114
        const val UPDATE_A_REQUEST = 1115
        const val ARCHIVE_REQUEST = 1111

        /**
         * The arguments bundle is empty. The fragment reads no arguments.
         */
        fun newInstance(): ReviewsRequestsFragment {
            val args = Bundle()
            val fragment = ReviewsRequestsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model survives recreation of the view. It must
        // exist before setupUI and subscribeToViewModel use it.
        setHasOptionsMenu(false)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reviews_requests, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracker may be null, and then no event is sent. Otherwise a page view fires each
        // time the view is created.
        if (prirevioApp.snowPlowTracker != null) {
            prirevioApp.snowPlowTracker!!
                .fireWithUser("interaction", "landing", "landing_page_pageview",
                    EndpointConstants.REQUEST_REVIEWS)
        }

        // setupUI has to run first: the reviews observer calls notifyDataSetChanged on the
        // lateinit adapters and would throw if they were not yet assigned.
        setupUI()
        subscribeToViewModel()
    }

    private fun setupUI() {
        // Throws if the fragment is not attached to an activity.
        val activity = activity!!
        adapter = ReviewsRequestsAdapter(activity, allReviews, this)
        scheduledAdapter = ScheduledRequestsAdapter(activity, allReviews, this)
        val layoutManager = LinearLayoutManager(context)
        val scheduledManager = LinearLayoutManager(context)

        // A PagerSnapHelper attaches to one RecyclerView, so each list gets its own instance. Each
        // one lets a fling advance the list by a single item.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().recycler_view_scheduled_request)

        val pageIndicatorHelper = PagerSnapHelper()
        pageIndicatorHelper.attachToRecyclerView(requireView().recycler_view_request_reviews)

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        scheduledManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().recycler_view_request_reviews.layoutManager = layoutManager
        requireView().recycler_view_request_reviews.adapter = adapter
        requireView().recycler_view_scheduled_request.layoutManager = scheduledManager
        requireView().recycler_view_scheduled_request.adapter = scheduledAdapter

        //swipe to refresh
        requireView().swipe_refresh_layout.setOnRefreshListener { viewModel.getNotReviewedJobs() }

        //scheduled see all
        requireView().scheduled_see_all.setOnClickListener {
            // Each "see all" link follows the same steps: a click event with its own property,
            // then SeeAllActivity opened with one of the companion mode strings.
            initTrackerWithProperty(GlobalConstants.SCHEDULED_PROPERTY)
            startActivity(SeeAllActivity.getIntent(requireContext(), SCHEDULE_REQUEST))

        }

        //request review see all
        requireView().request_review_see_all.setOnClickListener {
            initTrackerWithProperty(GlobalConstants.REQUEST_PROPERTY)
            startActivity(SeeAllActivity.getIntent(requireContext(), REQUEST_REVIEWS))
        }

        //requested see all
        requireView().requested_see_all.setOnClickListener {
            initTrackerWithProperty(GlobalConstants.REQUESTED_PROPERTY)
            startActivity(SeeAllActivity.getIntent(requireContext(), REQUESTED))
        }

        //archive see all
        requireView().archive_see_all.setOnClickListener {
            initTrackerWithProperty(GlobalConstants.ARCHIVED_PROPERTY)
            startActivity(SeeAllActivity.getIntent(requireContext(), ARCHIVED))
        }
    }

    /**
     * Sends a click on the "see all" label, tagged with the given property. Does nothing when the
     * tracker is null.
     */
    private fun initTrackerWithProperty(property: String) {
        if (prirevioApp.snowPlowTracker != null) {
            prirevioApp.snowPlowTracker!!
                .fireWithUserAndProperty(
                    "interaction",
                    "click_text",
                    GlobalConstants.SEE_ALL_LABEL,
                    property,
                    EndpointConstants.REQUEST_REVIEWS
                )
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ReviewsRequestsViewModel::class.java)
    }

    private fun subscribeToViewModel() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and a new
        // view subscribes again.
        viewModel.reviews.observe(viewLifecycleOwner, Observer {
            requireView().swipe_refresh_layout.isRefreshing = false
            if (it.isEmpty()) {
                requireView().empty_state.visibility = View.VISIBLE
                requireView().recycler_view_request_reviews.visibility = View.GONE
            } else if (it.isNotEmpty()) {
                requireView().empty_state.visibility = View.GONE
            }
            requireView().recycler_view_request_reviews.visibility = View.VISIBLE
            requireView().recycler_view_scheduled_request.visibility = View.VISIBLE
            // Updating in place keeps the list instance the adapters were given. The notify calls
            // after it then redraw both lists.
            allReviews.clear()
            allReviews.addAll(it)
            adapter.notifyDataSetChanged()
            scheduledAdapter.notifyDataSetChanged()

            // Each label is an adapter's itemCount wrapped in parentheses. For example, 3 items
            // gives "(3)".
            requireView().request_reviews_count.text = "(${adapter.itemCount})"
            requireView().scheduled_request_count.text = "(${scheduledAdapter.itemCount})"
            requireView().archived_count.text = "(${scheduledAdapter.itemCount})"
            requireView().requested_count.text = "(${scheduledAdapter.itemCount})"

            Timber.e(allReviews.toString())
        })

        viewModel.responseMessage.observe(viewLifecycleOwner, Observer { responseMessage ->
            if (isAdded && view != null) {
                // An empty message shows nothing and leaves the refresh spinner as it is.
                if (responseMessage.isNotEmpty()) {
                    requireView().swipe_refresh_layout.isRefreshing = false
                    Snackbar.make(requireView(), responseMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Sends a click event that carries the page variables map and an endpoint. Does nothing when
     * the tracker is null.
     */
    private fun initTracker(
        label: String,
        property: String,
        pageMap: HashMap<String?, Any?>,
        endpoint: String
    ) {
        if (prirevioApp.snowPlowTracker != null) {
            prirevioApp.snowPlowTracker!!
                .fireWithUserAndPages(
                    "interaction",
                    "click_text",
                    label,
                    property,
                    pageMap,
                    endpoint
                )
        }
    }

    override fun onRequestReviewClicked(
        notReviewedJob: NotReviewedJob,
        isScheduled: Boolean,
        jobId: String
    ) {
        val hashMap: HashMap<String?, Any?> = HashMap()
        // job_id is added only when jobId is non-empty. toInt turns "42" into 42 and throws
        // NumberFormatException for non-numeric text.
        if (jobId.isNotEmpty()) hashMap["job_id"] = jobId.toInt()
        initTracker(
            GlobalConstants.SEE_MORE_LABEL,
            GlobalConstants.REQUEST_PROPERTY,
            hashMap,
            EndpointConstants.REQUEST_REVIEWS
        )
        // The request code is REQUEST_A_REVIEW_NOW. onActivityResult ignores it and acts only on
        // the result code the request screen sets.
        startActivityForResult(
            NewRequestReviewActivity.getIntent(
                activity!!,
                notReviewedJob,
                isScheduled
            ), REQUEST_A_REVIEW_NOW
        )
    }

    override fun onSeeMoreClicked(
        isScheduled: Boolean,
        isArchived: Boolean,
        jobId: String,
        quoteId: String
    ) {

        val pageMapVars: HashMap<String?, Any?> = HashMap()
        if (jobId.isNotEmpty()) pageMapVars["job_id"] = jobId.toInt()
        // isScheduled is checked first, so a job flagged both scheduled and archived is tracked as
        // scheduled. A job with neither flag is tracked as requested.
        if (isScheduled) {
            initTracker(
                GlobalConstants.SEE_MORE_LABEL,
                GlobalConstants.SCHEDULED_PROPERTY,
                pageMapVars,
                EndpointConstants.REQUEST_REVIEWS
            )
        } else if (isArchived) {
            initTracker(
                GlobalConstants.SEE_MORE_LABEL,
                GlobalConstants.ARCHIVED_PROPERTY,
                pageMapVars,
                EndpointConstants.REQUEST_REVIEWS
            )
        } else {
            initTracker(
                GlobalConstants.SEE_MORE_LABEL,
                GlobalConstants.REQUESTED_PROPERTY,
                pageMapVars,
                EndpointConstants.REQUEST_REVIEWS
            )
        }
        // pageMapVars and jobId are captured by the listener below. The sheet's view and cancel
        // actions send tracker events to the scheduled endpoint with jobId appended; for example,
        // jobId "42" gives REQUEST_REVIEWS_SCHEDULED + "42". The archive action shows the archive
        // success snackbar.
        val bottomSheetFragment = RequestsReviewsBottomSheetFragment(
            jobId,
            quoteId,
            isScheduled,
            isArchived,
            object : RequestsReviewsListener {

                override fun viewJobDetails() {
                    initTracker(
                        GlobalConstants.VIEW_JOB_DETAILS_LABEL,
                        "",
                        pageMapVars,
                        EndpointConstants.REQUEST_REVIEWS_SCHEDULED + jobId
                    )
                }

                override fun cancel() {
                    initTracker(
                        GlobalConstants.CANCEL_LABEL,
                        "",
                        pageMapVars,
                        EndpointConstants.REQUEST_REVIEWS_SCHEDULED + jobId
                    )
                }

                override fun archive() {
                    PrirevioSnackbar.make(
                        requireView().scheduled_request_title,
                        resources.getString(R.string.review_request_success_archive)
                    ).show()
                }
            })
        // Shown on the activity's fragment manager, not this fragment's child manager. activity!!
        // throws if the fragment is detached.
        bottomSheetFragment.show(activity!!.supportFragmentManager, bottomSheetFragment.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code of the request screen selects the confirmation message
        when (resultCode) {
            ARCHIVE_REQUEST -> {
                PrirevioSnackbar.make(
                    requireView().scheduled_request_title,
                    resources.getString(R.string.review_request_success_archive)
                ).show()
            }
            UPDATE_A_REQUEST -> {
                PrirevioSnackbar.make(
                    requireView().scheduled_request_title,
                    resources.getString(R.string.review_request_success_update)
                ).show()
            }
            // A review sent now and a scheduled review share the same success message.
            REQUEST_A_REVIEW_NOW, SCHEDULE_A_REVIEW -> {
                PrirevioSnackbar.make(
                    requireView().scheduled_request_title,
                    resources.getString(R.string.review_request_success_now)
                ).show()
            }


        }
    }

    /**
     * Passes quoteId before jobId, in the order getIntent takes them. No tracker event is sent on
     * this path.
     */
    override fun onViewJobDetailsClicked(jobId: String, quoteId: String) {
        startActivity(RequestReviewsJobDetailsActivity.getIntent(requireContext(), quoteId, jobId))
    }
}
