/*
 * Actions the chat menu sheet can trigger; the sheet calls one per tap, then dismisses itself.
 */
package au.com.prirevio.businessapp.ui.messages.chat.menu

interface ChatMenuListener {

    fun viewQuote()

    fun viewJobDetails()

    fun requestRefund()

    fun markAsWon()

    fun requestReview()

    fun archive()

    fun unarchive()

    fun cancelRefundRequest()
}
