/*
 * Chooses the reply endpoint from the review's source, runs the request on the IO scheduler and
 * turns its outcome into four observable fields: a loading flag, a result state, an error message
 * and the text that was sent. sendResponseTo is the only public entry point. It hands off to one
 * of three private senders, and each one adds its subscription to a shared CompositeDisposable
 * that onCleared disposes. A caller observes state for the outcome, then reads responseMessage on
 * SEND_ERROR or reviewResponse on SEND_SUCCESS.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.send_response

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.Review
import au.com.prirevio.businessapp.data.remote.RetrofitException

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import okhttp3.ResponseBody

/**
 * Sends a reply to a review through the Prirevio, Facebook or Google endpoint and exposes the
 * result as LiveData. Every callback runs on the main thread, so the values are set directly with
 * value rather than postValue.
 */
class SendResponseViewModel : ViewModel() {
    /**
     * Holds every request this instance starts, so disposing it in onCleared stops callbacks from
     * writing to LiveData once the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts as NO_STATE and is never reset, so an observer that subscribes later gets the last
     * result again.
     */
    val state = MutableLiveData<SendResponseState>()
    /**
     * Written only on failure, so a success leaves whatever message an earlier failure set.
     */
    val responseMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Takes the sent text only after a successful reply. It stays empty, or keeps the previous
     * reply, when a send fails.
     */
    var reviewResponse = ""

    /**
     * Filled by field injection in initDagger, which init calls first so that no send can reach an
     * uninitialized property.
     */
    @set:Inject
    lateinit var dataManager: DataManager

    init {
        initDagger()
        state.value = SendResponseState.NO_STATE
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

    /**
     * Facebook is checked before Google, so a review that matches both goes to Facebook. Anything
     * that matches neither goes to the Prirevio endpoint.
     */
    fun sendResponseTo(review: Review, message: String) {
        // The endpoints take the id as a String, so an id of 42 is passed on as "42".
        val reviewId = "${review.reviewId}"
        when {
            review.isFacebook() -> sendFacebookResponse(reviewId, message)
            review.isGoogle() -> sendGoogleResponse(reviewId, message)
            else -> sendPrirevioResponse(reviewId, message)
        }
    }

    /**
     * The Prirevio call is a stream of ResponseBody values, so success is signalled in onComplete,
     * not onNext.
     */
    private fun sendPrirevioResponse(reviewId: String, response: String) {
        isLoading.value = true

        disposables.add(
            dataManager
                .submitReply(
                    reviewId,
                    response
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                    override fun onComplete() {
                        isLoading.value = false
                        // Set before state so an observer reacting to SEND_SUCCESS already reads
                        // the text that was sent.
                        reviewResponse = response
                        state.value = SendResponseState.SEND_SUCCESS
                    }

                    // The body is not read. This only clears the loading flag early, and
                    // onComplete clears it again.
                    override fun onNext(responseBody: ResponseBody) {
                        isLoading.value = false
                    }

                    override fun onError(t: Throwable) {
                        isLoading.value = false
                        FirebaseCrashlytics.getInstance().recordException(t)

                        val e = t as RetrofitException
                        responseMessage.value = e.showFriendlyMessage()
                        state.value = SendResponseState.SEND_ERROR
                    }

                }))

    }

    private fun sendFacebookResponse(reviewId: String, response: String) {
        isLoading.value = true

        disposables.add(dataManager.replyFacebookReview(reviewId, response)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isLoading.value = false
                    reviewResponse = response
                    state.value = SendResponseState.SEND_SUCCESS
                }, {
                    isLoading.value = false
                    FirebaseCrashlytics.getInstance().recordException(it)

                    val e = it as RetrofitException

                    // A 400 from the Facebook endpoint becomes PERMISSION_ERROR with no message,
                    // which leaves responseMessage unchanged. Any other failure gets the friendly
                    // message and SEND_ERROR.
                    if (e.response.code() == 400) {
                        state.value = SendResponseState.PERMISSION_ERROR
                    } else {
                        responseMessage.value = e.showFriendlyMessage()
                        state.value = SendResponseState.SEND_ERROR
                    }

                })
        )
    }

    private fun sendGoogleResponse(reviewId: String, response: String) {
        isLoading.value = true

        disposables.add(dataManager.replyGoogleReview(reviewId, response)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isLoading.value = false
                reviewResponse = response
                state.value = SendResponseState.SEND_SUCCESS
            }, {
                isLoading.value = false
                FirebaseCrashlytics.getInstance().recordException(it)
                val error = it as RetrofitException
                
                responseMessage.value = error.showFriendlyMessage()
                state.value = SendResponseState.SEND_ERROR
            })
        )

    }

    /**
     * NO_STATE is only the starting value, and only the Facebook path produces PERMISSION_ERROR.
     */
    enum class SendResponseState {
        SEND_SUCCESS,
        SEND_ERROR,
        PERMISSION_ERROR,
        NO_STATE
    }
}
