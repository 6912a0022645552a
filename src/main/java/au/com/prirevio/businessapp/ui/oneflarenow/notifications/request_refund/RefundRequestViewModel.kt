/*
 * Loads the list of refund-request reasons and submits a refund request for a call, exposing both
 * results to the screen as LiveData strings. Construction injects the DataManager first and then
 * fetches the reasons right away, so injection has to happen before getReasons runs. Each request
 * runs on the io scheduler and delivers its result on the main thread. Every subscription is added
 * to one CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.remote.RetrofitException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

class RefundRequestViewModel : ViewModel() {

    @set:Inject
    lateinit var dataManager: DataManager

    /**
     * Holds the raw text of the reasons response body. It is set only on success, because errors
     * are only logged.
     */
    var reasons = MutableLiveData<String>()
    /**
     * Holds "success" after a post succeeds, or the friendly message from the error otherwise.
     */
    var refundState = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    init {
        initDagger()
        getReasons()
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

    fun getReasons() {
        disposables.add(
            dataManager.getRefundRequestReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>(){
                    override fun onNext(responseBody: ResponseBody) {
                        // Assigning value must happen on the main thread, which the observeOn
                        // above ensures.
                        reasons.value = responseBody.string()
                    }

                    override fun onError(t: Throwable) {
                        Timber.d("an error occurred: ${t.message}")
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * reasonIndex is the checked button's child index as text, and content defaults to empty when
     * there is no free text.
     */
    fun postReason(callId: String, reasonIndex: String, content: String = "") {
        disposables.add(
            dataManager.postRefundRequest(callId, reasonIndex, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                    override fun onNext(responseBody: ResponseBody) {
                        refundState.value = "success"
                        Timber.d("response from posting reason ${responseBody.string()}")
                    }

                    override fun onError(t: Throwable) {
                        val e = t as RetrofitException
                        // The error message becomes the refund state, so the activity reports it
                        // back as its result.
                        refundState.value = e.showFriendlyMessage()

                    }

                    override fun onComplete() {

                    }
                })
        )
    }
}
