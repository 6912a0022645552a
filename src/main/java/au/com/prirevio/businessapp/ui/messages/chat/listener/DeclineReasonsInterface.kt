/*
 * Callback used to report a tapped decline reason by its position and text.
 */
package au.com.prirevio.businessapp.ui.messages.chat.listener

interface DeclineReasonsInterface {
    fun onItemClicked(position: Int, content: String)
}
