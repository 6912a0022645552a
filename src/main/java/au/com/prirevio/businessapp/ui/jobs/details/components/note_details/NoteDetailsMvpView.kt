/*
 * Contract the note details presenter calls back into: date text, delete outcome and note
 * visibility.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.note_details

import au.com.prirevio.businessapp.ui.MvpView

interface NoteDetailsMvpView : MvpView {

    fun setNoteCreatedAt(date: String)

    fun onDeleteSuccess()

    fun onDeleteFailed(message: String?)

    fun showNote(showNote: Boolean)
}
