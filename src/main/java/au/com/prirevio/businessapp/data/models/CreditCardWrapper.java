/*
 * Wraps a StripeCardRequest so Gson writes it under the credit_card key. The card is set only in
 * the constructor and has no getter.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that nests a Stripe card under "credit_card".
 */
public class CreditCardWrapper {
    @SerializedName("credit_card")
    protected StripeCardRequest creditCard;

    public CreditCardWrapper(StripeCardRequest creditCard) {
        this.creditCard = creditCard;
    }
}
