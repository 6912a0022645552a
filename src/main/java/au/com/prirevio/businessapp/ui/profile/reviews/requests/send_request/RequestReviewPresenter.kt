/*
 * Sends a review request for a job and quote through DataManager and reports the result to the
 * attached RequestReviewMvpView. The call runs on the io scheduler and its result is delivered on
 * the main thread, so the view callbacks can touch widgets. Each subscription is held in
 * compositeDisposable, and detachView clears it to cancel any pending request.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests.send_request

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.ui.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import javax.inject.Inject
import okhttp3.ResponseBody

class RequestReviewPresenter @Inject constructor(
        var dataManager: DataManager
) : BasePresenter<RequestReviewMvpView>() {

    private val compositeDisposable = CompositeDisposable()

    override fun detachView() {
        if (!compositeDisposable.isDisposed) {
            // Clear rather than dispose leaves the container usable if a view attaches again.
            compositeDisposable.clear()
        }
    }

    fun requestReview(jobId: String, quoteId: String, body: Map<String, String>) {
        // Throws if no view is attached, so attachView must run first.
        checkViewAttached()
        compositeDisposable.add(
            dataManager.requestReview(jobId, quoteId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                    // Any emitted body counts as success, and its content is ignored.
                    override fun onNext(t: ResponseBody?) {
                        mvpView.requestReviewSuccess()
                    }
                    override fun onError(t: Throwable?) {
                        mvpView.requestReviewError()
                    }
                    override fun onComplete() {
                    }
                })
        )
    }
}
