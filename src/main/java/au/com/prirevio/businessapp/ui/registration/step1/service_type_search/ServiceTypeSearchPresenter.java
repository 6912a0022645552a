/*
 * Runs the service type search for ServiceTypeSearchActivity. Each call cancels the previous
 * request, then either clears the list for short input or fetches matches from
 * DataManager.searchServiceTypes. The fetch runs on the io scheduler and its results arrive on the
 * main thread. Only the newest query's subscription is held, so a superseded query's results are
 * not delivered once it is disposed. detachView cancels the request still in flight.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_type_search;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.ui.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ServiceTypeSearchPresenter extends BasePresenter<ServiceTypeSearchMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the latest request, which detachView cancels.
     */
    private Disposable mSubscription;

    @Inject
    public ServiceTypeSearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        // Disposing stops the request's callbacks, which call getMvpView and would otherwise run
        // after the view has gone.
        super.detachView();
        if (mSubscription != null) mSubscription.dispose();
    }

    /**
     * Zero or one character clears the list without a call, as the service area search does.
     */
    public void getServiceTypeSearchResults(String searchString) {
        checkViewAttached();
        // Cancelling first matters when typing "pl" then "plu": the "pl" request is dropped and
        // only "plu" can reach the view. The short-input branch also cancels, so deleting back to
        // "p" cannot be overwritten by a late response.
        if (mSubscription != null) mSubscription.dispose();

        // Length counts characters, so "a" clears the list while "ab" searches. An empty field
        // after a clear also just clears.
        if (searchString.length() <= 1) {
            getMvpView().updateAutoCompleteView(new ArrayList<>(), false);
            getMvpView().showProgress(false);
        } else {
            getMvpView().showProgress(true);
            // The disposable is kept so that the next call or detachView can cancel it.
            // subscribeOn puts the request on the io scheduler wherever it sits in the chain.
            mSubscription = mDataManager.searchServiceTypes(searchString)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new ResourceSubscriber<List<ServiceType>>() {
                        @Override
                        public void onNext(List<ServiceType> results) {
                            getMvpView().showProgress(false);
                            getMvpView().updateAutoCompleteView(results, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the list is emptied too, so an older query's results do
                            // not stay on screen beside the error.
                            Timber.e(e, "There was an error loading the service type search results.");
                            getMvpView().showProgress(false);
                            getMvpView().showErrorLoadingServiceTypes();
                            getMvpView().updateAutoCompleteView(new ArrayList<>(), false);
                        }

                        @Override
                        public void onComplete() {
                            // ignore
                        }
                    });
        }
    }
}
