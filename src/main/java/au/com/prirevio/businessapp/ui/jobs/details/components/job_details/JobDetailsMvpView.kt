/*
 * Declares the two calls JobDetailsPresenter makes on its view: one that shows a list of detail
 * rows and one that reveals the see-more toggle.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_details

import au.com.prirevio.businessapp.ui.MvpView
import au.com.prirevio.businessapp.ui.jobs.details.components.job_details.adapter.JobDetailModel

interface JobDetailsMvpView : MvpView {
    fun populateJobDetailsList(mJobDetails: MutableList<JobDetailModel>)
    fun showSeeMore()
}
