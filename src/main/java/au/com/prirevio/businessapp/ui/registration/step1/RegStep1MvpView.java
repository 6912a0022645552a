/*
 * Calls that RegStep1Presenter makes on its view: opening the two search screens, showing text for
 * chosen values, setting the Next button, showing loading, listing the leads options, and handing
 * over the three final choices.
 */
package au.com.prirevio.businessapp.ui.registration.step1;

import au.com.prirevio.businessapp.data.models.ExpectedLeadOption;
import au.com.prirevio.businessapp.data.models.location.ServiceArea;
import au.com.prirevio.businessapp.data.models.location.ServiceType;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

public interface RegStep1MvpView extends MvpView {
    void onSelectLocationClick();

    void onSelectServiceTypeClick();

    void enableNext(boolean enable);

    void showLoading(boolean show);

    void onNextClick(ServiceType serviceType, ServiceArea serviceArea, ExpectedLeadOption expectedLeadOption);

    void setServiceTypeText(String serviceType);

    void setServiceAreaText(String serviceArea);

    void setExpectedLeadOptions(String label, List<ExpectedLeadOption> expectedLeadOptions);
}
