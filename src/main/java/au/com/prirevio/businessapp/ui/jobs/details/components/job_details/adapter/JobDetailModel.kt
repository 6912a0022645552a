/*
 * Holds one title and value row for the job details list, plus whether the row is shown as
 * clickable.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.job_details.adapter

class JobDetailModel(
    internal var title: String,
    internal var value: String,
    internal var isClickable: Boolean?
)
