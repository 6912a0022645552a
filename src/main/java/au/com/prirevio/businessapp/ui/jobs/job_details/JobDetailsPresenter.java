/*
 * Loads a job and its map data for the job details screen and pushes the results to the attached
 * JobDetailsMvpView. Each public loader builds an RxJava chain on the DataManager or on the local
 * geocoding Flowable, does the work on the io scheduler, delivers on the main thread, and adds the
 * subscription to one shared CompositeDisposable. detachView clears that composite, so requests
 * still running when the view goes away never call back into it. Most loaders check that the view
 * is attached before starting, because their success callbacks reach it through getMvpView.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.ui.BasePresenter;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

public class JobDetailsPresenter extends BasePresenter<JobDetailsMvpView> {

    private final DataManager mDataManager;

    /**
     * Holds every subscription this presenter starts; all loaders share it and it is emptied on
     * detach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public JobDetailsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(JobDetailsMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the composite
        // usable, so the same presenter can be attached again and start new loads; isDisposed
        // stays false unless dispose() is called.
        if (!disposables.isDisposed())
            disposables.clear();
    }

    public void getJobDetails(String jobId) {
        checkViewAttached();

        // The loader is turned off again in both onNext and onError, so it is not left spinning
        // when the request fails.
        getMvpView().showTopLoader(true);

        disposables.add(mDataManager.getJobDetailsFromPrirevio(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<Job>() {

                    @Override
                    public void onError(Throwable t) {
                        Timber.e("an error occurred: %s", t.getMessage());
                        FirebaseCrashlytics.getInstance().log(t.getLocalizedMessage());
                        // The error is logged, added to Crashlytics as a log line and shown to the
                        // user before the loader is hidden.
                        getMvpView().displayError(t);
                        getMvpView().showTopLoader(false);
                    }

                    @Override
                    public void onNext(Job job) {
                        getMvpView().displayJobDetails(job);
                        getMvpView().showTopLoader(false);
                    }

                    // Nothing to do here, since onNext already displays the job and hides the
                    // loader.
                    @Override
                    public void onComplete() {
                        // left empty
                    }
                })
        );

    }

    //loads the Job from the local database
    public void getJobDetailsFromCache(String jobId) {
        checkViewAttached();

        getMvpView().showTopLoader(true);

        // Same flow as getJobDetails but reads the locally stored job; unlike the network path,
        // errors here are not sent to Crashlytics.
        disposables.add(mDataManager.getJobFromCache(jobId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(job -> {
                            getMvpView().displayJobDetails(job);
                            getMvpView().showTopLoader(false);
                        },
                        e -> {
                            Timber.e("an error occurred: %s", e.getMessage());
                            getMvpView().displayError(e);
                            getMvpView().showTopLoader(false);
                        },
                        () -> {
                            // do nothing
                        })
        );

    }

    /**
     * Downloads a KML file from url and passes its raw byte stream to the view, which draws it
     * onto googleMap on the main thread; failures are only logged and the view is not told.
     */
    public void useKmlStream(String url, GoogleMap googleMap) {
        checkViewAttached();

        disposables.add(mDataManager.getKmlFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {

                    @Override
                    public void onError(Throwable t) {
                        Timber.e("an error occurred: %s", t.getMessage());
                        FirebaseCrashlytics.getInstance().log(t.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        InputStream stream = body.byteStream();
                        getMvpView().buildKml(stream, googleMap);
                    }

                    @Override
                    public void onComplete() {
                        // left empty
                    }
                })
        );
    }

    /**
     * Stores job in the local database and then asks the view to open the quote form; the returned
     * id is ignored, there is no attached-view check, and errors are only logged.
     */
    public void insertJobIntoDbUnique(Job job) {
        //once the job is stored, the MvpView proceeds to the quote form
        disposables.add(mDataManager.insertJobIntoDb(job)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(id -> getMvpView().proceedToQuoteForm(),
                        e -> Timber.e("an error occurred: %s", e.getMessage()))
        );
    }

    /**
     * Geocodes address off the main thread and, when a coordinate comes back, has the view move
     * googleMap there; an empty geocoder result completes with no item, leaving the map unchanged,
     * and a missing coordinate raises an error that is only logged.
     */
    public void getMapDetails(Activity activity, String address, GoogleMap googleMap) {
        checkViewAttached();

        disposables.add(getGeocodedMap(address, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<LatLng>() {

                    @Override
                    public void onNext(LatLng latLng) {
                        if (latLng != null) {
                            getMvpView().updateMapWithLatLng(latLng, googleMap);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        Timber.e("an error occurred: %s", t);
                    }

                    @Override
                    public void onComplete() {
                        // left empty
                    }
                })
        );
    }


    /**
     * Wraps the blocking Geocoder lookup in a Flowable so the caller chooses the scheduler. A
     * first match with both coordinates emits one LatLng then completes; a first match lacking
     * either coordinate emits an error; a null or empty list just completes; an IOException shows
     * a Snackbar and completes.
     */
    public Flowable<LatLng> getGeocodedMap(String address, Activity activity) {
        return Flowable.create(new FlowableOnSubscribe<LatLng>() {
            @Override
            public void subscribe(FlowableEmitter<LatLng> e) throws Exception {

                Geocoder geocoder = new Geocoder(activity);
                Double latitude = null, longitude = null;

                try {
                    // Up to 5 candidates are requested, but only the first is used.
                    List<Address> addresses = geocoder.getFromLocationName(address, 5);
                    if (addresses != null && addresses.size() != 0) {
                        Address location = addresses.get(0);
                        if (location != null && location.hasLatitude() && location.hasLongitude()) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }

                        // latitude and longitude stay null unless the first address carried both,
                        // so this test separates a usable match from an unusable one.
                        if (latitude != null && longitude != null) {
                            e.onNext(new LatLng(latitude, longitude));
                        } else {
                            e.onError(new Throwable("No geo address found"));
                        }

                    }

                } catch (IOException ex) {

                    Timber.e("Something wrong with Geocoder get location");
                    // This runs on the io scheduler from getMapDetails, so the Snackbar against the
                    // activity's content root is built and shown on the UI thread.
                    activity.runOnUiThread(() -> {
                        // The Snackbar is anchored to the first child of the activity's content
                        // frame, which is the root of the activity's own layout.
                        final ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                        final View rootView = contentView.getChildAt(0);
                        //notify the user of this error
                        Snackbar.make(rootView, "An error occurred with the map, please check your network connection"
                                , Snackbar.LENGTH_SHORT)
                                .show();
                    });

                }

                // Runs on every path, including after onError; the create emitter ignores terminal
                // calls after the first, so subscribers see at most one terminal event.
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }
}
