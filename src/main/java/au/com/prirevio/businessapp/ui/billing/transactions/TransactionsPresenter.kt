/*
 * Loads transaction history one page at a time for the attached view and turns list scroll events
 * into page requests. getTransactions raises the page counter before each request, so the first
 * request after attachView asks for page 1 and is marked as new data. The totalPages value from
 * each response decides when a loading row is shown. Requests run on the io scheduler and report
 * on the main thread, and all subscriptions go into one CompositeDisposable that detachView
 * clears.
 */
package au.com.prirevio.businessapp.ui.billing.transactions

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.TransactionsHistoryResponse
import au.com.prirevio.businessapp.ui.BasePresenter
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber
import javax.inject.Inject
import timber.log.Timber

class TransactionsPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<TransactionsMvpView>() {
    /**
     * Created in attachView; getTransactions and loadPager use it with !!, so they throw if called
     * before the first attach.
     */
    private var mCompositeSubscription: CompositeDisposable? = null
    private var page: Int = 0
    private var totalPages: Int = 0

    override fun attachView(mvpView: TransactionsMvpView) {
        super.attachView(mvpView)
        // A newly attached view has an empty list, so paging starts again from the first page.
        page = 0
        totalPages = 0
        // detachView only clears the container and leaves it usable, so a new one is made only
        // when it is missing or disposed.
        if (mCompositeSubscription == null || mCompositeSubscription!!.isDisposed) {
            mCompositeSubscription = CompositeDisposable()
        }
    }

    override fun detachView() {
        super.detachView()
        if (mCompositeSubscription != null) {
            mCompositeSubscription!!.clear()
        }
    }


    // Obtain the transactions using our API interface
    fun getTransactions(filter: Int) {
        checkViewAttached()
        Timber.d("Getting items for filter type: %s", filter)
        val paymentKinds: String

        // Refunds are requested with the credit payment kind; other filters send an empty string.
        if (filter == TransactionsHistoryFragment.FILTER_RETURNS)
            paymentKinds = "credit"
        else
            paymentKinds = ""

        // Incremented before the request and never rolled back on failure, so the next call asks
        // for the following page.
        page++
        val newData = page == 1

        // Only add a loading icon when we have a valid pager
        if (!newData && page <= totalPages)
            // Example: the first response sets totalPages to 3; the second call has page 2, and 2
            // <= 3, so a loading row is added; a fourth call has page 4 and still sends a request
            // but adds no row.
            mvpView.addNullObject()

        mCompositeSubscription!!.add(mDataManager.getTransactionsHistory(page, paymentKinds)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(object : ResourceSubscriber<TransactionsHistoryResponse>() {
                    override fun onNext(transactionsHistoryResponse: TransactionsHistoryResponse) {
                        Timber.d("Grabbing transactions history")
                        mvpView.showProgress(false)
                        // Each response overwrites totalPages; !! throws if the response leaves it
                        // null.
                        totalPages = transactionsHistoryResponse.data.totalPages!!
                        val payments = transactionsHistoryResponse.paymentTransactions
                        // An empty page leaves the list and any loading row untouched.
                        if (payments.isNotEmpty()) {
                            mvpView.displayTransactions(payments, newData)
                        }
                    }

                    // On failure only the spinner is hidden; the page counter stays advanced.
                    override fun onError(t: Throwable) {
                        mvpView.showProgress(false)
                    }

                    override fun onComplete() {}
                }))
    }


    // Check for more items whenever the list scrolls
    fun loadPager(observable: Flowable<RecyclerViewScrollEvent>) {
        // RxBinding requires subscribing on the main thread; each scroll event, whatever its
        // offsets, calls updateScroll, which decides whether to fetch.
        mCompositeSubscription!!.add(observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe { mvpView.updateScroll() })
    }
}
