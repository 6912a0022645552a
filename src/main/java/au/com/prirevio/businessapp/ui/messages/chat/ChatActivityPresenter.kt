/*
 * Runs chat-screen actions on a quote through DataManager, each on the IO scheduler with results
 * delivered on the main thread. Emitted items are ignored: completion reports success to the view,
 * and failure goes to createErrorFromResponse, or to showFriendlyError for a RetrofitException in
 * requestRefund. Several actions apply a DataManager update in doOnNext, for each item the request
 * emits, before completion. Every subscription is held in one CompositeDisposable that detachView
 * clears.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatActivityPresenter @Inject constructor(val mDataManager: DataManager) : BasePresenter<ChatActivityMvpView>() {

    /**
     * Shared by every request so detachView can stop all pending callbacks at once.
     */
    val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()

        if (!disposables.isDisposed) {
            // clear, unlike dispose, leaves the container usable, so requests made after the view
            // re-attaches are still tracked.
            disposables.clear()
        }
    }

    fun revealPhoneNumber(jobId: String?, quoteId: String?) {
        // doOnNext sits before observeOn, so the local update runs on the IO thread. If the
        // request completes without emitting, the update is skipped but phoneNumberRevealed still
        // fires.
        disposables.add(mDataManager.revealPhoneNumber(jobId, quoteId)
                .doOnNext { mDataManager.updateQuoteRefundHasRevealedPhone(quoteId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, { error ->
                    Timber.e(error)
                    // Unlike the other actions here, this failure is recorded to Crashlytics as an
                    // exception.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    mvpView.createErrorFromResponse(error)
                }, {
                    mvpView.phoneNumberRevealed()
                }))
    }

    fun markQuoteAsArchived(jobId: String?, quoteId: String?) {
        // Only archive and unarchive call checkViewAttached before starting their request.
        checkViewAttached()

        disposables.add(mDataManager.markQuoteAsArchived(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, { error ->
                    Timber.e(error)
                    mvpView.createErrorFromResponse(error)
                }, {
                    mvpView.archiveSuccess()
                }))
    }

    fun unarchiveQuote(jobId: String?, quoteId: String?) {
        checkViewAttached()

        disposables.add(mDataManager.unarchiveQuote(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, { error ->
                    Timber.e(error)
                    mvpView.createErrorFromResponse(error)
                }, {
                    mvpView.unarchiveSuccess()
                }))
    }

    fun markQuoteAsWon(jobId: String?, quoteId: String?) {
        // Each emitted item from the won call also triggers disableRefundMarkedWon for the same
        // quote before success is reported.
        disposables.add(mDataManager.markQuoteAsWon(jobId, quoteId)
                .doOnNext { mDataManager.disableRefundMarkedWon(quoteId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {error ->
                    Timber.e(error)
                    mvpView.createErrorFromResponse(error)
                }, { mvpView.markJobAsWonSuccess() }))
    }

    fun requestRefund(quoteId: String?) {
        disposables.add(mDataManager.requestRefund(quoteId)
                .doOnNext { mDataManager.updateCanRequestRefund(quoteId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {error ->
                    Timber.e(error)
                    // Only the message is logged to Crashlytics here, not the throwable.
                    FirebaseCrashlytics.getInstance().log(error.localizedMessage)
                    // A RetrofitException carries a friendly message; any other throwable is
                    // reported through the generic error path.
                    if (error is RetrofitException) {
                        mvpView.showFriendlyError(error.showFriendlyMessage())
                    } else {
                        mvpView.createErrorFromResponse(error)
                    }
                }, { mvpView.requestRefundSuccess() }))
    }

    /**
     * Takes a non-null quote id, unlike the other actions, and has no logging on failure.
     */
    fun cancelRefundRequest(quoteId: String) {
        disposables.add(mDataManager.cancelRequestRefund(quoteId)
                .doOnNext { mDataManager.disableCancelRefundRequest(quoteId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {errorResponse ->
                    mvpView.createErrorFromResponse(errorResponse)
                }, { mvpView.cancelRefundRequestSuccess() }))
    }

    /**
     * Sends no job or quote id; on completion the view's registerInterest callback is invoked.
     */
    fun registerInterest() {
        disposables.add(mDataManager.registerInterest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {errorResponse ->
                    mvpView.createErrorFromResponse(errorResponse)
                }, { mvpView.registerInterest() }))
    }

}
