/*
 * Turns an AcceptedPaymentMethods model into a horizontal row of payment-method items.
 * setupPaymentMethods checks each boolean flag, collects the matching PaymentMethod values and
 * hands them to a new AcceptedPaymentMethodsAdapter on the inflated recycler view. The nested enum
 * gives each entry its display label and drawable, which the view holder reads when binding.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.AcceptedPaymentMethods
import au.com.prirevio.businessapp.ui.leads.SpacesItemDecoration

class AcceptedPaymentMethodsView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    init {
        // Inflates the layout into this view itself, so setupPaymentMethods can find
        // payment_methods_recycler_view.
        inflate(context, R.layout.view_accepted_payment_methods, this)
    }

    /**
     * A null model leaves every check false, so the list stays empty and no items are shown. Flags
     * that are null or false are skipped alike. The list order follows the order of these checks,
     * not the model: with only cash and visa true, the result is [CASH, VISA].
     */
    fun setupPaymentMethods(items: AcceptedPaymentMethods?) {
        val paymentMethodList: MutableList<PaymentMethod> = mutableListOf()
        if (items?.amex == true) {
            paymentMethodList.add(PaymentMethod.AMEX)
        }
        if (items?.cash == true) {
            paymentMethodList.add(PaymentMethod.CASH)
        }
        if (items?.cheque == true) {
            paymentMethodList.add(PaymentMethod.CHEQUE)
        }
        if (items?.directDeposit == true) {
            paymentMethodList.add(PaymentMethod.DIRECT_DEPOSIT)
        }
        if (items?.mastercard == true) {
            paymentMethodList.add(PaymentMethod.MASTERCARD)
        }
        if (items?.paypal == true) {
            paymentMethodList.add(PaymentMethod.PAYPAL)
        }
        if (items?.visa == true) {
            paymentMethodList.add(PaymentMethod.VISA)
        }

        // Items are laid out left to right in one scrolling row.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = AcceptedPaymentMethodsAdapter()
        adapter.items = paymentMethodList
        findViewById<RecyclerView>(R.id.payment_methods_recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.payment_methods_recycler_view).adapter = adapter
        findViewById<RecyclerView>(R.id.payment_methods_recycler_view).addItemDecoration(
            SpacesItemDecoration(16)
        )
    }

    enum class PaymentMethod {
        AMEX, CASH, CHEQUE, DIRECT_DEPOSIT, MASTERCARD, PAYPAL, VISA;

        /**
         * Every constant maps to its own string resource. Because when must be exhaustive, adding
         * a constant needs a new branch here and in paymentMethodImg.
         */
        fun paymentMethodName(context: Context): String {
            return when (this) {
                AMEX -> context.getString(R.string.payment_amex)
                CASH -> context.getString(R.string.payment_cash)
                CHEQUE -> context.getString(R.string.payment_cheque)
                DIRECT_DEPOSIT -> context.getString(R.string.payment_direct_deposit)
                MASTERCARD -> context.getString(R.string.payment_mastercard)
                PAYPAL -> context.getString(R.string.payment_paypal)
                VISA -> context.getString(R.string.payment_visa)
            }
        }

        fun paymentMethodImg(): Int {
            return when (this) {
                AMEX -> R.drawable.ic_amex
                CASH -> R.drawable.ic_cash
                CHEQUE -> R.drawable.ic_cheque
                DIRECT_DEPOSIT -> R.drawable.ic_direct_deposit
                MASTERCARD -> R.drawable.ic_mastercard
                PAYPAL -> R.drawable.ic_paypal
                VISA -> R.drawable.ic_visa_scaled
            }
        }
    }
}
