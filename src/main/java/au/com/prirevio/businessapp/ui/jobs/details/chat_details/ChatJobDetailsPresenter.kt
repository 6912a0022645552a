/*
 * Loads a job, its quote and the quote's messages for the chat job details screen, and runs the
 * reveal, mark-as-won and review-request actions. Network work runs on the io scheduler and
 * results reach the view on the main thread. getJobDetails chains onward: each job it receives is
 * saved to the database, then the quote is fetched and cached, which in turn triggers the first
 * page of messages. Every subscription goes into one CompositeDisposable that detachView clears.
 * Most failures are only logged; action failures and message failures are also shown to the view.
 */
package au.com.prirevio.businessapp.ui.jobs.details.chat_details

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel.Quote
import au.com.prirevio.businessapp.data.models.job.Job
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter
import au.com.prirevio.businessapp.util.FirebaseLogger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import timber.log.Timber

class ChatJobDetailsPresenter @Inject constructor(val mDataManager: DataManager) :
    BasePresenter<ChatJobDetailsMvpView>() {

    val disposables = CompositeDisposable()

    /**
     * clear() rather than dispose() cancels pending requests but keeps the container usable, so
     * the presenter can add new work after the view attaches again.
     */
    override fun detachView() {
        super.detachView()

        if (!disposables.isDisposed) disposables.clear()
    }

    /**
     * The backend call's onNext values are ignored; the view is told only on completion. The
     * refund flag is updated in doOnNext, which runs on the io thread because it sits before
     * observeOn.
     */
    fun revealPhoneNumber(jobId: String?, quoteId: String?) {
        disposables.add(
            mDataManager.revealPhoneNumber(jobId, quoteId)
                .doOnNext { mDataManager.updateQuoteRefundHasRevealedPhone(quoteId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {}, { Timber.e(it) },
                    { mvpView.contactNumberRevealed() }
                )
        )
    }

    fun revealEmailAddress(jobId: String?, quoteId: String?) {
        disposables.add(
            mDataManager.revealEmailAddress(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {}, { Timber.e(it) },
                    { mvpView.emailAddressRevealed() }
                )
        )
    }

    fun getJobDetails(jobId: String?, quoteId: String?) {
        disposables.add(mDataManager.getJobDetailsFromPrirevio(jobId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResourceSubscriber<Job>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }

                // The job save and the quote request start together; the quote fetch does not wait
                // for the database insert to finish.
                override fun onNext(job: Job) {
                    saveJobIntoDb(job)
                    getQuoteDetails(jobId, quoteId)
                }

            })
        )
    }

    /**
     * Errors are reported with the job id attached so a failed insert can be traced to its job.
     */
    fun saveJobIntoDb(job: Job) {
        disposables.add(mDataManager.insertJobIntoDb(job)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { throwable ->
                    FirebaseLogger.recordError(
                        throwable.localizedMessage ?: throwable.toString(),
                        throwable.stackTraceToString(), mapOf("jobId" to job.id)
                    )
                    Timber.e("an error occurred: ${throwable.message}")
                }
            )
        )
    }

    fun getQuoteDetails(jobId: String?, quoteId: String?) {
        checkViewAttached()

        // doOnNext sits before observeOn, so the quote is written to the database on the io thread
        // before the view sees it; getQuoteDetailsFromCache reads that copy later.
        disposables.add(mDataManager.getQuoteDetails(jobId, quoteId)
            .doOnNext { mDataManager.insertQuoteIntoDb(it.quote) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResourceSubscriber<PrepareQuoteResponseModel>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }

                override fun onNext(prepareQuoteResponseModel: PrepareQuoteResponseModel?) {
                    if (prepareQuoteResponseModel != null && prepareQuoteResponseModel.quote != null) {
                        val quote = prepareQuoteResponseModel.quote
                        mvpView.populateFieldsWithQuote(quote)
                        // The messages' banner names the quote's job, so they are fetched once the view has the quote.
                        quoteId?.let { getAllMessages(it) }
                    }
                }

            })
        )
    }

    /**
     * Same request as getQuoteDetails, but it neither caches the quote nor fetches messages, and
     * it updates only the notes area.
     */
    fun refreshNoteDetails(jobId: String?, quoteId: String?) {
        checkViewAttached()

        disposables.add(mDataManager.getQuoteDetails(jobId, quoteId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ResourceSubscriber<PrepareQuoteResponseModel>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                }

                override fun onNext(prepareQuoteResponseModel: PrepareQuoteResponseModel?) {
                    if (prepareQuoteResponseModel != null && prepareQuoteResponseModel.quote != null) {
                        val quote = prepareQuoteResponseModel.quote
                        mvpView.populateNoteDetailsWithQuote(quote)
                    }
                }

            })
        )
    }

    /**
     * Reads the quote that getQuoteDetails stored, so the fields can be filled without a network
     * call.
     */
    fun getQuoteDetailsFromCache(quoteId: String?) {
        disposables.add(mDataManager.getQuoteFromDb(quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mvpView.populateFieldsWithQuote(it) },
                { Timber.e(it) }
            )
        )
    }

    fun markQuoteAsWon(jobId: String, quoteId: String) {
        disposables.add(mDataManager.markQuoteAsWon(jobId, quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {}, {
                    Timber.e(it)
                    // The error is treated as a RetrofitException to turn it into a user-facing
                    // message.
                    val message = (it as RetrofitException).showFriendlyMessage()
                    mvpView.showErrorMessage(message)
                },
                { mvpView.markJobAsWonSuccess() }
            )
        )

    }

    fun requestReview(jobId: String, quoteId: String, body: Map<String, String>) {
        disposables.add(
            mDataManager.requestReview(jobId, quoteId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    {
                        Timber.e(it)
                        val message = (it as RetrofitException).showFriendlyMessage()
                        mvpView.showErrorMessage(message)
                    },
                    { mvpView.requestReviewSuccess() }
                )
        )
    }

    /**
     * Checks run in order, so marking as won wins over requesting a review. Example: canMarkAsWon
     * true, requestedFeedback false, not an invitation gives the won button; with
     * requestedFeedback true and canRequestFeedback true it gives the review button. Invitations
     * always fall through to browse leads, and a null quote leaves the button unchanged.
     */
    fun setupButton(quote: Quote?) {
        if (quote != null) {
            when {
                quote.canMarkAsWon &&
                        !quote.requestedFeedback &&
                        !quote.isQuoteInvitation -> mvpView.showMarkAsWonButton()
                quote.canRequestFeedback && !quote.isQuoteInvitation -> mvpView.showRequestReviewButton()
                else -> mvpView.showBrowseLeadsButton()
            }
        }
    }

    /**
     * Default first page: 20 messages and no scroll to the top.
     */
    fun getAllMessages(quoteId: String) {
        getAllMessages(quoteId, MAX_MESSAGE_COUNT_PER_PAGE, scrollToTop = false)
    }

    /**
     * Each emission replaces the view's messages; failures go to the view and are reported with
     * the quote id, and completion needs no action.
     */
    fun getAllMessages(quoteId: String, countPerPage: Int, scrollToTop: Boolean) {
        disposables.add(
            mDataManager.getAllMessages(quoteId, countPerPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { allMessages ->
                        mvpView.showAllMessages(allMessages, scrollToTop)
                    },
                    {
                        mvpView.onGetMessagesFailed(it)
                        FirebaseLogger.recordError(
                            it.localizedMessage ?: it.toString(),
                            it.stackTraceToString(),
                            mapOf("quoteId" to quoteId),
                        )
                    },
                    {}
                )
        )
    }

    companion object {
        const val MAX_MESSAGE_COUNT_PER_PAGE = 20
    }

}
