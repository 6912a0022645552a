/*
 * Callbacks through which the search presenter pushes results, loading state and errors to the
 * screen. The result-list callback carries a flag saying whether the list came from an API
 * response.
 */
package au.com.prirevio.businessapp.ui.registration.step1.service_area_search;

import androidx.annotation.Nullable;

import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

public interface ServiceAreaSearchMvpView {
    interface View extends MvpView {
        void updateAutoCompleteView(List<ServiceArea> serviceAreas, boolean fromResponse);
        void showErrorLoadingServiceAreas();
        void showProgress(boolean show);

        // Snowplow tracking for when a search is performed
        void searchTracking(String event, String action, @Nullable String serviceAreaId);
    }
}
