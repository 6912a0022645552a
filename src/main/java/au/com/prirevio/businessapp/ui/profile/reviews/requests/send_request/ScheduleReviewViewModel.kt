/*
 * Makes the same review request as RequestReviewPresenter but exposes the outcome through LiveData
 * instead of a view interface. The init block injects DataManager from the app component, so it is
 * ready before requestReview can be called. Results arrive on the main thread: a response body
 * goes to responseBody, while a failure is recorded in Crashlytics and its localized message goes
 * to responseMessage. onCleared disposes any pending subscription when the ViewModel ends.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import javax.inject.Inject
import okhttp3.ResponseBody

class ScheduleReviewViewModel : ViewModel() {
    @set:Inject lateinit var dataManager: DataManager
    /**
     * Disposed for good in onCleared, after which anything added is disposed at once.
     */
    private var disposables = CompositeDisposable()
    var responseMessage = MutableLiveData<String>()
    var responseBody = MutableLiveData<ResponseBody>()

    init {
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    fun requestReview(jobId: String, quoteId: String, body: Map<String, String>) {
        disposables.add(
            dataManager.requestReview(jobId, quoteId, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                        override fun onNext(t: ResponseBody?) {
                            // Setting value directly is valid here because observeOn delivers on
                            // the main thread.
                            responseBody.value = t
                        }
                        override fun onError(e: Throwable?) {
                            // The exception is recorded before the message is published, so the
                            // failure is logged even if nothing observes responseMessage.
                            val crashlytics = FirebaseCrashlytics.getInstance()
                            crashlytics.recordException(e!!)
                            responseMessage.value = e.localizedMessage
                        }
                        override fun onComplete() {
                        }
                    })
        )
    }
}
