/*
 * Callbacks a job status widget implements so its presenter can show the job's cost, free offer,
 * quote count, tooltips and the customer's answers.
 */
package au.com.prirevio.businessapp.ui.jobs.job_details.job_status_view;

import au.com.prirevio.businessapp.ui.MvpView;

import java.util.HashMap;

public interface JobStatusMvpView extends MvpView {

    void showJobCost(String jobCost);

    void showQuoteAsFree();

    void showFreeQuoteTooltip();

    void showNumberOfQuotes(int numQuotes, int maxQuotes);

    void showQuoteStatusInformation(String customerName, int maxQuotes);

    void showAttributeDialog(HashMap<String, String> answersMap);

    void hideAnswersIcon();

}
