/*
 * Gson fills these string fields from the payment JSON. The two status getters choose between the
 * original charge and its refund from one flag, so a list adapter can show either view from the
 * same object.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * One payment in the transactions history; a refunded payment is shown with its refund amount
 * and date when the list shows refunds.
 */
public class PaymentTransactions {
    @SerializedName("created_at")
    protected String createdAt;
    @SerializedName("refunded_at")
    protected String refundedAt;
    protected String cost;
    @SerializedName("refunded_amount")
    protected String refundedAmount;
    protected String note;
    @SerializedName("invoice_number")
    protected String invoiceNumber;
    @SerializedName("invoice_url")
    protected String invoiceUrl;

    /**
     * With showRefunded true this returns the refund amount, otherwise the charged cost. For
     * example, a payment costing 50 and refunded 20 shows 20 in the refunds view and 50 otherwise.
     * Both stay the strings the server sent.
     */
    public String getCostForStatus(boolean showRefunded) {
        return showRefunded ? refundedAmount : cost;
    }

    /**
     * Follows the same flag as getCostForStatus, so amount and date always come from the same
     * side: refundedAt with the refund, createdAt with the charge.
     */
    public String getDateAccordingToStatus(boolean showRefunded) {
        return showRefunded ? refundedAt : createdAt;
    }

    public String getNote() {
        return note;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }
}
