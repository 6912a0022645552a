/*
 * Contract that ServiceTypeSearchPresenter calls and ServiceTypeSearchActivity implements. Every
 * outcome of a query, whether results, a failure or input too short to search, ends with
 * showProgress(false).
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_type_search;

import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

/**
 * Callbacks the service type search presenter drives, on the main thread.
 */
public interface ServiceTypeSearchMvpView extends MvpView {
    /**
     * fromResponse is true only for server results, and false for cleared or failed lists.
     */
    void updateAutoCompleteView(List<ServiceType> serviceTypes, boolean fromResponse);

    void showErrorLoadingServiceTypes();

    void showProgress(boolean show);
}
