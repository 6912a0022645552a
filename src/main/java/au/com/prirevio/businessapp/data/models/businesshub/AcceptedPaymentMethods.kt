/*
 * Seven Boolean flags, one per payment method, saying which ones are accepted.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class AcceptedPaymentMethods(
    var amex: Boolean,
    var cash: Boolean,
    var cheque: Boolean,
    var directDeposit: Boolean,
    var mastercard: Boolean,
    var paypal: Boolean,
    var visa: Boolean
): Serializable
