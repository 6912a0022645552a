/*
 * Contract the presenter uses to set the status label's style and to show or hide it.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_status_details

import au.com.prirevio.businessapp.ui.MvpView

interface JobStatusDetailsMvpView : MvpView {

    fun formatStatusLabel(status: Int)
    fun showStatusLabel(showStatusLabel: Boolean)

}
