/*
 * The contract the quotes list screen implements, so a presenter can push quote lists, loader and
 * empty states, errors, removals and snackbars to it.
 */
package au.com.prirevio.businessapp.ui.quotes.quotes_dashboard

import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.MvpView

interface QuotesListMvpView : MvpView {
    /**
     * JvmSuppressWildcards keeps the Java signature as List of Quote rather than a wildcard type.
     */
    fun displayQuotes(quotes : List<@JvmSuppressWildcards PrepareQuoteResponseModel.Quote>, first : Boolean)
    fun showTopLoader(show : Boolean)
    fun showSnackbar(msg: String)
    fun showGetQuotesError()
    fun archiveQuotesError()
    fun removeQuoteFromList(position : Int)
    fun showQuoteArchivedSnackbar()
    fun showEmptyView(show: Boolean)
    fun updateScroll()
}
