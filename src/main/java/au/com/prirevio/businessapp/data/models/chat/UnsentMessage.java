/*
 * Holds a message that has not been sent together with its quote id, with no status field. rowId
 * stays 0 until setRowId assigns one.
 */
package au.com.prirevio.businessapp.data.models.chat;

import au.com.prirevio.businessapp.data.models.MsgModel;

public class UnsentMessage {
    private MsgModel.Msg message;
    private String quoteId;
    private int rowId;

    public UnsentMessage(MsgModel.Msg message, String quoteId) {
        this.message = message;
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

    public String getQuoteId() {
        return quoteId;
    }
}
