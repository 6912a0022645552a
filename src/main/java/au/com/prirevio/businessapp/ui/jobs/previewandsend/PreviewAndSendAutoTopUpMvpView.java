/*
 * Defines the callbacks the auto top-up presenter drives on its screen: loading state, cost and
 * balance figures, payment details, button enabling, errors, and the result of finalising or
 * loading a quote.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend;

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.MvpView;

import java.util.List;

public interface PreviewAndSendAutoTopUpMvpView extends MvpView {

    void showLoading(boolean show);

    void showQuoteCost(String quoteCost);

    void showCreditBalance(String creditBalance);

    void showCreditBalanceAfterwards(String creditBalanceAfterwards);

    void showPaymentDetails(String creditCardNumber, String defaultPackPrice);

    void alterDescription(String defaultPackTotalCredits);

    void enableSendQuoteButton(boolean enable);

    void showErrorMessage(String message);

    /**
     * The presenter passes null for defaultBpcType, so implementations must accept it.
     */
    void onQuoteFinalised(String quoteId, String jobId, String similarLeads, String defaultBpcType, List<String> bpcTypeList);

    void populateQuoteAndFireTracking(PrepareQuoteResponseModel.Quote quote);

}
