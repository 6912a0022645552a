/*
 * Read the credit amount and one-time price from ProductDetails, using the last dot-separated
 * segment of the product id as the credit count.
 */
package au.com.prirevio.businessapp.util.billing_client

import com.android.billingclient.api.ProductDetails

fun ProductDetails.isTenCredits(): Boolean {
    return this.productId == "com.prirevio.android.credits.10"
}

fun ProductDetails.quotingCredits(): String {
    // Last dot-separated segment, e.g. "com.prirevio.android.credits.10" gives "10".
    return this.productId.split(".").last()
}

/**
 * toInt throws NumberFormatException when the last segment is not an integer.
 */
fun ProductDetails.credit(): Int {
    return this.quotingCredits().toInt()
}

/**
 * The !! throws when there is no one-time offer. The single-element sequence joins to just
 * formattedPrice.
 */
val ProductDetails.price: String
    get() {
        return sequenceOf(*this.oneTimePurchaseOfferDetails!!.let {
            it.formattedPrice
        }.let {
            sequenceOf(it)
        }.toList().toTypedArray()).joinToString("\n")
    }
