/*
 * Lists the screen switches CreateQuotePresenter can ask for. CreateQuoteActivity implements each
 * one by replacing the fragment in its container, or, for confirmation, by starting another
 * activity.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

public interface CreateQuoteMvpView extends MvpView {

    void showPrepareQuote();

    void showFreeQuoteFragment(String quoteId, String jobId);

    void showPreviewAndSendAutoTopUpFragment(String quoteId, String jobId, String price);

    void showPreviewAndSendCreditsFragment(String quoteId, String jobId, String price);

    void showQuoteConfirmationFragment(String quoteId, String jobId, String similarLeads,
                                       String nextRenewal, List<String> bpcType);

}
