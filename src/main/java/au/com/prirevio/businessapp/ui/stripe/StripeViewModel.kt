/*
 * Turns card details into a Stripe token and, when asked, saves that token to the account through
 * DataManager, publishing each result in LiveData. saveCardParamsToStripe starts the asynchronous
 * token request, and its callback writes cardToken and may chain into saveCreditCardToken.
 */
package au.com.prirevio.businessapp.ui.stripe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.CreditCardResponse
import au.com.prirevio.businessapp.data.models.StripeCardRequest
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class StripeViewModel: ViewModel() {
    @Inject
    lateinit var dataManager: DataManager

    private val disposables = CompositeDisposable()
    val saveCreditCardLiveData = MutableLiveData<CreditCardResponse>()
    val cardToken = MutableLiveData<Token>()

    /**
     * Injection runs at construction, so dataManager is set before any save call uses it.
     */
    init {
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    fun saveCreditCardToken(token: Token) {

        // Work runs on the io scheduler with results observed on the main thread, where
        // LiveData.value may be set; a failure is only logged and leaves saveCreditCardLiveData
        // unchanged.
        disposables.add(dataManager.saveCardDetailsStripe(StripeCardRequest(token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Saved token")
                Timber.d("Token: %s", it)

                saveCreditCardLiveData.value = it
            }, {
                Timber.e(it)
            }))
    }

    fun saveCardParamsToStripe(cardParams: CardParams, stripe: Stripe, saveCard: Boolean): LiveData<Token> {

        val callback = object : ApiResultCallback<Token> {
            override fun onSuccess(result: Token) {
                Timber.d("Success")
                // Save credit card to account
                if (saveCard) {
                    saveCreditCardToken(result)
                }

                cardToken.value = result

            }

            override fun onError(e: Exception) {
                Timber.e(e)

            }
        }

        stripe.createCardToken(cardParams, callback = callback)

        // The same cardToken is returned on every call, before the token exists; observers get it
        // when onSuccess fires, and onError leaves it untouched.
        return cardToken
    }
}
