/*
 * Hosts the job details list and its see-more toggle as the view half of JobDetailsPresenter.
 * Construction creates and attaches the presenter before anything asks it for data. initWithData
 * then has the presenter build the collapsed five-row list and decide whether to show the toggle,
 * and each toggle click rebuilds the list collapsed or expanded. Each populateJobDetailsList call
 * replaces the adapter and layout manager and sets a click handler that opens the job's suburb in
 * a map app.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.adapter.JobDetailModel
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.adapter.JobDetailsAdapter

import java.util.Locale

class JobDetailsView : LinearLayout, JobDetailsMvpView {
    var mContext: Context? = null
    var mJobDetailsPresenter: JobDetailsPresenter? = null
    /**
     * Kept so the see-more toggle and the map click can reuse the quote passed to initWithData.
     */
    var mQuote: Quote? = null
    lateinit var jobDetailsAdapter: JobDetailsAdapter
    private var layoutManager: LinearLayoutManager? = null
    /**
     * False while the collapsed list is shown; each see-more click flips it.
     */
    var isShowingMoreDetails = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, atts: AttributeSet) : super(context, atts) {
        init(context)
    }

    private fun init(context: Context) {
        mContext = context
        mJobDetailsPresenter = JobDetailsPresenter()
        // Attached here so the presenter's calls to mvpView reach this view once initWithData
        // runs.
        mJobDetailsPresenter!!.attachView(this)
        val inflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflator.inflate(R.layout.view_job_details, this, true)
        (context as BaseActivity).activityComponent().inject(this)
    }

    fun initWithData(quote: Quote?) {
        mQuote = quote
        // The list is built before setSeeMore runs, so the rows are shown whether or not the
        // toggle appears.
        mJobDetailsPresenter?.getJobDetails(quote,false)
        mJobDetailsPresenter?.setSeeMore(mQuote)
    }

    override fun populateJobDetailsList(mJobDetails: MutableList<JobDetailModel>) {
        jobDetailsAdapter = JobDetailsAdapter(context)

        findViewById<RecyclerView>(R.id.recycler_view_details).adapter = jobDetailsAdapter
        findViewById<RecyclerView>(R.id.recycler_view_details).isNestedScrollingEnabled = false

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycler_view_details).layoutManager = layoutManager
        jobDetailsAdapter.setJobDetails(mJobDetails)
        jobDetailsAdapter.notifyDataSetChanged()
        // Position 1 is taken as the Location row, which is where that row lands when a Posted on
        // row comes first.
        jobDetailsAdapter.setOnItemClickHandler { position ->
            val locationNumber = 1

            if (position == locationNumber) {
                val gmmIntentUri: Uri = Uri.parse(String.format(Locale.ENGLISH, "geo:0,0?q="+ mQuote?.job?.location?.suburb))
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Attempt to start an activity that can handle the Intent

                try {
                    // If no app can handle the geo URI, the exception is caught and the click does
                    // nothing.
                    context.startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    override fun showSeeMore() {
        findViewById<TextView>(R.id.text_view_see_more).visibility = VISIBLE
        // The listener is replaced on each call, so repeated calls leave a single handler; each
        // click swaps between five rows and the full list and updates the label to match.
        findViewById<TextView>(R.id.text_view_see_more).setOnClickListener {
            if (isShowingMoreDetails) {
                mJobDetailsPresenter?.getJobDetails(mQuote, false)
                findViewById<TextView>(R.id.text_view_see_more).text = resources.getString(R.string.see_more)
                isShowingMoreDetails = false
            } else {
                mJobDetailsPresenter?.getJobDetails(mQuote, true)
                findViewById<TextView>(R.id.text_view_see_more).text = resources.getString(R.string.see_less)
                isShowingMoreDetails = true
            }
        }
    }
}
