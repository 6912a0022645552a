/*
 * Callbacks the bottom sheet calls when its two rows are tapped.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications.bottomsheet

interface DspBottomsheetListener {
    fun showDoNotDisturb()
    fun showSettings()
}
