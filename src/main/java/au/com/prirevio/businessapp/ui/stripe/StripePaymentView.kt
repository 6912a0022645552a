/*
 * Wraps a card entry widget and a progress bar, and turns the entered card into a Stripe token
 * through the activity's QuotingFlowViewModel. Each token method builds a new Stripe client from
 * the publishable key in PaymentConfiguration, so that configuration must be set up first.
 * createTokenAndSaveCardDetails also asks for the card to be stored and returns the LiveData that
 * later gets the stored card response, while createToken only requests the token.
 */
package au.com.prirevio.businessapp.ui.stripe

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.CreditCardResponse
import au.com.prirevio.businessapp.ui.jobs.QuotingFlowViewModel
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.view.CardInputWidget

class StripePaymentView : LinearLayout {

    lateinit var stripe: Stripe
    private lateinit var viewModel: QuotingFlowViewModel

    /**
     * Only this XML-inflation constructor exists; postal code entry is turned off on the card
     * widget.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.view_stripe_payment, this)
        initViewModel()
        findViewById<CardInputWidget>(R.id.cardInputWidget).postalCodeEnabled = false
    }

    fun initViewModel() {
        // The cast requires the view to sit in a FragmentActivity, and activity scope means this
        // view shares one view model with the activity's other screens.
        viewModel = ViewModelProviders.of((context as FragmentActivity))[QuotingFlowViewModel::class.java]
    }

    fun createTokenAndSaveCardDetails(): LiveData<CreditCardResponse> {
        val paymentConfiguration = PaymentConfiguration.getInstance(context.applicationContext)
        stripe = Stripe(context.applicationContext, paymentConfiguration.publishableKey)

        // Create credit card param
        val params = findViewById<CardInputWidget>(R.id.cardInputWidget).paymentMethodCreateParams
        // Null means the card entries are incomplete or invalid, so no request is made and the
        // returned LiveData keeps its last value.
        if (params != null) {
            viewModel.saveCardParamsToStripe(findViewById<CardInputWidget>(R.id.cardInputWidget).cardParams!!, stripe, true)
        }

        return viewModel.saveCreditCardLiveData
    }

    fun showLoader(show: Boolean) {
        if (show) {
            findViewById<ProgressBar>(R.id.stripe_loading_bar).visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.stripe_loading_bar).visibility = View.GONE
        }
    }

    fun createToken() {
        val paymentConfiguration = PaymentConfiguration.getInstance(context.applicationContext)
        stripe = Stripe(context.applicationContext, paymentConfiguration.publishableKey)

        // Create credit card param
        val params = findViewById<CardInputWidget>(R.id.cardInputWidget).paymentMethodCreateParams
        if (params != null) {
            viewModel.saveCardParamsToStripe(findViewById<CardInputWidget>(R.id.cardInputWidget).cardParams!!, stripe, false)
        }

    }
}
