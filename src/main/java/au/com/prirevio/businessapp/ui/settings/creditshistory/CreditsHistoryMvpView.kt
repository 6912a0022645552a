/*
 * Declares the callbacks a credits history presenter uses to drive its screen: showing batches,
 * progress and errors, paging on scroll and placing the credits join date.
 */
package au.com.prirevio.businessapp.ui.settings.creditshistory

import au.com.prirevio.businessapp.data.models.QuotingCreditTransaction
import au.com.prirevio.businessapp.ui.MvpView

interface CreditsHistoryMvpView : MvpView {

    fun showLoadingError()

    fun showProgress(progressVisible: Boolean)

    fun displayQuoteHistory(creditTransactions: ArrayList<QuotingCreditTransaction>, first: Boolean)

    fun updateScroll()

    fun addNullObject()

    fun showCreditsDate()

    fun showCreditsDateInList()
}
