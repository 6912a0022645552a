/*
 * Loads the user's credit transaction history one page at a time for a chosen filter and passes
 * each page to the attached CreditsHistoryMvpView. attachView must run before any load, since it
 * creates the CompositeDisposable that holds every subscription; detachView only clears it, so the
 * same container is reused when the view attaches again. The page and totalPages fields are shared
 * across calls: each call to loadCreditsHistory moves to the next page, each response updates the
 * total, and a failed request steps the page back.
 */
package au.com.prirevio.businessapp.ui.settings.creditshistory

import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.CreditsHistoryResponse
import au.com.prirevio.businessapp.data.models.QuotingCreditTransaction
import au.com.prirevio.businessapp.ui.BasePresenter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import timber.log.Timber

class CreditsHistoryPresenter @Inject constructor(
    private val mDataManager: DataManager
) : BasePresenter<CreditsHistoryMvpView>() {

    private var mCompositeSubscription: CompositeDisposable? = null

    private var page = 0
    private var totalPages = 0


    override fun attachView(mvpView: CreditsHistoryMvpView) {
        super.attachView(mvpView)
        // A disposed container no longer accepts new subscriptions, so a fresh one is created in
        // that case as well as on first attach.
        if (null == mCompositeSubscription || mCompositeSubscription!!.isDisposed) {
            mCompositeSubscription = CompositeDisposable()
        }
    }

    override fun detachView() {
        super.detachView()
        mCompositeSubscription?.clear()
    }

    fun loadCreditsHistory(filterType: Int) {
        checkViewAttached()
        Timber.d("Getting items for filter type: %s", filterType)
        // FILTER_REFUNDS maps to "credit" and FILTER_USED maps to "debit"; every other filter
        // sends an empty string.
        val statusFilter = if (filterType == CreditsHistoryFragment.FILTER_REFUNDS) "credit"
        else if (filterType == CreditsHistoryFragment.FILTER_USED) "debit"
        else ""
        // The page counter advances before the request, so the first call asks for page 1.
        val firstPage = ++page == 1

        // For later pages within the known range, a null item is appended to the view first. For
        // example, with totalPages 3 the second call (page 2) appends it, while a fourth call
        // (page 4) does not, although that page is still requested.
        if (!firstPage && page <= totalPages) {
            mvpView!!.addNullObject()
        }

        mCompositeSubscription!!.add(
            mDataManager.getQuotingHistory(page, statusFilter)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribeWith(
                    object : ResourceSubscriber<CreditsHistoryResponse>() {

                        override fun onNext(creditsHistoryResponse: CreditsHistoryResponse) {
                            Timber.d("Grabbing transactions history")
                            mvpView!!.showProgress(false)
                            // This stored total is what the next call compares against to decide
                            // on the null item.
                            totalPages = creditsHistoryResponse.data.totalPages

                            val creditHistoryList: ArrayList<QuotingCreditTransaction>? =
                                creditsHistoryResponse.quotingCreditTransactions

                            if (creditHistoryList.isNullOrEmpty() || creditHistoryList.size == 0) {
                                // An empty result only triggers the dated message on the first
                                // page of the unfiltered list; empty refund or used results show
                                // nothing.
                                if (filterType == CreditsHistoryFragment.FILTER_ALL && page == 1)
                                    mvpView!!.showCreditsDate()
                            } else {
                                mvpView!!.displayQuoteHistory(creditHistoryList, firstPage)

                                // If user has migrated credits to the new transaction listing, show credits migration
                                // date at the end of list
                                if (page == totalPages
                                    && !TextUtils.isEmpty(Prefs.INSTANCE.creditsMigratedDate)
                                    && filterType == CreditsHistoryFragment.FILTER_ALL
                                ) {
                                    mvpView!!.showCreditsDateInList()
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            Timber.e("error retrieving transactions: %s", e.localizedMessage)
                            // Stepping back means the next call requests this same page again.
                            page--
                            mvpView!!.showProgress(false)
                            mvpView!!.showLoadingError()
                        }

                        override fun onComplete() {
                            Timber.d("Finished fetching transactions")
                        }
                    })
        )
    }

    /**
     * Each scroll event asks the view to update its scroll; the subscription is held with the
     * others and cleared on detach.
     */
    fun loadPager(observable: Flowable<RecyclerViewScrollEvent>) {
        mCompositeSubscription!!.add(
            observable.subscribeOn(AndroidSchedulers.mainThread()).subscribe {
                mvpView!!.updateScroll()
            }
        )
    }

    fun scrollRecyclerViewToTop(recyclerView: RecyclerView) {
        recyclerView.smoothScrollToPosition(0)
    }

}
