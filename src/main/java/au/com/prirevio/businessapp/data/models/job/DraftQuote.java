/*
 * Holds the identifier of a draft quote, which Gson reads from the JSON key "id"; Job carries one
 * as its draft_quote.
 */
package au.com.prirevio.businessapp.data.models.job;

import com.google.gson.annotations.SerializedName;

public class DraftQuote {

    @SerializedName("id")
    protected String draftQuoteID;

    public DraftQuote() {
    }

    public DraftQuote(String draftQuoteID) {
        this.draftQuoteID = draftQuoteID;
    }

    /**
     * @return The draftQuoteID
     */
    public String getDraftQuoteID() {
        return draftQuoteID;
    }

    /**
     * @param draftQuoteID The draftQuoteID
     */
    public void setDraftQuoteID(String draftQuoteID) {
        this.draftQuoteID = draftQuoteID;
    }
}
