/*
 * Presenter that formats a note's date for display and deletes a note through the DataManager.
 * deleteNote runs the request on the IO scheduler and delivers results on the main thread, then
 * reports success or failure to the attached view. Each subscription is kept in disposables so
 * detachView can cancel requests that are still pending.
 */
package au.com.prirevio.businessapp.ui.jobs.details.components.note_details

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter
import au.com.prirevio.businessapp.util.DateUtil

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import okhttp3.ResponseBody

import timber.log.Timber

class NoteDetailsPresenter : BasePresenter<NoteDetailsMvpView>() {

    val disposables = CompositeDisposable()

    /**
     * Clearing rather than disposing keeps the container usable, so the presenter can be attached
     * again and add new requests.
     */
    override fun detachView() {
        super.detachView()
        if (!disposables.isDisposed)
            disposables.clear()
    }

    fun formatDate(updatedAt: String) {
        val date = DateUtil.getDateFromISOString(updatedAt)
        mvpView.setNoteCreatedAt(DateUtil.getPrettyFormattedDateStringForChatNote(date))
    }

    fun deleteNote(quoteId: String?, mDataManager: DataManager) {

        // Deletion is sent as an addNote call whose body is {"note": {"content": ""}}; no separate
        // delete call is made here.
        val data = JsonObject()

        val note = JsonObject()
        note.addProperty("content", "")

        data.add("note", note)

        disposables.add(mDataManager.addNote(quoteId, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        //do nothing
                    }

                    override fun onError(t: Throwable) {
                        Timber.e(t)
                        FirebaseCrashlytics.getInstance().recordException(t)
                        val exception: RetrofitException = t as RetrofitException
                        mvpView.onDeleteFailed(exception.showFriendlyMessage())
                    }

                    // Success is signalled only on completion, so whatever onNext receives is
                    // ignored; the view is then told to hide the note and show the add-note
                    // prompt.
                    override fun onComplete() {
                        mvpView.onDeleteSuccess()
                        mvpView.showNote(false)
                    }

                }))
    }
}
