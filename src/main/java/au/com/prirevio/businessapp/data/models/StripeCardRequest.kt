/*
 * Builds a card request body from a Stripe token, copying card fields under the JSON keys in the
 * annotations.
 */
package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName
import com.stripe.android.model.Token

data class StripeCardRequest(
  @SerializedName("source_token") var sourceToken: String,
  @SerializedName("exp_month") var expMonth: Int,
  @SerializedName("exp_year") var expYear: Int,
  @SerializedName("last_four_digits") var last4: String,
  @SerializedName("card_funding") var cardFunding: String,
  @SerializedName("card_brand") var cardBrand: String) {

  /**
   * The !! asserts throw if the token has no card or lacks expiry month, year or last four;
   * missing funding or brand becomes "".
   */
  constructor(token: Token) : this(
    token.id,
    token.card?.expMonth!!,
    token.card?.expYear!!,
    token.card?.last4!!,
    token.card?.funding?.name ?: "",
    token.card?.brand?.code ?: ""
  )
}
