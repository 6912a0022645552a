/*
 * Gson model of one history page: the credit transactions from quoting_credit_transactions, plus a
 * Data block whose current and total page numbers show whether more pages follow.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the quoting credit history.
 */
public class CreditsHistoryResponse {
    @SerializedName("quoting_credit_transactions")
    protected ArrayList<QuotingCreditTransaction> quotingCreditTransactions;
    protected Data data;

    public ArrayList<QuotingCreditTransaction> getQuotingCreditTransactions() {
        return quotingCreditTransactions;
    }

    public Data getData() {
        return data;
    }
}
