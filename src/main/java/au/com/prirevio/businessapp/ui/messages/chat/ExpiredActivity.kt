/*
 * Shows the expired notice, which either the close button or the OK button dismisses. When the
 * Intent flag is_request_refund_v2_enabled is true, it reads the quote and job ids and asks
 * ChatViewModel to reload the refund policy checks for that quote. It then observes the result
 * and, when the policy is valid, replaces the body text with the eligible period's reason.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity

class ExpiredActivity : BaseActivity() {
  var chatViewModel: ChatViewModel? = null
  var quoteId: String? = ""
  var jobId: String? = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_expired)

    chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
    initView()
  }

  private fun initView() {
    if (intent.getBooleanExtra("is_request_refund_v2_enabled", false)) {
      quoteId = intent.getStringExtra("quote_id")
      jobId = intent.getStringExtra("job_id")
      // Without a quote id nothing is reloaded, but the observer is still attached.
      quoteId?.let {
        chatViewModel?.reloadQuoteRefundPolicyChecks(it)
      }
      chatViewModel?.mQuoteRefundPolicyChecks?.observe(this) {
        if (it != null) {
          val validPolicy = it.hasValidPolicy()
          if (validPolicy) {
            findViewById<TextView>(R.id.request_refund_body_text_view)
                .text = it.refundRequestPolicyChecks.eligiblePeriod.reason
          }
        }
      }
    }
    findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener { finish() }
    findViewById<Button>(R.id.ok_button).setOnClickListener { finish() }
  }
}
