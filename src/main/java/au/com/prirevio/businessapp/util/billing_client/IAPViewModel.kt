/*
 * Connects the shared IAPBillingClient to the UI. The constructor registers callbacks for
 * connection and purchase updates. Once connected, the view model loads product details and
 * publishes them in two forms: a cached list and a text summary in LiveData. Purchases that arrive
 * from either the update handler or a purchases query go through acknowledgePurchase, which
 * acknowledges and consumes items in the PURCHASED state. A BILLING_UNAVAILABLE connection result
 * raises shouldShowStoreError. A product query that fails with SERVICE_DISCONNECTED asks the
 * client to start connecting again.
 */
package au.com.prirevio.businessapp.util.billing_client

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.util.FirebaseLogger

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

/**
 * Implements both billing listener interfaces, so fetchAllProducts passes the view model itself as
 * the product details callback.
 */
class IAPViewModel : ViewModel(),
    ProductDetailsResponseListener,
    PurchasesResponseListener {

    private val disposables = CompositeDisposable()
    /**
     * Cache that product() searches. It starts as an empty list in init, so the !! reads in
     * onProductDetailsResponse find a non-null value. It is changed in place, never replaced, so
     * observers of this LiveData are not notified.
     */
    private var allProducts = MutableLiveData<MutableList<ProductDetails>>()

    /**
     * One "productId price" line per loaded product. It is set with postValue, so billing
     * callbacks on any thread can update it.
     */
    var productsDetails: MutableLiveData<String> = MutableLiveData()
    /**
     * Set only to true, and only when the connection result is BILLING_UNAVAILABLE.
     */
    var shouldShowStoreError: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // Injection runs before any billing callback is registered.
        initDagger()
        allProducts.value = arrayListOf()

        IAPBillingClient.getInstance().setOnPurchasesUpdateHandler { billingResult, purchases ->
            Timber.d("setOnPurchasesUpdateHandler")
            Timber.d("billingResult.responseCode ${billingResult.responseCode}")
            Timber.d("purchases $purchases")
            // Only OK with a non-empty list reaches acknowledgement. Every other response code,
            // such as a cancelled purchase, is only logged.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (!purchases.isNullOrEmpty()) {
                        acknowledgePurchase(purchases)
                    }
                }
            }
        }

        IAPBillingClient.getInstance().setOnDidDisconnected {
            Timber.d("setOnDidDisconnected error")
        }

        IAPBillingClient.getInstance().setOnDidConnected { billingResult ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    fetchAllProducts()
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    shouldShowStoreError.postValue(true)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun fetchAllProducts() {
        IAPBillingClient.getInstance().queryProductDetails(this)
    }

    /**
     * Linear search over the cache. Returns null before products load or when the id is not in the
     * list.
     */
    fun product(id: String): ProductDetails? {
        return allProducts.value?.firstOrNull {
            it.productId == id
        }
    }

    fun fetchHistory() {
        IAPBillingClient.getInstance().queryHistory { _, _ ->
        }
    }

    // PurchasesResponseListener
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        Timber.d("onQueryPurchasesResponse")
        Timber.d(purchases.toString())
        acknowledgePurchase(purchases)
    }

    /**
     * A null list does nothing. PENDING and other non-PURCHASED items are skipped by both passes
     * below.
     */
    private fun acknowledgePurchase(
        purchases: List<Purchase>?
    ) {
        fun onPurchaseAcknowledged(billingResult: BillingResult) {
            Timber.d("acknowledgePurchase")
            Timber.d(billingResult.debugMessage)
            Timber.d(billingResult.responseCode.toString())
        }

        fun onConsumePurchase(billingResult: BillingResult, outToken: String) {
            Timber.d("consumePurchase")
            Timber.d(billingResult.debugMessage)
            Timber.d(outToken)
        }

        // First pass: each purchased but unacknowledged item is acknowledged. Its consume request
        // is sent from inside the acknowledge callback, whatever result that callback receives.
        purchases?.filter {
            it.purchaseState == Purchase.PurchaseState.PURCHASED
                    && !it.isAcknowledged
        }?.forEach { purchase ->
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

            IAPBillingClient.getInstance().acknowledgePurchase(
                acknowledgePurchaseParams
            ) {
                onPurchaseAcknowledged(it)
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                IAPBillingClient.getInstance().consumePurchase(consumeParams) { billingResult, outToken ->
                    onConsumePurchase(billingResult, outToken)
                }
            }
        }

        // Second pass: every PURCHASED item gets a consume request straight away, including items
        // that were already acknowledged.
        purchases
            ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ?.forEach { purchase ->
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                IAPBillingClient.getInstance().consumePurchase(consumeParams) { billingResult, outToken ->
                    Timber.d("consumePurchase")
                    Timber.d(billingResult.debugMessage)
                    Timber.d(outToken)
                }
            }
    }

    // ProductDetailsResponseListener
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        purchases: MutableList<ProductDetails>
    ) {
        Timber.d("onProductDetailsResponse")
        Timber.d(purchases.toString())
        Timber.d("billingResult")
        Timber.d(billingResult.debugMessage)
        Timber.d(billingResult.responseCode.toString())
        // For any code other than SERVICE_DISCONNECTED and OK, the cache and summary stay
        // unchanged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                IAPBillingClient.getInstance().startConnection()
            }
            BillingClient.BillingResponseCode.OK -> {
                try {
                    // The list is cleared before the new products are added, so a repeated query
                    // replaces the cache instead of duplicating entries.
                    allProducts.value!!.clear()
                    allProducts.value!!.addAll(purchases)

                    // Builds one "productId price" line per product, joined with newlines. For
                    // example, "com.prirevio.android.credits.10 $10.00".
                    productsDetails.postValue(sequenceOf(*purchases.toList().map {
                        "${it.productId} ${it.price}"
                    }.toTypedArray()).joinToString("\n"))
                } catch (error: Error) {
                    // The failure goes to Firebase along with its stack trace, then is logged
                    // locally. The cache may be left partly filled.
                    FirebaseLogger.recordError("onProductDetailsResponse: ${error.localizedMessage}",
                        error.stackTraceToString(), null)
                    Timber.e(error, "Error in fetching IAP products (onProductDetailsResponse)")
                }
            }
        }
    }
}
