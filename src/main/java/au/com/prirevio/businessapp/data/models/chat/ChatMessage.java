/*
 * Pairs a chat message with the quote it belongs to and a send status, which is one of the three
 * STATUS_ constants. After construction, the status changes only through setUnsent. rowId stays 0
 * until setRowId is called.
 */
package au.com.prirevio.businessapp.data.models.chat;

import au.com.prirevio.businessapp.data.models.MsgModel;

public class ChatMessage {
    public static final int STATUS_SENDING = 0;
    public static final int STATUS_FAILED_TO_SEND = 1;
    public static final int STATUS_SENT = 2;
    private MsgModel.Msg message;
    private int status;
    private String quoteId;
    private int rowId;

    public ChatMessage(MsgModel.Msg message, int status, String quoteId) {
        this.message = message;
        this.status = status;
        this.quoteId = quoteId;
    }

    public MsgModel.Msg getMessage() {
        return message;
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public int getStatus() {
        return status;
    }

    public String getQuoteId() {
        return quoteId;
    }

    /**
     * Sets the status to failed-to-send whatever it was before, even if it was already sent.
     */
    public void setUnsent(){
        status = STATUS_FAILED_TO_SEND;
    }
}
