/*
 * Sends a fixed version string to the view when getAppVersion is called.
 */
package au.com.prirevio.businessapp.ui.settings.about;

import au.com.prirevio.businessapp.ui.BasePresenter;

import javax.inject.Inject;

public class AboutPresenter extends BasePresenter<AboutMvpView>{

    @Inject
    public AboutPresenter() {

    }

    public void getAppVersion(){

        // Hard-coded here and never read from build metadata.
        String clVersion = "5.7.5";

        getMvpView().displayAppVersion(clVersion);
    }
}
