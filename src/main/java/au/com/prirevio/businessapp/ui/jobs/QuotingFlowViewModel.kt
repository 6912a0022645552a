/*
 * Turns entered card details into a Stripe token and, when asked, registers that token with the
 * backend and caches the card summary in Prefs. saveCardParamsToStripe starts the flow: its
 * callback may pass the token to saveCreditCardToken, then publishes it through cardToken. The
 * backend save runs on the io scheduler and reports on the main thread. Failures from either step
 * are logged and sent to networkErrorLiveData as localized messages. dataManager is injected in
 * init, before any method can run.
 */
package au.com.prirevio.businessapp.ui.jobs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.CreditCardResponse
import au.com.prirevio.businessapp.data.models.QuoteResponseModel
import au.com.prirevio.businessapp.data.models.StripeCardRequest
import au.com.prirevio.businessapp.util.DateUtil

import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class QuotingFlowViewModel : ViewModel() {

    @set:Inject
    lateinit var dataManager: DataManager

    init {
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    val quoteFinalizeLiveData = MutableLiveData<QuoteResponseModel>()
    var networkErrorLiveData = MutableLiveData<String>()
    val saveCreditCardLiveData = MutableLiveData<CreditCardResponse>()
    val cardToken = MutableLiveData<Token>()

    /**
     * Prefs are written only after a successful backend save, so a failed request leaves the
     * cached card summary as it was.
     */
    fun saveCreditCardToken(token: Token) {
        disposables.add(
            dataManager.saveCardDetailsStripe(StripeCardRequest(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        saveCreditCardLiveData.value = it
                        Prefs.INSTANCE.saveCreditCardNumber(it.creditCard.lastFourDigits)
                        // Expiry needs at least two characters; for "03/25" the month is the first
                        // two, "03", and the year is the last two, "25".
                        Prefs.INSTANCE.saveCreditCardExpiryMonth(it.creditCard.expiry.substring(0, 2))
                        Prefs.INSTANCE.saveCreditCardExpiryYear(it.creditCard.expiry.substring(it.creditCard.expiry.length - 2))
                        Prefs.INSTANCE.saveCreditCardUpdateAt(DateUtil.getCurrentDateInISOFormat())
                    },
                    {
                        Timber.e(it)
                        networkErrorLiveData.value = it.localizedMessage
                    }
                )
        )
    }

    fun saveCardParamsToStripe(cardParams: CardParams, stripe: Stripe, saveCard: Boolean) {

        val callback = object : ApiResultCallback<Token> {
            override fun onSuccess(result: Token) {
                Timber.d("Success")
                Timber.d("Result: %s", result)
                // saveCreditCardToken only starts an asynchronous request, so cardToken is set
                // before the backend save has finished.
                if (saveCard)
                    saveCreditCardToken(result)
                cardToken.value = result
            }

            override fun onError(e: Exception) {
                Timber.e(e)
                networkErrorLiveData.value = e.localizedMessage
            }
        }

        stripe.createCardToken(cardParams, callback = callback)
    }
}
