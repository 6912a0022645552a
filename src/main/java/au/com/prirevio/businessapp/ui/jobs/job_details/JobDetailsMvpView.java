/*
 * Every map method receives the GoogleMap it should act on as a parameter, together with its data.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details;

import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.ui.MvpView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.InputStream;

/**
 * View contract for the job details screen, driven by JobDetailsPresenter: the job, its map and KML
 * area, and the step into the quote form once the job is stored.
 */
public interface JobDetailsMvpView extends MvpView {

    void displayJobDetails(Job job);

    void displayError(Throwable throwable);

    /**
     * Drives a loader shown while job data is fetched; false hides it.
     */
    void showTopLoader(boolean show);

    void buildKml(InputStream inputStream, GoogleMap googleMap);

    void displayKmlError();

    void displayMapError();

    void updateMapWithLatLng(LatLng latLng, GoogleMap googleMap);

    void proceedToQuoteForm();
}
