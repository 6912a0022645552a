/*
 * Gson model of a stored card with three text fields: the last four digits, the expiry, and when
 * the card was last updated. All three are kept as strings, so expiry is never parsed into a date
 * here.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The card on file as the server describes it; expiry reads like "08/2027".
 */
public class CreditCard {
    @SerializedName("last_four_digits")
    protected String lastFourDigits;
    protected String expiry;
    @SerializedName("updated_at")
    protected String updatedAt;

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
