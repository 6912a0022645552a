/*
 * Lists what the quote preparation presenter asks of its screen: loader and save-button state,
 * filling the form from a job or quote, errors, balance refresh, and the next step after saving.
 */
package au.com.prirevio.businessapp.ui.jobs.prepare_quote;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.data.models.job.Job;
import au.com.prirevio.businessapp.ui.MvpView;

interface PrepareQuoteMvpView extends MvpView {

    void showLoader(boolean isLoad);
    void showFreeQuoteFragment(String quoteID, String jobID);
    /**
     * IsTopMeUp is true only when auto recharge and a valid card are both saved and the quote
     * costs more credits than the balance.
     */
    void showCreditsFragment(String quoteID, String jobID, String quotingCreditAmount, boolean IsTopMeUp);
    void showErrorMessageSnackbar(String errorMessage);
    void updateBalance();
    void showNextScreen(PrepareQuoteResponseModel model);
    void showSaveQuoteError();
    void populatePageWithJob(Job job);
    void populatePageWithQuote(PrepareQuoteResponseModel.Quote quoteModel);
    void enableSaveButton(boolean isEnable);
    void showJobUnavailableError();
}
