/*
 * Runs the suburb search for LocationSearchActivity. Each call disposes the previous request, then
 * clears the list for input of one character or fewer. Longer input is fetched from
 * DataManager.searchLocations on the io scheduler, with results delivered on the main thread. Only
 * the latest subscription is kept, so a superseded query cannot reach the view once disposed.
 * detachView cancels whatever is still running.
 */
package au.com.prirevio.businessapp.ui.registration.step2.location_search;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.location.Location;
import au.com.prirevio.businessapp.ui.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LocationSearchPresenter extends BasePresenter<LocationSearchMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the latest request, which detachView cancels.
     */
    private Disposable mSubscription;

    @Inject
    public LocationSearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancelling here keeps the callbacks below, which all go through getMvpView, from running
        // after the activity has detached.
        if (mSubscription != null) mSubscription.dispose();
    }

    /**
     * Zero or one character clears the list without a call, as the service area search does.
     */
    public void getLocationSearchResults(String searchString) {
        checkViewAttached();
        // If "Syd" is typed and then "Sydn", the "Syd" request is disposed before "Sydn" starts.
        // Shortening the text to "S" also disposes any request still pending, so a late reply
        // cannot refill the cleared list.
        if (mSubscription != null) mSubscription.dispose();

        // "S" has length 1 and clears the list, while "Sy" has length 2 and searches.
        if (searchString.length() <= 1) {
            getMvpView().updateAutoCompleteView(new ArrayList<>(), false);
            getMvpView().showProgress(false);
        } else {
            getMvpView().showProgress(true);
            // Stored so that the next call or detachView can dispose it. subscribeOn places the
            // fetch on the io scheduler regardless of its position in the chain.
            mSubscription = mDataManager.searchLocations(searchString)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new ResourceSubscriber<List<Location>>() {
                        @Override
                        public void onNext(List<Location> results) {
                            getMvpView().showProgress(false);
                            getMvpView().updateAutoCompleteView(results, true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "There was an error loading the location search results.");
                            getMvpView().showProgress(false);
                            getMvpView().showErrorLoadingLocations();
                            // Emptying the list on failure keeps an older query's results from
                            // staying on screen beside the error.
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
