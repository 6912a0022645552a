/*
 * Callbacks a chat screen implements so ChatPresenter can push message lists, older and newer
 * pages, send outcomes and errors to it. The presenter calls them after observeOn to the Android
 * main thread.
 */
package au.com.prirevio.businessapp.ui.messages.chat.conversation

import au.com.prirevio.businessapp.data.models.MsgModel
import au.com.prirevio.businessapp.data.models.chat.ChatMessage
import au.com.prirevio.businessapp.data.models.chat.UnsentMessage
import au.com.prirevio.businessapp.ui.MvpView

interface ChatMvpView : MvpView {
    fun showErrorToast(msg: String)
    fun onGetMessagesFailed(error: Throwable)
    fun successfulMsgSent(newMessage: ChatMessage, response: MsgModel.Msg)

    /**
     * willNeverSend is true only when the server answered HTTP 400. firstAttempt echoes the flag
     * given to sendMessageToApi.
     */
    fun unsuccessfulMsgSent(newMessage: ChatMessage, willNeverSend: Boolean, firstAttempt: Boolean)

    fun showAllMessages(getAllMessages: MsgModel, scrollToTop: Boolean)

    fun addOlderMessages(messages: MsgModel)

    fun addLatestMessages(messages: MsgModel)

    fun showOfflineMessages(messages: List<ChatMessage>)

    fun triggerSnowplowTracker(notificationId: String, jobId: Int, quoteId: Int)

    fun appendToMsgsList(chatMessage: ChatMessage)

    fun showUnsentMessages(unsentMessages: List<UnsentMessage>)
}
