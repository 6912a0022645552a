/*
 * Drives a paged list of quotes. getQuotes fetches pages from the data manager on an io thread and
 * passes them to the view on the main thread, and it keeps the current and total page counts
 * between calls. loadCachedQuotes shows stored quotes, and loadPager passes scroll events on to
 * the view. markAsArchived archives a quote remotely, then takes it out of the view, posts it on
 * the event bus and deletes it from the cache. Every subscription goes into one
 * CompositeDisposable that is created in attachView, so the loading and archiving methods require
 * attachView to have run first.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard;

import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.ui.BasePresenter;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class QuotesListPresenter extends BasePresenter<QuotesListMvpView> {

    private final DataManager mDataManager;
    /**
     * Recreated on attach only when it is missing or disposed. Detach clears it without disposing
     * it, so the same container is reused on the next attach.
     */
    private CompositeDisposable mCompositeSubscription;
    private RxEventBus mEventBus;

    /**
     * The last page requested, counted from 1; 0 means no page has been requested yet.
     */
    int mCurrentPage = 0;
    /**
     * The total page count from the last successful response. It starts at 1 so that the first
     * request always goes out.
     */
    int mTotalPages = 1;

    @Inject
    public QuotesListPresenter(DataManager dataManager, RxEventBus eventBus) {
        mDataManager = dataManager;
        mEventBus = eventBus;
    }

    @Override
    public void attachView(QuotesListMvpView mvpView) {
        super.attachView(mvpView);

        if (mCompositeSubscription == null || mCompositeSubscription.isDisposed()) {
            mCompositeSubscription = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.clear();
        }
    }

    public void markAsArchived(PrepareQuoteResponseModel.Quote quote, int position) {
        Timber.d("Marking as archived");
        String jobId = quote.getJob().getId();
        String quoteId = quote.getId();

        // Removal runs on completion, not in the empty success callback, so the list changes only
        // after the call ends without error.
        mCompositeSubscription.add(mDataManager.markQuoteAsArchived(jobId, quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(body -> {
                }, e -> {
                    Timber.e(e);
                    RetrofitException retrofitException = (RetrofitException) e;
                    getMvpView().showSnackbar(retrofitException.showFriendlyMessage());
                }, () -> removeQuoteFromView(quote, position)));
    }

    private void removeQuoteFromView(PrepareQuoteResponseModel.Quote quote, int position) {
        Timber.d("onNext called for mark as archived");
        getMvpView().showQuoteArchivedSnackbar();
        getMvpView().removeQuoteFromList(position);

        postQuoteToArchivedTab(quote);
    }

    public void getQuotes(boolean isPtf, int quoteStatus) {

        // Resetting to 0 makes the increment below request page 1 again.
        if (isPtf) {
            mCurrentPage = 0;
        }

        mCurrentPage++;

        // Example: after page 3 of 3, the next call raises mCurrentPage to 4, which exceeds
        // mTotalPages, so no request is made.
        if (mCurrentPage <= mTotalPages) {
            getMvpView().showTopLoader(true);

            // A quoteStatus of 1 is passed as true; any other value is passed as false.
            mCompositeSubscription.add(mDataManager.getQuotes(mCurrentPage, quoteStatus == 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(prepareQuoteResponseModel -> {
                        // Updated before the empty check, so an empty page still sets the limit
                        // used by later calls.
                        mTotalPages = prepareQuoteResponseModel.getData().getTotalPages();
                        if (prepareQuoteResponseModel.getQuotes() != null && prepareQuoteResponseModel.getQuotes().size() > 0) {
                            // The flag is true only for page 1, which tells the view whether this
                            // batch is the first page.
                            getMvpView().displayQuotes(prepareQuoteResponseModel.getQuotes(), mCurrentPage == 1);
                        } else {
                            getMvpView().showEmptyView(true);
                        }
                    }, e -> {
                        Timber.e(e);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        // Undoes the earlier increment so that the next call asks for the same
                        // page again.
                        mCurrentPage--;
                        getMvpView().showTopLoader(false);
                        getMvpView().showGetQuotesError();
                    }, () -> {
                        Timber.d("On complete called");
                        getMvpView().showTopLoader(false);
                    }));
        }

    }

    /**
     * Cached quotes are always shown as a first page. Errors are only recorded and the view is not
     * told.
     */
    public void loadCachedQuotes() {
        mCompositeSubscription.add(mDataManager.getQuotesFromDb()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(quotes -> {
                    getMvpView().displayQuotes(quotes.getQuotes(), true);
                }, e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }

    /**
     * Each scroll event calls updateScroll; the view decides whether anything happens.
     */
    public void loadPager(Flowable<RecyclerViewScrollEvent> observable) {

        mCompositeSubscription.add(observable
                .subscribe(recyclerViewScrollEvent -> {
                    getMvpView().updateScroll();
                }));
    }

    public void postQuoteToArchivedTab(PrepareQuoteResponseModel.Quote archivedQuote) {
        BusEvent.ArchivedQuote archivedQuoteEvent = new BusEvent.ArchivedQuote(archivedQuote);
        Timber.d("Posting to the archive tab");
        mEventBus.post(archivedQuoteEvent);

        // Runs after the event is posted, and its result is only logged, so a failed cache removal
        // does not undo the archive.
        mCompositeSubscription.add(mDataManager.removeQuoteFromCache(archivedQuote.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(integer -> Timber.d("Quote removed from cache"), e -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }));
    }

}
