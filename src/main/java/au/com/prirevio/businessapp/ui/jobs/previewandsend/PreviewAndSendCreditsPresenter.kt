/*
 * Decides whether the user's quoting credit balance covers a quote's cost, and when it doesn't,
 * tops it up through a Google Play in-app purchase before finalising the quote with the server.
 * prepareToQuote compares balance with cost and reads the auto-recharge preferences. If the user
 * is short, it checks purchase history for a pending purchase; if there is none, it connects
 * billing and queries product details, which arrive in onProductDetailsResponse. Server credit
 * packs are then fetched and paired with the products, and the smallest qualifying pack is
 * selected and shown. sendQuote either finalises at once or launches the purchase, whose result
 * posts the purchase payload to the server, consumes it and finalises with a google_iap flag.
 * setupWithData must set the cost, and prepareToQuote the ids, before purchases complete.
 */
package au.com.prirevio.businessapp.ui.jobs.previewandsend

import android.app.Activity
import android.os.Handler
import android.os.Looper

import au.com.prirevio.businessapp.data.BusEvent
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.PackModel
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.data.models.QuoteResponseModel
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.injection.ConfigPersistent
import au.com.prirevio.businessapp.ui.BasePresenter
import au.com.prirevio.businessapp.util.CustomEvent
import au.com.prirevio.businessapp.util.FirebaseLogger
import au.com.prirevio.businessapp.util.RxEventBus
import au.com.prirevio.businessapp.util.billing_client.IAPBillingClient
import au.com.prirevio.businessapp.util.billing_client.IAPMatchProduct
import au.com.prirevio.businessapp.util.billing_client.price
import au.com.prirevio.businessapp.util.billing_client.isTenCredits
import au.com.prirevio.businessapp.util.billing_client.credit
import au.com.prirevio.businessapp.util.billing_client.quotingCredits
import au.com.prirevio.businessapp.util.billing_client.isPending
import au.com.prirevio.businessapp.util.billing_client.isPurchased
import au.com.prirevio.businessapp.util.billing_client.productId
import au.com.prirevio.businessapp.util.billing_client.requestPayload

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import javax.inject.Inject

import timber.log.Timber

import kotlin.math.roundToInt

/**
 * Registers itself as the ProductDetailsResponseListener, so queryProductDetails(this) delivers
 * its results to onProductDetailsResponse.
 */
