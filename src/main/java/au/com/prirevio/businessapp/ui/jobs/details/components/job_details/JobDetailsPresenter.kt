/*
 * Builds the rows of a job's detail list from a quote and pushes either the first five rows or all
 * of them to the attached JobDetailsMvpView. setSeeMore separately decides whether the view should
 * offer a see-more toggle.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_details

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote
import au.com.prirevio.businessapp.ui.BasePresenter
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.adapter.JobDetailModel
import au.com.prirevio.businessapp.util.DateUtil

class JobDetailsPresenter : BasePresenter<JobDetailsMvpView>() {
    var list: MutableList<JobDetailModel> = mutableListOf()

    /**
     * The thresholds follow the five-row limit when Posted on and Location rows are present: a
     * description adds one row, so 3 questions plus a description make 6 rows, and 4 questions
     * without one also make 6.
     */
    fun setSeeMore(quote: Quote?) {
        if (quote?.job != null) {
            val job = quote.job
            if (job.description != null && job.description != "") {
                if (job.jobQuestions.size > 2) {
                    mvpView.showSeeMore()
                }
            } else {
                if (job.jobQuestions.size > 3) {
                    mvpView.showSeeMore()
                }
            }
        }
    }

    fun getJobDetails(quote: Quote?, showMoreDetails: Boolean) {
        // The list is rebuilt from scratch on each call, in the order Posted on, Location, one row
        // per question, then Description.
        list.clear()

        val job = quote?.job
        if (null != quote?.created_at) {
            val date = DateUtil.getDateFromISOString(quote.created_at)
            val timeStamp: String =
                DateUtil.getPrettyFormattedDateStringForChatNote(date)
            list.add(JobDetailModel("Posted on", timeStamp, false))
        }
        if (null != job) {
            if (null != job.location) {
                list.add(JobDetailModel("Location", job.location.suburb, true))
            }
            for (i in job.jobQuestions) {
                // A null or empty label or answer becomes an empty string, so each question still
                // produces a row.
                val question: String = if (i.displayAs.isNullOrEmpty()) "" else i.displayAs
                val response: String = if (i.answer.isNullOrEmpty()) "" else i.answer
                val model = JobDetailModel(question, response, false)
                list.add(model)
            }
            if (job.description != null && job.description != "") {
                job.description.let { JobDetailModel("Description", it, false) }
                    ?.let { list.add(it) }
            }
        }
        // In the collapsed case only the first five rows are sent; otherwise the field's own list
        // instance is passed to the view.
        if (!showMoreDetails) {
            mvpView.populateJobDetailsList(list.take(5) as MutableList<JobDetailModel>)
        } else {
            mvpView.populateJobDetailsList(list)
        }
    }
}
