/*
 * Callbacks from the selector sheet, fired just before it dismisses.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

interface ListSelectorListener {

    fun onCancelClicked()

    fun onSelected(item: String)

}
