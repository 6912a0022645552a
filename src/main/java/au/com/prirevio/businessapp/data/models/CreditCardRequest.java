package au.com.prirevio.businessapp.data.models;

/**
 * Card body for a subscription renewal; callers only ever pass null, which renews with the card
 * already on file.
 */
public class CreditCardRequest {
}
