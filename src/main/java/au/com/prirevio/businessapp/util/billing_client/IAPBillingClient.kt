/*
 * Wraps a Play Billing BillingClient in one shared instance for the one-time products listed in
 * productList. build must run before any other method. It creates the client with this object as
 * purchase listener, asks for owned in-app purchases, and starts the connection. Purchase updates
 * and the owned-purchase answer both go to the handler given to setOnPurchasesUpdateHandler, and
 * items from that answer that are in the PURCHASED state are then consumed. Connect and disconnect
 * callbacks are read only when each event fires, so setters called after build still take effect.
 */
package au.com.prirevio.businessapp.util.billing_client

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber

typealias OnDidConnected = (billingResult: BillingResult) -> Unit
typealias OnDidDisconnected = () -> Unit
typealias OnPurchasesUpdatedHandler = (billingResult: BillingResult, purchases: List<Purchase>?) -> Unit

class IAPBillingClient : PurchasesUpdatedListener, PurchasesResponseListener {

    companion object {
        /**
         * Created eagerly and shared, so each setter call replaces the handler that any earlier
         * caller set.
         */
        private val instance: IAPBillingClient = IAPBillingClient()
        fun getInstance(): IAPBillingClient = instance
    }

    /**
     * Any method that is called before build throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private var onDidConnected: OnDidConnected? = null
    private var onDidDisconnected: OnDidDisconnected? = null
    /**
     * While this is null, purchase updates and query answers are dropped with no error.
     */
    private var purchasesUpdateHandler: OnPurchasesUpdatedHandler? = null
    private val productList = listOf(
        "com.prirevio.android.credits.10",
        "com.prirevio.android.pack.20", "com.prirevio.android.pack.50",
        "com.prirevio.android.pack.100", "com.prirevio.android.pack.200"
    )

    fun build(context: Context) {
        billingClient = BillingClient
            .newBuilder(context)
            .setListener(this@IAPBillingClient)
            .enablePendingPurchases()
            .build()

        // The answer arrives in onQueryPurchasesResponse, which forwards it and then consumes the
        // purchased items.
        val queryPurchases = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(queryPurchases, this@IAPBillingClient)
        // A second call to build replaces the client and starts a new connection.
        startConnection()
    }

    fun startConnection() {
        // A fresh state listener is made on each call, and its events are routed to onDidConnected
        // and onDidDisconnected.
        billingClient.startConnection(billingClientStateListener())
    }

    /**
     * Sends every id in productList as an INAPP product in a single request, and the handler
     * receives the returned details.
     */
    fun queryProductDetails(handler: ProductDetailsResponseListener) {
        val products: ArrayList<QueryProductDetailsParams.Product> = arrayListOf()
        for (id in productList) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            products.add(product)
        }

        val fetchProductsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
        billingClient.queryProductDetailsAsync(fetchProductsParams, handler)
    }

    /**
     * Unlike the query in build, this answer goes only to handler: it does not reach
     * purchasesUpdateHandler and nothing is consumed.
     */
    fun queryHistory(handler: (bilingResult: BillingResult, purchases: List<Purchase>) -> Unit) {
        val queryPurchases = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(queryPurchases) { result, history ->
            handler(result, history)
        }
    }

    fun purchase(activity: Activity, product: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // The returned BillingResult is ignored, and the outcome of the flow arrives later through
        // onPurchasesUpdated.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    fun acknowledgePurchase(
        params: AcknowledgePurchaseParams,
        handler: (billingResult: BillingResult) -> Unit
    ) {
        billingClient.acknowledgePurchase(params) { billingResult ->
            handler(billingResult)
        }
    }

    fun consumePurchase(
        params: ConsumeParams,
        handler: (billingResult: BillingResult, purchaseToken: String) -> Unit
    ) {
        billingClient.consumeAsync(params) { billingResult, purchaseToken ->
            handler(billingResult, purchaseToken)
        }
    }

    fun setOnPurchasesUpdateHandler(handler: OnPurchasesUpdatedHandler) {
        purchasesUpdateHandler = handler
    }

    fun setOnDidConnected(handler: OnDidConnected) {
        onDidConnected = handler
    }

    fun setOnDidDisconnected(handler: OnDidDisconnected) {
        onDidDisconnected = handler
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // purchases may be null and is passed on unchanged.
        purchasesUpdateHandler?.let { it(billingResult, purchases) }
    }

    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        purchasesUpdateHandler?.let { it(billingResult, purchases) }
        // Runs after the handler, so the handler sees purchases before their consume requests are
        // sent.
        markAsConsume(purchases)
    }

    private fun markAsConsume(purchases: MutableList<Purchase>?) {
        // Pending purchases are skipped, and consuming a one-time item lets it be bought again.
        purchases?.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        }?.forEach { purchase ->
            val params =
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            // Consume results are only logged and are not reported to any handler.
            consumePurchase(params) { billingResult, token ->
                Timber.d("consumePurchase")
                Timber.d(billingResult.debugMessage)
                Timber.d(token)
            }
        }
    }

    private fun billingClientStateListener() = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            onDidConnected?.let { it(billingResult) }
        }

        override fun onBillingServiceDisconnected() {
            onDidDisconnected?.let { it() }
        }
    }
}
