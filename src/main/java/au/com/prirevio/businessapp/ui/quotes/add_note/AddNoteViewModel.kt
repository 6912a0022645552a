/*
 * Sends the note save for AddNoteFragment and reports the outcome through two LiveData values.
 * addNote wraps the text as {"note":{"content":...}}, sends it through the injected DataManager on
 * the IO scheduler and delivers results on the main thread. Completion sets state to
 * ADD_NOTE_SUCCESS. An error sets responseMessage first, then ADD_NOTE_ERROR. Pending requests are
 * disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.quotes.add_note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.remote.RetrofitException
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import javax.inject.Inject
import okhttp3.ResponseBody

class AddNoteViewModel : ViewModel() {

    @set:Inject
    lateinit var dataManager: DataManager

    private val disposables = CompositeDisposable()
    val state = MutableLiveData<AddNoteState>()
    val responseMessage = MutableLiveData<String>()

    init {
        // Injection must run first because dataManager is lateinit and addNote reads it. The
        // starting values give new observers a neutral state and an empty message.
        initDagger()
        state.value = AddNoteState.NO_STATE
        responseMessage.value = ""
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }


    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun addNote(quoteId: String?, content: String?) {
        val postObject = JsonObject()
        val noteObject = JsonObject()
        noteObject.addProperty("content", content)
        postObject.add("note", noteObject)

        disposables.add(dataManager.addNote(quoteId, postObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                override fun onComplete() {
                    state.value = AddNoteState.ADD_NOTE_SUCCESS
                }

                override fun onNext(responseBody: ResponseBody) {
                }

                override fun onError(e: Throwable) {
                    val error = e as RetrofitException
                    responseMessage.value = error.showFriendlyMessage()
                    state.value = AddNoteState.ADD_NOTE_ERROR
                }
            }))
    }


    enum class AddNoteState {
        ADD_NOTE_SUCCESS, ADD_NOTE_ERROR, NO_STATE
    }
}
