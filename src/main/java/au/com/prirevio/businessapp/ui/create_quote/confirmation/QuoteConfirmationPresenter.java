/*
 * Loads the just-sent quote for a job on an io thread and hands it to the attached view on the
 * main thread. The fragment must attach before calling getSentQuote. detachView both releases the
 * view and disposes of the pending request.
 */
package au.com.prirevio.businessapp.ui.create_quote.confirmation;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Reads the quote that was just sent back from the server, so the confirmation can name the
 * customer and the job. A failure only leaves the generic confirmation on screen.
 */
public class QuoteConfirmationPresenter extends BasePresenter<QuoteConfirmationMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds the latest request so that detachView can cancel it; it stays null until getSentQuote
     * runs.
     */
    private Disposable mSubscription;

    @Inject
    public QuoteConfirmationPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }

    public void getSentQuote(String jobId, String quoteId) {
        checkViewAttached();
        // Errors are only recorded to Crashlytics; the view is never told about them.
        mSubscription = mDataManager.getQuoteDetails(jobId, quoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                            // The quote is skipped when the view is gone or the response has no
                            // quote, so the screen stays unchanged.
                            if (isViewAttached() && model.getQuote() != null) {
                                getMvpView().showSentQuote(model.getQuote());
                            }
                        },
                        throwable -> FirebaseCrashlytics.getInstance().recordException(throwable));
    }
}
