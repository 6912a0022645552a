/*
 * Shows the state of the ABN check: a spinner while it runs, then either the business name found
 * or a message saying what is wrong.
 */
package au.com.prirevio.businessapp.ui.registration.abn;

import au.com.prirevio.businessapp.ui.MvpView;

/**
 * Callbacks the ABN presenter drives, on the main thread.
 */
public interface AbnDetailsMvpView extends MvpView {

    void showProgress(boolean show);

    /**
     * The registered name of the business the ABN belongs to.
     */
    void showAbnDetails(String entityName);

    void showAbnError(String message);
}
