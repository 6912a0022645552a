/*
 * Turns search text into service-area results for the attached view. Each
 * getServiceAreaSearchResults call first disposes the previous request. It then either clears the
 * list, for queries of one character or fewer, or starts a suburb-zone lookup through DataManager.
 * Results and errors are observed on the Android main thread and reported to the view; errors are
 * also logged and recorded with Crashlytics. detachView disposes any pending request, so its
 * callbacks stop.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.data.remote.ServiceGenerator;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import timber.log.Timber;

public class ServiceAreaSearchPresenter extends BasePresenter<ServiceAreaSearchMvpView.View> {

    private final DataManager mDataManager;
    /**
     * Holds only the latest request; older in-flight requests are cancelled when a new search
     * starts.
     */
    private Disposable mSubscription;

    /**
     * Standard constructor
     */
    @Inject
    public ServiceAreaSearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ServiceAreaSearchMvpView.View mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mSubscription != null) mSubscription.dispose();
    }


    /**
     * Checks the length of the typed string and calls the API if there's enough characters
     * @param searchString  The current search string
     */
    public void getServiceAreaSearchResults(String searchString) {
        // Requires an attached view, since both branches below call getMvpView.
        checkViewAttached();
        // Disposing first stops the previous query's pending result, so a slower, older response
        // cannot overwrite the list for newer text. This also applies when the new text is too
        // short to search.
        if (mSubscription != null) mSubscription.dispose();

        // Example: "" or "a" gives an empty list flagged false and hides the spinner with no
        // network call; "ab" (length 2) goes to the API.
        if (searchString.length() <= 1) {
            List<ServiceArea> serviceAreas = new ArrayList<>();
            getMvpView().updateAutoCompleteView(serviceAreas, false);
            getMvpView().showProgress(false);
        } else {
            callApi(searchString);
        }
    }

    /**
     * Calls the rest client and requests the search results with a specified searchString
     * @param searchString The string that will be searched in the rest api
     */
    private void callApi(String searchString) {
        // The spinner is shown before subscribing and hidden again in onNext or onError.
        getMvpView().showProgress(true);

        // The zone type is fixed to "suburb", and the search text is passed on unchanged after the
        // length check.
        mSubscription = mDataManager.getServiceAreaResultsWithZoneType("suburb", searchString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new ResourceSubscriber<List<ServiceArea>>() {
                    @Override
                    public void onNext(List<ServiceArea> results) {
                        getMvpView().showProgress(false);
                        getMvpView().updateAutoCompleteView(results, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Timber.e(e, "There was an error loading the service area search results.");
                        // An HttpException carries the server response, whose formatted error
                        // message is logged as a second line.
                        if (e instanceof HttpException) {
                            Timber.e("Search area error: %s", ServiceGenerator.formatErrorMessage(((HttpException) e).response()));
                        }

                        // On error the spinner is hidden, a snackbar is shown, and the list is
                        // emptied so suggestions from an earlier query do not remain.
                        getMvpView().showProgress(false);
                        getMvpView().showErrorLoadingServiceAreas();
                        ((ServiceAreaSearchMvpView.View) getMvpView()).updateAutoCompleteView(new ArrayList<>(), false);
                    }

                    // Completion needs no handling because the view is updated in onNext for each
                    // emitted list.
                    @Override
                    public void onComplete() {
                        // ignore
                    }
                });
    }
}
