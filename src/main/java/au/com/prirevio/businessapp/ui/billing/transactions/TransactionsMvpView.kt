/*
 * Lists the callbacks TransactionsPresenter calls on its view: showing pages, adding the loading
 * row, toggling progress and reacting to each scroll event.
 */
package au.com.prirevio.businessapp.ui.billing.transactions

import au.com.prirevio.businessapp.data.models.PaymentTransactions
import au.com.prirevio.businessapp.ui.MvpView

interface TransactionsMvpView : MvpView {

    // Display our transactions
    fun displayTransactions(paymentTransactions: ArrayList<PaymentTransactions>, first: Boolean)

    // Load a loading indicator
    fun addNullObject()

    fun showProgress(show: Boolean)

    fun updateScroll()
}
