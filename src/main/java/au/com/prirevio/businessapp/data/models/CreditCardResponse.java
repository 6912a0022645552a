/*
 * Reads the nested credit_card object into a CreditCard; getCreditCard returns null when that key
 * is absent.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to saving a card: the card as it is now on file.
 */
public class CreditCardResponse {
    @SerializedName("credit_card")
    protected CreditCard creditCard;

    public CreditCard getCreditCard() {
        return creditCard;
    }
}
