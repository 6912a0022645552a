/*
 * Decides which step of quote creation the view shows next. After a quote is prepared, a free
 * quote goes to the free-quote screen. Otherwise the quote's cost is compared with the credit
 * balance, and the auto-top-up preview is chosen only when the balance is short and both auto
 * recharge and a valid card are recorded in Prefs. Every method calls getMvpView, so it must run
 * while a view is attached.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class CreateQuotePresenter extends BasePresenter<CreateQuoteMvpView> {

    DataManager mDataManager;

    @Inject
    public CreateQuotePresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    public void showPrepareQuoteScreen() {
        getMvpView().showPrepareQuote();
    }

    public void showScreenAfterQuotePrepared(PrepareQuoteResponseModel responseModel) {

        String quoteId = responseModel.getQuote().getId();
        // The job id is turned into text so both ids are passed on as strings.
        String jobId = String.valueOf(responseModel.getQuote().getJob().getId());

        // If it is a free quote, we do not care
        // what the cost of the quote was.
        if (responseModel.getQuote().getUserQuotingCredit().isFreeQuote()) {

            getMvpView().showFreeQuoteFragment(quoteId, jobId);

        } else {

            // The cost stays a string for the view and is parsed only inside
            // checkIfRechargeNeeded.
            String quoteCost = responseModel.getQuote().getQuotingCreditAmount();
            if(checkIfRechargeNeeded(quoteCost,responseModel.getQuote().getUserQuotingCredit().getQuotingCreditBalance())) {
                getMvpView().showPreviewAndSendAutoTopUpFragment(quoteId, jobId, quoteCost);
            }else {
                getMvpView().showPreviewAndSendCreditsFragment(quoteId, jobId, quoteCost);
            }

        }

    }

    public void showQuoteConfirmation(String quoteId, String jobId, String similarLeads,
                                      String nextRenewal, List<String> bpcTypes) {

        getMvpView().showQuoteConfirmationFragment(quoteId, jobId, similarLeads, nextRenewal, bpcTypes);

    }

    /**
     * Float.valueOf throws NumberFormatException on text that is not a number and
     * NullPointerException on null. Cost "5" with balance "3.5" gives true, but cost "2" or an
     * equal "3.5" gives false, which leads to the credits screen.
     */
    private boolean checkIfRechargeNeeded(String quoteCost, String balance) {
        float credit = Float.valueOf(quoteCost);
        float outstandingCredit = Float.valueOf(balance);

        boolean moreCredits = (credit > outstandingCredit);

        // A short balance alone is not enough; auto recharge and a valid card must both be
        // recorded as well.
        return Prefs.INSTANCE.getAutoRecharge(false) && moreCredits && Prefs.INSTANCE.getValidCreditCard(false);
    }
}
