package au.com.prirevio.businessapp.ui.messages.filter

/**
 * Describes what interactions from the inbox filter
 * can be processed with further implementations
 */
interface InboxFilterListener {
    /** Called when user has cancelled the filter selection */
    fun onCancelClicked()

    /** Called when user has clicked to apply the selected filter options */
    fun onApplyClicked()
}
