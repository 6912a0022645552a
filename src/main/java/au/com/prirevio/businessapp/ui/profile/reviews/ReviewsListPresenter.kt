/*
 * Fetches reviews or not-reviewed jobs from DataManager on the io scheduler and delivers them to
 * the attached ReviewsListMvpView on the main thread. Each subscription is kept in one
 * CompositeDisposable. detachView clears it, so no answer reaches a view that has gone.
 */
package au.com.prirevio.businessapp.ui.profile.reviews

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReviewsListPresenter @Inject constructor(var dataManager: DataManager) : BasePresenter<ReviewsListMvpView>() {
    private val compositeDisposable = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear, not dispose, keeps the container usable for a view that attaches later.
        if (!compositeDisposable.isDisposed) compositeDisposable.clear()
    }

    /**
     * Fetches one page only; the page number and size are passed straight through.
     */
    fun getReviews(page: Int, perPage: Int) {
        checkViewAttached()
        compositeDisposable.add(
            dataManager.getReviews(page, perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView.showReviews(it.reviews)
                }, {
                    onError(it)
                })
        )
    }

    fun getNotReviewedJobs() {
        checkViewAttached()
        compositeDisposable.add(
            dataManager.getNotReviewedJobs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null jobs list becomes empty, so the view shows its empty state rather
                    // than failing.
                    mvpView.showNotReviewedJobs(it.jobs ?: emptyList())
                }, {
                    onError(it)
                })
        )
    }

    private fun onError(t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(t)
        // Every failure is recorded first, then cast to RetrofitException to get its friendly
        // message.
        val error = t as RetrofitException
        mvpView.showError(error.showFriendlyMessage())
    }
}
