/*
 * Lets a presenter push the app version text to its screen.
 */
package au.com.prirevio.businessapp.ui.settings.about;

import au.com.prirevio.businessapp.ui.MvpView;

public interface AboutMvpView extends MvpView {
    void displayAppVersion(String versionNumber);
}
