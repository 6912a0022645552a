/*
 * Holds a transaction history reply: the list under the "payments" key plus a data object, each
 * with a getter and a setter.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TransactionsHistoryResponse {
    /**
     * The getter returns this same list object, so changes made by callers show up in this
     * response.
     */
    @SerializedName("payments") ArrayList<PaymentTransactions> mPaymentTransactions;

    public ArrayList<PaymentTransactions> getPaymentTransactions() {
        return mPaymentTransactions;
    }

    public void setPaymentTransactions(ArrayList<PaymentTransactions> transactions) {
        this.mPaymentTransactions = transactions;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    Data data;
}
