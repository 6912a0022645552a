/*
 * The screen's two outputs: loaded account settings to render, or an error message to show.
 */
package au.com.prirevio.businessapp.ui.settings.quoteactivity

import au.com.prirevio.businessapp.data.models.AccountSettingsModel
import au.com.prirevio.businessapp.ui.MvpView

interface QuoteActivityMvpView : MvpView {

    fun showQuoteActivity(accountSettings: AccountSettingsModel)
    fun showError(errorString: String)

}
