/*
 * checkAbn drops any earlier lookup, strips whitespace, and rejects empty or wrong-length input at
 * once. Otherwise it runs the lookup on an io thread and handles the answer on the main thread.
 * Each outcome updates the view and posts ValidAbn, which is true only for an ABN the lookup
 * accepts, so step 2 hears a verdict on every check.
 */
package au.com.prirevio.businessapp.ui.registration.abn;

import au.com.prirevio.businessapp.data.BusEvent;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.AbnLookupResponse;
import au.com.prirevio.businessapp.ui.BasePresenter;
import au.com.prirevio.businessapp.util.RxEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Checks the ABN typed in registration step 2 and tells the step, through a ValidAbn event,
 * whether it may register: an ABN has 11 digits and must be found by the ABN lookup.
 */
public class AbnDetailsPresenter extends BasePresenter<AbnDetailsMvpView> {

    /**
     * Counted after whitespace is removed: "53 004 085 616" gives 11 and goes to the lookup, while
     * "1234" stops with "Digits entered: 4".
     */
    private static final int ABN_LENGTH = 11;

    private final DataManager mDataManager;
    private final RxEventBus mEventBus;
    /**
     * Holds only the latest lookup, which a new one or detachView cancels.
     */
    private Disposable mSubscription;

    @Inject
    public AbnDetailsPresenter(DataManager dataManager, RxEventBus eventBus) {
        mDataManager = dataManager;
        mEventBus = eventBus;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Ends a running lookup, so its answer cannot reach a view that is gone.
        if (mSubscription != null) mSubscription.dispose();
    }

    /**
     * Spaces are ignored, so "53 004 085 616" and "53004085616" are the same ABN.
     */
    public void checkAbn(String abnText) {
        // Requires an attached view, since every path below reports to it.
        checkViewAttached();
        // Dropping the previous lookup keeps a slow answer for an older ABN from overriding the
        // verdict on this one.
        if (mSubscription != null) mSubscription.dispose();
        // Clears a spinner that a dropped lookup may have left on.
        getMvpView().showProgress(false);

        String abn = abnText.replaceAll("\\s", "");
        if (abn.isEmpty()) {
            invalid("Please enter your ABN.");
        } else if (abn.length() != ABN_LENGTH) {
            invalid("An ABN has 11 digits. Digits entered: " + abn.length());
        } else {
            getMvpView().showProgress(true);
            // subscribeOn puts the request on an io thread; observeOn brings onNext and onError
            // back to the main thread for the view.
            mSubscription = mDataManager.lookupAbn(abn)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new ResourceSubscriber<AbnLookupResponse>() {
                        @Override
                        public void onNext(AbnLookupResponse response) {
                            getMvpView().showProgress(false);
                            if (response.isValid()) {
                                getMvpView().showAbnDetails(response.getEntityName());
                                mEventBus.post(new BusEvent.ValidAbn(true));
                            } else {
                                invalid("Please enter a valid ABN.");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup counts as invalid: the error is logged, the spinner
                            // cleared and false posted.
                            Timber.e(e, "There was an error looking up the ABN.");
                            getMvpView().showProgress(false);
                            invalid("The ABN could not be checked. Please try again.");
                        }

                        // Nothing to do here, as onNext has already reported.
                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Every rejection both shows a message and posts false, so a true posted for an earlier ABN
     * does not stand after a rejected check.
     */
    private void invalid(String message) {
        getMvpView().showAbnError(message);
        mEventBus.post(new BusEvent.ValidAbn(false));
    }
}
