/*
 * Holds one availability check as display text and a completion flag.
 */
package au.com.prirevio.businessapp.ui.messages.chat

data class RequestAvailability(
    val description: String = "",
    val status: Boolean = false
)
