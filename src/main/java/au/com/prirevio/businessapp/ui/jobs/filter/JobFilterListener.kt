/*
 * Callbacks the filter sheet makes when apply or cancel is tapped.
 */
package au.com.prirevio.businessapp.ui.jobs.filter

interface JobFilterListener {
    fun onApplyClicked()
    fun onCancelClicked()
}
