/*
 * Loads a quote from local storage and finalises it without payment for the attached view. Both
 * flows subscribe on the io scheduler and deliver on the main thread. Each stores its Disposable
 * in mSubscription, which detachView disposes. A new call overwrites that field, so only the
 * latest subscription is disposed. Finalising locks the UI first. Success posts a QuotedJob event
 * and calls completed; an error unlocks the button and shows a message.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.QuoteResponseModel;
import au.com.prirevio.businessapp.data.remote.RetrofitException;
import au.com.prirevio.businessapp.ui.BasePresenter;
import au.com.prirevio.businessapp.util.RxEventBus;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import timber.log.Timber;

public class FreeQuotePresenter extends BasePresenter<FreeQuoteMvpView> {

    private final DataManager mDataManager;
    private RxEventBus mEventBus;
    /**
     * Holds only the most recent subscription from either getQuote or finalizeFreeQuote.
     */
    private Disposable mSubscription;

    @Inject
    public FreeQuotePresenter(DataManager dataManager, RxEventBus eventBus) {
        mDataManager = dataManager;
        mEventBus = eventBus;
    }

    @Override
    public void attachView(FreeQuoteMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Null when neither method has run yet.
        if (mSubscription != null) {
            mSubscription.dispose();
        }
    }

    public void getQuote(String quoteId){
        mSubscription = mDataManager.getQuoteFromDb(quoteId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(quote -> {
                    // Tracking fires before the fields are filled, matching the view's contract.
                    getMvpView().fireTracking(quote);
                    getMvpView().populateFragment(quote);
            }, throwable -> Timber.e(throwable));
    }

    public void finalizeFreeQuote(final String jobId, String quoteId){
        // Shows the loader and disables send before the request, so the button cannot be tapped
        // again while the call runs.
        getMvpView().showProgressLoader(true);
        getMvpView().enableCTA(false);
        mSubscription = mDataManager.finaliseQuoteWithoutPayment(jobId, quoteId, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<QuoteResponseModel>() {
                    @Override
                    public void onComplete() {
                        getMvpView().showProgressLoader(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports the error to Crashlytics, hides the loader, shows the friendly
                        // message and re-enables send so the user can retry.
                        FirebaseCrashlytics.getInstance().log(e.getLocalizedMessage());
                        getMvpView().showProgressLoader(false);
                        Timber.e("finalize quote error: %s", e.getMessage());
                        RetrofitException err = (RetrofitException) e;
                        getMvpView().showErrorMessageSnackBar(err.showFriendlyMessage());
                        getMvpView().enableCTA(true);
                        // When the friendly message mentions "payment failed", a second snackbar
                        // with a fixed text is shown after the first.
                        if (err.showFriendlyMessage().contains("payment failed")){
                            getMvpView().showErrorMessageSnackBar("Failed to finalize quote");
                        }
                    }

                    @Override
                    public void onNext(QuoteResponseModel quoteResponseModel) {
                        getMvpView().showProgressLoader(false);
                        // The response id goes through intValue and then Long.toString, so 456L
                        // becomes "456".
                        String quoteId = Long.toString(quoteResponseModel.getQuote().getId().intValue());
                        String similarLeads = Integer.toString(quoteResponseModel.getQuote().getSimilar_leads());
                        // The bus event is posted before completed, so other subscribers learn the
                        // job was quoted before the host moves on.
                        mEventBus.post(new BusEvent.QuotedJob(jobId));
                        getMvpView().completed(quoteId, jobId, similarLeads, quoteResponseModel.getQuote().getBpc_type());
                    }
                });
    }

}
