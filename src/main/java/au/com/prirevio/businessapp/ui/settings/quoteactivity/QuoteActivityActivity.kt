/*
 * Injects and attaches its presenter, asks it to load the account settings, and renders them as a
 * credit balance, a count of quotes this month and a last-quote line. Failures show in an error
 * snackbar. The presenter stays attached until onDestroy.
 */
package au.com.prirevio.businessapp.ui.settings.quoteactivity

import android.os.Bundle
import android.view.View
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.AccountSettingsModel
import au.com.prirevio.businessapp.databinding.ActivityQuoteActivityBinding
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.DateUtil
import javax.inject.Inject

/**
 * Quote activity: the credit balance, the quotes sent this month and when the last quote went out.
 */
class QuoteActivityActivity : BaseActivity(), QuoteActivityMvpView {

    @Inject
    lateinit var mQuoteActivityPresenter: QuoteActivityPresenter

    private lateinit var binding: ActivityQuoteActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuoteActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the presenter calls below, since mQuoteActivityPresenter is lateinit and
        // would throw if read first.
        activityComponent().inject(this)
        mQuoteActivityPresenter.attachView(this)
        mQuoteActivityPresenter.loadQuoteActivity()
    }

    override fun onDestroy() {
        // Detaching first clears the pending request, so no result reaches a destroyed view.
        mQuoteActivityPresenter.detachView()
        super.onDestroy()
    }

    override fun showQuoteActivity(accountSettings: AccountSettingsModel) {
        // A settings model without a user leaves every field as laid out.
        val user = accountSettings.user ?: return
        val balance = user.quotingCredit?.quotingCreditBalance
        // The credits row is hidden when there is no balance, yet its text is still formatted
        // below.
        binding.linCredits.visibility = if (balance == null) View.GONE else View.VISIBLE
        binding.txtCreditsBalance.text = String.format(getString(R.string.current_credits_balance), balance)
        binding.txtEnquiries.text = String.format(getString(R.string.quote_activity_quotes_this_month), user.quotesThisMonth)
        val lastQuotedAt = user.lastQuotedAt
        // A missing or empty timestamp shows the no-quotes text. Otherwise it passes through
        // getFormattedDateStringFromISO8601String and then
        // getHistoryFormattedDateStringFromUTCString before it goes into the last-quote string.
        binding.txtLastQuoteInfo.text = if (lastQuotedAt.isNullOrEmpty()) {
            getString(R.string.quote_activity_no_quotes_sent)
        } else {
            String.format(
                getString(R.string.quote_activity_last_quote),
                DateUtil.getHistoryFormattedDateStringFromUTCString(DateUtil.getFormattedDateStringFromISO8601String(lastQuotedAt))
            )
        }
    }

    override fun showError(errorString: String) {
        PrirevioSnackbar.make(binding.root, errorString, 16, PrirevioSnackBarState.ERROR).show()
    }
}
