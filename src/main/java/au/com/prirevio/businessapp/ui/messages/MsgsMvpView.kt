/*
 * Callbacks the messages presenter invokes on the main thread: a first or later conversation page
 * with paging numbers, cached or searched database results, failures, and a completed archive
 * identified by list position.
 */
package au.com.prirevio.businessapp.ui.messages

import au.com.prirevio.businessapp.data.models.inbox.Conversation
import au.com.prirevio.businessapp.ui.MvpView

interface MsgsMvpView : MvpView {
    fun showConversations(conversations: List<Conversation>, currentPage: Int, totalPage: Int)
    fun addMoreConversations(conversations: List<Conversation>, currentPage: Int, totalPage: Int)
    fun onGetConversationsComplete()
    fun onGetConversationsFailed(throwable: Throwable)
    fun showErrorFromResponse(error: Throwable)
    fun showConversationsFromDb(conversations: List<Conversation>)
    fun archiveSuccess(position: Int)
}
