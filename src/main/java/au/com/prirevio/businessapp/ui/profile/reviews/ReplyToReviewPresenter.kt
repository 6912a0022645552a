/*
 * Sends a business reply to a review through DataManager and reports the outcome to the attached
 * view. The request runs on the IO scheduler and its callbacks run on the main thread. Success
 * reaches the view only in the completion callback, after any emitted body has been logged. The
 * subscription is held in the composite until detachView clears it.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import android.util.Log
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ReplyToReviewPresenter @Inject constructor(var dataManager: DataManager): BasePresenter<ReplyToReviewMvpView>() {
    private val compositeDisposable = CompositeDisposable()

    override fun detachView() {
        // clear, unlike dispose, leaves the container usable, so a submit after the view
        // reattaches is still tracked.
        if (!compositeDisposable.isDisposed) compositeDisposable.clear()
    }

    fun submitReplyToReview(reviewId:String,reply:String) {
        compositeDisposable.add(
            dataManager.submitReply(reviewId,reply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The emitted body is only logged; the view hears of success in the completion
                    // callback.
                    Log.d("Result",it.string())
                }, {
                    // Failures are recorded and shown; the view keeps the reply to be sent again.
                    FirebaseCrashlytics.getInstance().recordException(it)
                    mvpView.showError((it as RetrofitException).showFriendlyMessage())
                }, {
                    mvpView.submitReply(reply)
                    Timber.d("call completed")
                })
        )
    }
}
