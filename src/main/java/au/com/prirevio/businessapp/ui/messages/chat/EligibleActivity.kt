package au.com.prirevio.businessapp.ui.messages.chat

import android.os.Bundle

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.databinding.ActivityEligibleBinding
import au.com.prirevio.businessapp.ui.BaseActivity

import javax.inject.Inject

/**
 * Confirms a refund request for the quote in the "quote_id" extra once the policy box is ticked.
 * A sent request is flagged in Prefs, so the chat rebuilds itself when it resumes.
 */
class EligibleActivity : BaseActivity(), ChatActivityMvpView {
    @set:Inject
    var eligibleActivityPresenter: ChatActivityPresenter? = null

    private lateinit var binding: ActivityEligibleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEligibleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activityComponent().inject(this)
        eligibleActivityPresenter!!.attachView(this)

        val quoteId = intent.getStringExtra(ChatActivity.ARG_QUOTE_ID)
        binding.requestRefundBodyTextView.text =
            getString(R.string.request_refund_4).format(intent.getStringExtra(ChatActivity.ARG_CUSTOMER_NAME))
        binding.toolbarCloseButton.setOnClickListener { finish() }
        binding.submitButton.isEnabled = false
        binding.policyCheckBox.setOnClickListener {
            binding.policyCheckBox.isSelected = !binding.policyCheckBox.isSelected
            binding.submitButton.isEnabled = binding.policyCheckBox.isSelected
        }
        binding.submitButton.setOnClickListener { eligibleActivityPresenter?.requestRefund(quoteId) }
    }

    override fun requestRefundSuccess() {
        Prefs.INSTANCE.saveSubmitRefund(true)
        finish()
    }

    override fun showFriendlyError(friendlyMessage: String) {
        showToast(friendlyMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        eligibleActivityPresenter?.detachView()
    }
}
