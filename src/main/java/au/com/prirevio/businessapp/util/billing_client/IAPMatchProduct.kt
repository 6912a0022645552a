/*
 * Pairs a Play product with an optional server pack to give the display values (price with GST,
 * bonus credits, expiry days) and to build a JSON body that carries the purchase and its payment
 * token. Which branch the body takes depends on isTenCredits, which is worked out once when the
 * object is built.
 */
package au.com.prirevio.businessapp.util.billing_client

import au.com.prirevio.businessapp.data.models.PackModel
import com.android.billingclient.api.ProductDetails
import com.google.gson.JsonObject
import java.io.Serializable

class IAPMatchProduct(var iap: ProductDetails, var pack: PackModel.Pack?) : Serializable {

    var selected = false

    private val isTenCredits = this.iap.isTenCredits()

    /**
     * toInt throws NumberFormatException if quotingCredits() returns text that is not an integer.
     */
    var id = this.iap.quotingCredits().toInt()

    fun bonusCredits(): String {
        return this.pack?.bonusCredits ?: ""
    }

    fun expiryDay(): Int {
        return this.pack?.expiryDays ?: 0
    }

    fun constIncludeGST(): String {
        // The !! throws if the product has no one-time offer details.
        return this.iap.oneTimePurchaseOfferDetails!!.formattedPrice + " Inc. GST"
    }

    private fun buyingQuantity(): Int {
        return if (isTenCredits == true) 10 else 1
    }

    private fun packId(): Int {
        return if (isTenCredits == true) {
            // PPQ packs use their own id, everything else falls back to pack 7
            val pack = this.pack
            if (pack?.isPPQ == true) {
                pack!!.id
            } else {
                7
            }
        } else this.iap.credit()
    }

    /**
     * For a ten-credit product with a PPQ pack whose id is 3, this gives
     * {"quoting_credit":{"pack_id":3,"qty":10},"payment":{"payment_type":"google_iap","trxn_number":token}}.
     * Otherwise the key is "quoting_credits", the value comes from iap.credit(), and qty is 1.
     */
    fun requestPayload(purchaseToken: String): JsonObject {
        val creditKey = if (this.isTenCredits) "pack_id" else "quoting_credits"
        val quotingCredit = JsonObject()
        quotingCredit.addProperty(creditKey, this.packId())
        quotingCredit.addProperty("qty", buyingQuantity())

        val payment = JsonObject()
        payment.addProperty("payment_type", "google_iap")
        payment.addProperty("trxn_number", purchaseToken)

        val payload = JsonObject()
        payload.add("quoting_credit", quotingCredit)
        payload.add("payment", payment)
        return payload
    }

    fun credit(): Int {
        return this.iap.oneTimePurchaseOfferDetails!!.formattedPrice.toInt()
    }

    fun quotingCredits(): String {
        return iap.title.replace(" (Prirevio Business - Register. Connect. Win Work.)", "")
    }
}
