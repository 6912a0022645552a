/*
 * Shows one full list of review-request jobs and picks which of four adapters drives the
 * RecyclerView from the type string in the launching Intent. All four adapters are built around
 * one shared mutable list. An observer on the view model's reviews LiveData refills that list in
 * place and refreshes whichever adapter is attached. Row taps come back through the four listener
 * interfaces and open a bottom sheet, launch the request screen for a result, or fire a tracking
 * event. onCreate must set up the view model before onStart subscribes, because the observer reads
 * that field.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.see_all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.NotReviewedJob
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.profile.reviews.requests.RequestsReviewsBottomSheetFragment
import au.com.prirevio.businessapp.ui.profile.reviews.requests.RequestsReviewsListener
import au.com.prirevio.businessapp.ui.profile.reviews.requests.ReviewsRequestsViewModel
import au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request.NewRequestReviewActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.constants.EndpointConstants
import au.com.prirevio.businessapp.util.constants.GlobalConstants
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.activity_review_see_all.*

class SeeAllActivity : BaseActivity(), AllScheduledRequestsAdapter.Listener,
    AllReviewsRequestsAdapter.Listener, ArchivedRequestAdapter.Listener,
    AllRequestedAdapter.Listener {


    companion object {

        // Intent parameters
        const val TYPE = "type"

        /**
         * Puts the type under TYPE for onCreate to read back; onStart only attaches an adapter for
         * four exact strings.
         */
        fun getIntent(context: Context, type: String): Intent {
            val intent = Intent(context, SeeAllActivity::class.java)
            intent.putExtra(TYPE, type)

            return intent
        }
    }


    private lateinit var scheduledAdapter: AllScheduledRequestsAdapter
    private lateinit var requestReviewAdapter: AllReviewsRequestsAdapter
    private lateinit var archivedRequestAdapter: ArchivedRequestAdapter
    private lateinit var requestedAdapter: AllRequestedAdapter
    lateinit var requestType: String
    private lateinit var viewModel: ReviewsRequestsViewModel
    // Every adapter holds this same list, so clearing and refilling it in place updates what they
    // all show without rebuilding them.
    private val allReviews: MutableList<NotReviewedJob> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_see_all)
        initViewModel()
        // A missing extra becomes an empty string, which matches no branch in onStart, so no
        // adapter gets attached.
        requestType = intent.extras?.getString(TYPE) ?: ""
        val typeface = ResourcesCompat.getFont(this, R.font.robotomedium)
        // The raw type string is also used as the toolbar title.
        setTitle(requestType, typeface)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(resources.getDrawable(R.drawable.ic_back))

    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_request_reviews.layoutManager = linearLayoutManager
        // All four adapters are rebuilt on each onStart, wrapping the same allReviews list, and
        // only one of them is attached below.
        scheduledAdapter = AllScheduledRequestsAdapter(this, allReviews, this)
        requestReviewAdapter = AllReviewsRequestsAdapter(this, allReviews, this)
        archivedRequestAdapter = ArchivedRequestAdapter(this, allReviews, this)
        requestedAdapter = AllRequestedAdapter(this, allReviews, this)
        // Matching is exact and case-sensitive: "Archived" attaches archivedRequestAdapter, while
        // "archived" attaches nothing.
        when (requestType) {
            "Schedule request" -> {
                rv_request_reviews.adapter = scheduledAdapter
            }
            "Request reviews" -> {
                rv_request_reviews.adapter = requestReviewAdapter
            }
            "Archived" -> {
                rv_request_reviews.adapter = archivedRequestAdapter
            }
            "Requested" -> {
                rv_request_reviews.adapter = requestedAdapter
            }

        }


    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ReviewsRequestsViewModel::class.java)

    }

    private fun subscribeToViewModel() {
        viewModel.reviews.observe(this, Observer { reviews ->
            allReviews.clear()
            allReviews.addAll(reviews)
            // Whichever adapter is attached gets a full data-set refresh rather than per-item
            // change events.
            rv_request_reviews.adapter!!.notifyDataSetChanged()
        })
    }

    // Builds the event label map and adds job_id only when jobId is non-empty, so "42" gives
    // {job_id=42}. A jobId that is not numeric makes toInt throw NumberFormatException. The event
    // is skipped when snowPlowTracker is null.
    private fun initTracker(text: String, jobId: String, screenName: String) {
        val label = HashMap<String?, Any?>()
        if (jobId.isNotEmpty()) {
            label["job_id"] = jobId.toInt()
        }
        prirevioApp.snowPlowTracker?.fireWithUserAndPages(
            "interaction",
            "click_text",
            text,
            "",
            label,
            screenName
        )
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar back arrow closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSeeMoreClicked(
        isScheduled: Boolean,
        isArchived: Boolean,
        jobId: String,
        quoteId: String
    ) {

        // Gives the sheet the ids and the scheduled and archived flags. Of its callbacks, only
        // archive does anything here: it shows a success snackbar anchored to the list.
        val dialog = RequestsReviewsBottomSheetFragment(
            jobId,
            quoteId,
            isScheduled,
            isArchived,
            object : RequestsReviewsListener {
                override fun viewJobDetails() {
                }

                override fun cancel() {
                }

                override fun archive() {
                    PrirevioSnackbar.make(
                        rv_request_reviews,
                        resources.getString(R.string.review_request_success_archive),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })

        dialog.show(supportFragmentManager, dialog.tag)
    }


    override fun onRequestReviewClicked(
        notReviewedJob: NotReviewedJob,
        isScheduled: Boolean,
        jobId: String
    ) {
        // For jobId "42" the screen name is REQUEST_REVIEWS_EXT followed by "42"; an empty jobId
        // uses plain REQUEST_REVIEWS.
        val screenName =
            if (jobId.isNotEmpty()) EndpointConstants.REQUEST_REVIEWS_EXT + jobId else EndpointConstants.REQUEST_REVIEWS
        initTracker(
            GlobalConstants.REQUEST_REVIEW_LABEL,
            jobId, screenName
        )
        // Starts the request screen for a result, using request code 1113.
        startActivityForResult(
            NewRequestReviewActivity.getIntent(this, notReviewedJob, isScheduled),
            1113
        )
    }


    // Fires only a tracking event, with the job-specific screen name, and does not navigate.
    override fun onViewJobDetailsClicked(jobId: String) {
        initTracker(
            GlobalConstants.VIEW_JOB_DETAILS_LABEL,
            jobId, EndpointConstants.REQUEST_REVIEWS_EXT + jobId
        )
    }
}
