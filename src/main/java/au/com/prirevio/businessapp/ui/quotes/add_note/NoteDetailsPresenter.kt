/*
 * Presenter for a note details view. It formats the note's date, switches between the note text
 * and the add button, and deletes a note. Deleting posts the same {"note":{"content":...}} body
 * used for adding, with empty content, through the DataManager the caller passes in. Requests run
 * on the IO scheduler, report to the attached view on the main thread, and are cleared when the
 * view detaches.
 */
package au.com.prirevio.businessapp.ui.quotes.add_note

import android.widget.TextView
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter
import au.com.prirevio.businessapp.util.DateUtil
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import okhttp3.ResponseBody
import timber.log.Timber

class NoteDetailsPresenter : BasePresenter<NoteDetailsMvpView>() {

    val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        if (!disposables.isDisposed) {
            // clear rather than dispose keeps the composite usable, so new requests can be added
            // after the view attaches again.
            disposables.clear()
        }
    }

    fun setNoteDate(updatedAt: String) {
        val prettyFormattedDateString =
            DateUtil.getPrettyFormattedDateString(DateUtil.getDateFromISOString(updatedAt))
        mvpView.setNoteCreatedAt(prettyFormattedDateString)
    }

    fun setNote(noteContent: TextView, note:String) {
        // An empty note counts as no note. The text view is left as it is, and the add button
        // takes its place.
        if (note.isEmpty()) {
            mvpView.hideNoteContent()
            mvpView.showAddNoteButton()
        } else {
            noteContent.text = note
            mvpView.hideAddNoteButton()
            mvpView.showNoteContent()
        }

    }

    fun deleteNote(quoteId: String?, dataManager: DataManager) {
        val postObject = JsonObject()
        val noteObject = JsonObject()
        noteObject.addProperty("content","")
        postObject.add("note", noteObject)
        disposables.add(dataManager.addNote(quoteId, postObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                override fun onComplete() {
                    mvpView.hideNoteContent()
                    mvpView.showAddNoteButton()
                }

                override fun onNext(responseBody: ResponseBody) {

                }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                    val error = t as RetrofitException
                    mvpView.onDeleteFailed(error.showFriendlyMessage())
                }
            }))
    }

}
