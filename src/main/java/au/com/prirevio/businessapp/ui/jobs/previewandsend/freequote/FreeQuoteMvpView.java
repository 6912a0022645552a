/*
 * Callbacks the free-quote presenter uses to drive its screen: showing the loaded quote, locking
 * the send button, progress, errors, completion and tracking.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

public interface FreeQuoteMvpView extends MvpView {
    void populateFragment(PrepareQuoteResponseModel.Quote quote);

    /**
     * Turned off while finalising and turned back on after an error.
     */
    void enableCTA(boolean enable);

    void showProgressLoader(boolean show);

    void showErrorMessageSnackBar(String message);

    void completed(String quoteId, String jobId, String similarLeads, List<String> bpcType);

    /**
     * Called with the loaded quote just before populateFragment.
     */
    void fireTracking(PrepareQuoteResponseModel.Quote quote);
}