@ConfigPersistent
class PreviewAndSendCreditsPresenter @Inject
constructor(private val mDataManager: DataManager, private val mEventBus: RxEventBus) :
    BasePresenter<PreviewAndSendCreditsMvpView>(), ProductDetailsResponseListener {

    // Holds every Rx subscription made here; detachView uses clear rather than dispose, so the
    // container can still accept subscriptions if a view attaches again.
    private val mCompositeDisposable = CompositeDisposable()
    // Raw cost string; quoteCost parses it and treats null or unparseable text as 0.
    private var mQuoteCost: String? = null
    // Both lists must be filled before createMatchingProducts pairs products with packs; a null
    // list yields no matches.
    private var mProductDetails: ArrayList<ProductDetails>? = null
    private var mCreditPacks: ArrayList<PackModel.Pack>? = null
    // Stored by prepareToQuote and read with !! in updateQuotingCredits, so prepareToQuote must
    // run before a purchase completes.
    private var jobId: String? = null
    private var quoteId: String? = null
    // Holds only products that cover the shortfall and have a server pack, sorted by quoting
    // credits in ascending order.
    private val mMatchProducts = mutableListOf<IAPMatchProduct>()
    // When nothing is selected, this falls back to the first product's id, and it throws
    // NoSuchElementException if the list is empty.
    private val selectedPackId: String
        get() {
            val selectedProduct = selectedMatchProduct
            return selectedProduct?.id?.toString() ?: mMatchProducts.first().id.toString()
        }
    private val selectedProductId: String?
        get() = selectedMatchProduct?.iap?.productId
    private val selectedMatchProduct: IAPMatchProduct?
        get() = mMatchProducts.find { it.selected }

    override fun detachView() {
        super.detachView()
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.clear()
        }
    }

    fun setupWithData(quoteCost: String?) {
        mQuoteCost = quoteCost
    }

    fun removeJobFromDashboard(jobId: String) {
        mEventBus.post(BusEvent.QuotedJob(jobId))
    }

    // When the user is short of credit, the send button stays enabled, because sendQuote then
    // starts the purchase instead of finalising.
    fun showCostAndBalance() {
        mvpView?.showQuoteCost(quoteCost().toString())
        mvpView?.showCurrentBalance(balance().toString())
        if (hasEnoughCreditToQuote()) {
            mvpView?.showTopUpNotRequired()
        } else {
            showTopUpInformation()
            mvpView?.enableSendQuoteButton(true)
        }
    }


    // Finds the selected pack by comparing ids as Ints; bonusCredits starts as "", so if no item
    // matches, the summary is hidden rather than the bonus shown.
    fun showTopUpInformation() {
        var bonusCredits: String? = ""
        var credits: String
        var price: String
        for (item in mMatchProducts) {
            if (item.id == selectedPackId.toInt()) {
                bonusCredits = item.pack?.bonusCredits
                credits = item.iap.quotingCredits()
                price = item.iap.price
                mvpView?.showTopUpCredits(credits)
                mvpView?.showTopUpCost(price)
                break
            }
        }
        // A non-empty bonus string from the server pack switches the view to bonus information;
        // otherwise the top-up summary is hidden.
        if (!bonusCredits.isNullOrEmpty()) {
            mvpView?.showBonusCreditsInformation()
            mvpView?.showBonusCredits(bonusCredits)
        } else {
            mvpView?.showTopUpSummary(false)
        }
    }

    fun onChangeTopUpAmountClicked() {
        mvpView!!.showChangeTopUpAmountDialog(ArrayList(mMatchProducts))
    }

    // Errors are only recorded to Crashlytics, and the view is not told that the quote failed to
    // load.
    fun getQuoteFromDb(jobId: String?) {
        mCompositeDisposable.add(mDataManager.getQuoteFromDb(jobId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { data ->
                    Timber.d("Got quote back %s", data.toString())
                    mvpView?.fireTracking(data)
                    mvpView?.populateQuote(data)
                },
                { error ->
                    FirebaseCrashlytics.getInstance()
                        .recordException(error)
                }
            ))
    }

    // Purchases are considered only when the balance is short and auto-recharge with a valid card
    // is not both available; for example, a balance of 3, a cost of 5 and auto-recharge off leads
    // to the history check.
    fun prepareToQuote(quoteId: String?, jobId: String?) {
        this.quoteId = quoteId
        this.jobId = jobId
        val isAutoRechargeEnabled = Prefs.INSTANCE.getAutoRecharge(false)
        val hasValidCreditCard = Prefs.INSTANCE.getValidCreditCard(false)

        if (!hasEnoughCreditToQuote() && !(isAutoRechargeEnabled && hasValidCreditCard)) {
            getPurchaseHistory {
                // An existing pending purchase blocks a new one; the view shows the pending state
                // instead of loading products.
                if (it) {
                    mvpView?.showPaymentPending(false)
                } else {
                    // Posted to the main looper so getIAPProducts, which updates the view, runs on
                    // the main thread whichever thread the history callback uses.
                    Handler(Looper.getMainLooper()).post {
                        getIAPProducts()
                    }
                }
            }
        } else {
            showCostAndBalance()
        }
    }

    // Rechecks the balance at tap time, so a balance that changed since prepareToQuote decides the
    // path.
    fun sendQuote(activity: Activity, jobId: String, quoteId: String) {
        val needsIAPPurchase = !hasEnoughCreditToQuote()
        if (needsIAPPurchase) {
            initiatePurchaseFlow(activity)
        } else {
            finaliseQuote(jobId, quoteId)
        }
    }

    // Only fromIAP == true adds the google_iap property; false or null sends an empty JSON body.
    // The QuotedJob event is posted right after the request starts, without waiting for its
    // result.
    private fun finaliseQuote(jobId: String?, quoteId: String?, fromIAP: Boolean? = false) {
        val finaliseQuoteRequestModel = JsonObject().apply {
            if (fromIAP == true) {
                addProperty("google_iap", true)
            }
        }
        finaliseQuote(jobId, quoteId, finaliseQuoteRequestModel)
        removeJobFromDashboard(jobId!!)
    }

    private fun finaliseQuote(
        jobId: String?,
        quoteId: String?,
        finaliseQuoteRequestModel: JsonObject
    ) {
        // The send button stays disabled while the request runs and is re-enabled only in onError.
        mvpView!!.showProgressDialog(true)
        mvpView!!.enableSendQuoteButton(false)
        mCompositeDisposable.add(mDataManager.finaliseCreditsQuote(
            jobId,
            quoteId,
            finaliseQuoteRequestModel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResourceSubscriber<QuoteResponseModel>() {
                override fun onError(exception: Throwable) {
                    val error = exception.localizedMessage ?: exception.toString()
                    FirebaseLogger.recordError(
                        error,
                        exception.stackTraceToString(),
                        mapOf(
                            "jobId" to jobId,
                            "quoteId" to quoteId
                        )
                    )
                    mvpView?.enableSendQuoteButton(true)
                    mvpView?.showProgressDialog(false)
                    val e = exception as RetrofitException
                    mvpView?.showErrorMessageSnackbar(
                        e.showFriendlyMessage()
                    )
                }

                override fun onNext(quoteResponseModel: QuoteResponseModel) {
                    val quoteID = quoteResponseModel.quote?.id!!.toString()
                    val similarLeads = quoteResponseModel.quote?.similar_leads!!.toString()
                    mvpView?.showProgressDialog(false)
                    mvpView?.onQuoteFinalised(
                        quoteID,
                        jobId,
                        similarLeads,
                        null,
                        quoteResponseModel.quote.bpc_type ?: arrayListOf()
                    )
                }

                // No work is needed on completion, because onNext already handled the response and
                // closed the progress dialog.
                override fun onComplete() {}
            })
        )
    }

    // queryProductDetails is called directly and again from the connection callback on OK, so
    // product details are requested whether or not a connection event follows.
    private fun getIAPProducts() {
        mvpView?.logEvent(CustomEvent.IAP_FETCH)
        mvpView?.showLoading(true)
        IAPBillingClient.getInstance().setOnDidConnected { billingResult ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> IAPBillingClient.getInstance()
                    .queryProductDetails(this)

                // An unavailable store leaves the user with no way to buy, so sending is disabled
                // and a store error is shown.
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    Handler(Looper.getMainLooper()).post {
                        mvpView?.showLoading(false)
                        mvpView?.enableSendQuoteButton(false)
                        mvpView?.shouldShowStoreError()
                        mvpView?.logEvent(CustomEvent.IAP_STORE_ERROR)
                    }
                }

                else -> {}
            }
        }
        IAPBillingClient.getInstance().queryProductDetails(this)
    }

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        products: MutableList<ProductDetails>
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The list is copied, and getCreditPacks is posted to the main looper because it
                // updates the view.
                mProductDetails = ArrayList(products)
                Handler(Looper.getMainLooper()).post {
                    getCreditPacks(quoteId)
                }
            }

            // A reconnect triggers the handler set in getIAPProducts, which queries the products
            // again on OK.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> IAPBillingClient.getInstance()
                .startConnection()

            else -> {}
        }
    }

    private fun getCreditPacks(quoteId: String?) {
        mvpView?.showLoading(true)
        mCompositeDisposable.add(mDataManager.getCreditPacks(quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ResourceSubscriber<ArrayList<PackModel.Pack>>() {
                override fun onComplete() {
                    Timber.d("finished getCreditPacks task")
                    mvpView?.showLoading(false)
                }

                override fun onError(e: Throwable) {
                    e.localizedMessage?.let { FirebaseCrashlytics.getInstance().log(it) }
                    Timber.d("There is an error in getCreditPacks(): %s", e.message)
                    mvpView?.showLoading(false)
                    mvpView?.showErrorLoadingPacks()
                }

                // Order matters: matching needs both lists, selection needs the sorted matches,
                // and showCostAndBalance then reads the selection through showTopUpInformation.
                override fun onNext(creditPacks: ArrayList<PackModel.Pack>) {
                    Timber.d("Credit packs: %s", creditPacks.size)
                    mCreditPacks = creditPacks
                    createMatchingProducts()
                    setSelectedPack()
                    mvpView?.showLoading(false)
                    setupWithData(mQuoteCost)
                    showCostAndBalance()
                }
            })
        )
    }

    // Builds the shortfall from cost minus balance, rounded half up. For example, a cost of 5 and
    // a balance of 1.5 give 3.5, which rounds to 4, so products crediting fewer than 4 are
    // skipped.
    private fun createMatchingProducts() {
        val creditsToBuy = creditRequiredToQuote().roundToInt()
        mMatchProducts.clear()
        for (productDetail in mProductDetails.orEmpty()) {
            val productPack = getPackForProduct(productDetail)
            // Products with no matching server pack are dropped as well, so a product is shown
            // only when the server offers a pack for it.
            if (productPack == null || productDetail.credit() < creditsToBuy) continue
            val iapMatchProduct = IAPMatchProduct(productDetail, productPack)
            mMatchProducts.add(iapMatchProduct)
        }
        // After sorting, the first entry is the smallest pack that covers the shortfall, and
        // setSelectedPack picks it.
        if (mMatchProducts.size > 1) {
            mMatchProducts.sortBy { it.iap.quotingCredits().toInt() }
        }
    }

    // The isTenCredits product maps to the pack flagged isPPQ, and every other product maps to the
    // first pack whose quotingCredits equals the product's.
    private fun getPackForProduct(productDetail: ProductDetails): PackModel.Pack? {
        return if (productDetail.isTenCredits()) {
            mCreditPacks?.find { it.isPPQ }
        } else {
            mCreditPacks?.find { it.quotingCredits == productDetail.quotingCredits() }
        }
    }

    private fun initiatePurchaseFlow(activity: Activity) {
        // The handler is set before launching the purchase so the result comes back here. On OK, a
        // purchased item is credited and finalised, and a pending one shows the pending state;
        // other codes, such as a user cancel, are only logged.
        IAPBillingClient.getInstance().setOnPurchasesUpdateHandler { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    val purchase = purchases?.firstOrNull { it.isPurchased() }
                    purchase?.let {
                        mvpView?.logEvent(CustomEvent.IAP_PURCHASE, it.productId())
                        updateQuotingCredits(it)
                    }
                    val pending = purchases?.firstOrNull { it.isPending() }
                    pending?.let {
                        mvpView?.logEvent(CustomEvent.IAP_PURCHASE_PENDING, it.productId(), "")
                        mvpView?.showPaymentPending(true)
                    }
                }

                else -> {
                    val productId = purchases?.firstOrNull()?.productId()
                    mvpView?.logEvent(
                        CustomEvent.IAP_PURCHASE_ERROR,
                        productId,
                        "${billingResult.responseCode} - ${billingResult.debugMessage}"
                    )
                }
            }
        }
        // If no product is selected, no purchase is launched and the handler above stays installed
        // unused.
        selectedMatchProduct?.let { iapMatchProduct ->
            IAPBillingClient.getInstance().purchase(activity, iapMatchProduct.iap)
        }
    }

    // The handler receives true only when history holds a pending purchase. It is invoked before
    // any completed purchase is handled, and a completed purchase is credited and consumed without
    // sending the quote.
    private fun getPurchaseHistory(handler: (Boolean) -> Unit) {
        IAPBillingClient.getInstance().queryHistory { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases.isNullOrEmpty()) {
                        handler.invoke(false)
                        return@queryHistory
                    }

                    val pendingPurchase = purchases.firstOrNull { it.isPending() }
                    pendingPurchase?.let {
                        mvpView?.logEvent(CustomEvent.IAP_PURCHASE_PENDING, it.productId())
                        handler.invoke(true)
                    } ?: handler.invoke(false)

                    val pastPurchase = purchases.firstOrNull { it.isPurchased() }
                    pastPurchase?.let {
                        mvpView?.logEvent(CustomEvent.IAP_CLEAR_PURCHASE_PENDING, it.productId())
                        updateQuotingCredits(it, false)
                    }
                }

                else -> {
                    handler.invoke(false)
                }
            }
        }
    }

    // On success the purchase is consumed, because Play consumables must be consumed before they
    // can be bought again, and the quote is then finalised with the google_iap flag.
    private fun updateQuotingCredits(purchase: Purchase, shouldFinaliseQuote: Boolean = true) {
        mvpView?.showProgressDialog(true)
        mvpView?.enableSendQuoteButton(false)
        mCompositeDisposable.add(
            mDataManager.createQuotingCredits(purchase.requestPayload())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    consumePurchase(listOf(purchase))
                    if (shouldFinaliseQuote) {
                        finaliseQuote(jobId!!, quoteId!!, true)
                    }
                }, { error ->
                    val message = (error as? RetrofitException)?.showFriendlyMessage() ?: "Error updating quote credits"
                    mvpView?.showProgressDialog(false)
                    mvpView?.showErrorMessageSnackbar(message)
                    mvpView?.enableSendQuoteButton(true)
                    mvpView?.logEvent(
                        CustomEvent.IAP_PURCHASE_ERROR,
                        selectedProductId,
                        message
                    )
                })
        )
    }

    // Only purchases in the PURCHASED state are consumed, and pending ones are left alone. Each
    // result is logged against the currently selected product id, not the purchase's own id.
    private fun consumePurchase(purchases: List<Purchase>?) {
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach {
            val params = ConsumeParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            IAPBillingClient.getInstance().consumePurchase(params) { result, _ ->
                mvpView?.logEvent(
                    CustomEvent.IAP_CONSUME,
                    selectedProductId,
                    "${result.responseCode}: ${result.debugMessage}"
                )
            }
        }
    }

    // For example, "12.5" gives 12.5f, while null or "abc" gives 0f.
    private fun quoteCost(): Float {
        return mQuoteCost?.toFloatOrNull() ?: 0f
    }

    private fun balance(): Float {
        return Prefs.INSTANCE.quotingCreditBalance.toFloatOrNull() ?: 0f
    }

    // An equal balance counts as enough, so a cost of 0 never requires a purchase when the balance
    // is zero or more.
    private fun hasEnoughCreditToQuote(): Boolean {
        return balance() >= quoteCost()
    }

    // The result is negative when the balance exceeds the cost; createMatchingProducts is its only
    // caller.
    private fun creditRequiredToQuote(): Float {
        return quoteCost() - balance()
    }

    // Does nothing when no product qualified, which leaves selectedPackId to fail on the empty
    // list.
    private fun setSelectedPack() {
        mMatchProducts.firstOrNull()?.let {
            it.selected = true
        }
    }
}
