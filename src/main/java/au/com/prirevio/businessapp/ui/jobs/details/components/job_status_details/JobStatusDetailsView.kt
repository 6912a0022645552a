/*
 * Custom layout that shows a job's quote status label, driven by its own
 * JobStatusDetailsPresenter. Construction creates and attaches the presenter, inflates
 * view_job_details_status into this layout and injects through the hosting activity's component,
 * so the view can only be created inside a BaseActivity. initWithData asks the presenter to style
 * the label and then show or hide it; markJobAsWon sets both directly without going through the
 * presenter.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_status_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper

class JobStatusDetailsView : LinearLayout, JobStatusDetailsMvpView {

    var mContext: Context? = null

    var mJobStatusDetailsPresenter: JobStatusDetailsPresenter? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, atts: AttributeSet) : super(context, atts) {
        init(context)
    }

    private fun init(context: Context) {

        this.mContext = context

        mJobStatusDetailsPresenter = JobStatusDetailsPresenter()
        // The presenter is attached here, before any initWithData call, so its calls reach this
        // view.
        mJobStatusDetailsPresenter!!.attachView(this)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_job_details_status, this, true)

        (context as BaseActivity).activityComponent().inject(this)

    }

    fun initWithData(quote: PrepareQuoteResponseModel.Quote?) {
        mJobStatusDetailsPresenter?.getQuoteStatus(quote)
        mJobStatusDetailsPresenter?.getVisibleState(quote)
    }

    fun markJobAsWon() {
        // status code shown for a won job
        formatStatusLabel(5)
        showStatusLabel(true)
    }

    override fun formatStatusLabel(status: Int) {
        // Looks up text_view_label on every call; the label exists once init has inflated the
        // layout.
        QuoteStatusHelper.formatLabel(context, status, findViewById(R.id.text_view_label))
    }

    override fun showStatusLabel(showStatusLabel: Boolean) {
        if (showStatusLabel) {
            findViewById<LinearLayout>(R.id.lin_job_status_container).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.lin_job_status_container).visibility = View.GONE
        }
    }
}
