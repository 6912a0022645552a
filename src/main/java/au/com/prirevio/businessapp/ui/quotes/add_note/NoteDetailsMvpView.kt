/*
 * View contract for NoteDetailsPresenter: it toggles note content and the add button, shows a date
 * and reports failed deletes.
 */
package au.com.prirevio.businessapp.ui.quotes.add_note

import au.com.prirevio.businessapp.ui.MvpView

interface NoteDetailsMvpView : MvpView {

    fun showNoteContent()
    fun hideNoteContent()
    fun hideAddNoteButton()
    fun showAddNoteButton()
    fun setNoteCreatedAt(formattedDate: String)
    fun onDeleteFailed(showFriendlyMessage: String?)
}
