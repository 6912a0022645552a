/*
 * Loads a list of direct-lead calls and lets the UI answer a call or switch direct leads off.
 * Results and error messages reach the UI through LiveData fields. Each request runs on the io
 * scheduler and delivers its result on the main thread. Every subscription goes into one
 * CompositeDisposable, which is released when the view model is cleared.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCall
import au.com.prirevio.businessapp.data.remote.RetrofitException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class PrirevioNowNotificationsViewModel: ViewModel() {
    private var disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var dataManager: DataManager

    var directLeadsCalls = MutableLiveData<List<DirectLeadsCall>>()

    /**
     * Holds user-facing error text from both getAllCalls and updateDirectLeadsCall.
     */
    var responseMessage = MutableLiveData<String>()
    var reasons = MutableLiveData<String>()

    var callSummary = MutableLiveData<DirectLeadsCall>()

    /**
     * initDagger must run before getAllCalls, because getAllCalls reads the lateinit dataManager,
     * and reading it before injection throws.
     */
    init {
        initDagger()
        getAllCalls()
    }

    /**
     * Disposing cancels any request still running, so its callbacks never write LiveData after the
     * view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.run {
            if (!isDisposed) dispose()
        }
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun getAllCalls() {
        disposables.add(
            dataManager.directLeadsCallSummaries
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (results) ->
                        // newest calls first
                        val notifications = results.sortedBy { it.createdAt }.reversed()
                        directLeadsCalls.value = notifications
                    },
                    { e ->
                        (e as RetrofitException)
                        responseMessage.value = e.showFriendlyMessage()
                    },
                    {}
                ))
    }

    /**
     * The call id is sent as a string. On success callSummary receives the same call object that
     * was passed in. On failure it is set to null, so observers can tell the two outcomes apart.
     */
    fun updateDirectLeadsCall(directLeadsCall: DirectLeadsCall, answer: Boolean) {
        disposables.add(
            dataManager.updateDirectLeadsCall(directLeadsCall.directLeadsCallId.toString(), answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        callSummary.value = directLeadsCall
                    },
                    { e ->
                        callSummary.value = null
                        (e as RetrofitException)
                        responseMessage.value = e.showFriendlyMessage()
                    },
                    {}
                ))
    }

    /**
     * On success the local preference is set to disabled without reading the response. Failures
     * are only logged, and the preference stays as it was.
     */
    fun toggleDirectLeads() {
        disposables.add(
            dataManager.toggleDirectLeads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Prefs.INSTANCE.setDirectLeadsEnabled(false)
                    }, {
                        e-> Timber.e(e)
                    }, {}))
    }
}
