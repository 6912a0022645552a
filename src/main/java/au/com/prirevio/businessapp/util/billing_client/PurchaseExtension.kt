/*
 * Read credit data from a Purchase using its first product id, and build the JSON body for a
 * google_iap payment. The ten-credit product id is handled as a special case: it sends pack_id and
 * a quantity of 10 instead of a credit count.
 */
package au.com.prirevio.businessapp.util.billing_client

import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject

fun Purchase.isTenCredits(): Boolean {
    return this.productId() == "com.prirevio.android.credits.10"
}

fun Purchase.quotingCredits(): String {
    return this.productId().split(".").last()
}

fun Purchase.credit(): Int {
    return this.quotingCredits().toInt()
}

fun Purchase.isPurchased(): Boolean {
    return this.purchaseState == Purchase.PurchaseState.PURCHASED
}

fun Purchase.isPending(): Boolean {
    return this.purchaseState == Purchase.PurchaseState.PENDING
}

/**
 * first() throws NoSuchElementException when the purchase lists no products.
 */
fun Purchase.productId(): String {
    return this.products.first()
}

/****************************************************
 * {
 *   "quoting_credit":{
 *   "quoting_credits":50,
 *   "qty":1
 *   },
 *   "payment":{
 *   "payment_type":"google_iap",
 *   "trxn_number":"xxx-xxx-xxx"
 *   }
 * }
 ****************************************************/
fun Purchase.requestPayload(): JsonObject {
    return JsonObject().apply {

        // Trace: "com.prirevio.android.credits.50" gives quoting_credits 50 with qty 1. The
        // ten-credit id gives pack_id 7 with qty 10.
        val quotingCredit = when (isTenCredits()) {
            true -> "pack_id"
            else -> "quoting_credits"
        }

        add("quoting_credit", JsonObject().apply {
            addProperty(quotingCredit, packId())
            addProperty("qty", buyingQuantity())
        })
        add("payment", JsonObject().apply {
            addProperty("payment_type", "google_iap")
            // The purchase token is sent as the transaction number.
            addProperty("trxn_number", this@requestPayload.purchaseToken)
        })
    }
}

/**
 * For products other than the ten-credit one, the pack id is the credit count parsed from the
 * product id.
 */
fun Purchase.packId(): Int {
    return when (isTenCredits()) {
        true -> 7
        else -> this.credit()
    }
}

fun Purchase.buyingQuantity(): Int {
    return when (isTenCredits()) {
        true -> 10
        else -> 1
    }
}
