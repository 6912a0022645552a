/*
 * Contract that LocationSearchPresenter drives and LocationSearchActivity implements. Each query
 * outcome, whether results, failure or short input, ends with showProgress(false).
 */
package au.com.prirevio.businessapp.ui.registration.step2.location_search;

import au.com.prirevio.businessapp.data.models.location.Location;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

/**
 * Callbacks the location search presenter drives, on the main thread.
 */
public interface LocationSearchMvpView extends MvpView {
    /**
     * fromResponse is true only for server results, and false for cleared or failed lists.
     */
    void updateAutoCompleteView(List<Location> locations, boolean fromResponse);

    void showErrorLoadingLocations();

    void showProgress(boolean show);
}
