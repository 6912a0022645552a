/*
 * Shows a customer why a quote is not eligible for a refund request, using the customer name,
 * quote id and job id from the launching intent. onCreate obtains the view model and wires the
 * list first, then an intent flag picks one of two layouts: a list fed by observed refund policy
 * checks, or a legacy layout that removes the list and colors two fixed icons from the observed
 * quote. Both layouts then get the shared body text and close buttons.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.views.remove

import timber.log.Timber

class NotEligibleActivity : BaseActivity() {
    var customerName: String? = ""
    var quoteId: String? = ""
    var jobId: String? = ""
    /**
     * Built at construction with this activity as context; it shows nothing until the policy-check
     * observer hands it data.
     */
    val adapter = NotEligibleAdapter(this)

    /**
     * Read only on the legacy path, where false selects the grey icon and both true and null
     * select the success icon.
     */
    var phoneRevealed: Boolean? = null
    var sentFollowUpMessage: Boolean? = null

    var chatViewModel: ChatViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_eligible)
        customerName = intent.getStringExtra("customer_name")
        quoteId = intent.getStringExtra("quote_id")
        jobId = intent.getStringExtra("job_id")
        // Must be set before initViewModel and the legacy path, which reach it through safe calls
        // and would silently do nothing if it were null.
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        // Runs for both layouts; the legacy path removes the list afterwards.
        initRecyclerView()
        initViewModel()

        // A missing extra defaults to false, which selects the legacy layout.
        if (intent.getBooleanExtra("is_request_refund_v2_enabled", false)) {
            initView()
        } else {
            initLegacyView()
        }
        initViewCommon()
    }

    private fun initViewModel() {
        // quoteId may be null here, while the reload on the next line is skipped when it is null.
        chatViewModel?.requestRefund(quoteId)
        quoteId?.let { chatViewModel?.reloadQuoteRefundPolicyChecks(it) }
        chatViewModel?.mQuoteRefundPolicyChecks?.observe(this) {
            // A null emission, or one without a valid policy, leaves the adapter showing its
            // previous list.
            if (it != null && it.hasValidPolicy()) {
                adapter.setData(it.refundRequestPolicyChecks.eligibility)
                // Needed because setData only swaps the list and does not notify the RecyclerView.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes the two fixed legacy criteria rows so only the list of eligibility entries is shown.
     */
    private fun initView() {
        findViewById<ImageView>(R.id.ic_success).remove()
        findViewById<ImageView>(R.id.ic_failed).remove()
        findViewById<TextView>(R.id.criteria_1).remove()
        findViewById<TextView>(R.id.criteria_2).remove()
    }

    private fun initViewCommon() {
        findViewById<TextView>(R.id.request_refund_body_text_view).text = String.format(
            resources.getString(R.string.request_refund_3),
            customerName
        )
        // The close button and the OK button both just finish the activity.
        findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener { finish() }
        findViewById<Button>(R.id.ok_button).setOnClickListener { finish() }
    }

    private fun initRecyclerView() {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.not_eligible_recycler_view).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.not_eligible_recycler_view).adapter = adapter
    }

    private fun initLegacyView() {
        findViewById<RecyclerView>(R.id.not_eligible_recycler_view).remove()

        // Reads the same extras onCreate already read; the job id is not read again.
        customerName = intent.getStringExtra("customer_name")
        quoteId = intent.getStringExtra("quote_id")
        // On each emission, both flags are recomputed from the quote's eligibility, and any
        // missing link in that chain gives null, which shows the success icon.
        chatViewModel?.mQuote?.observe(this) {
            phoneRevealed = it.refundRequestPolicyChecks?.eligibility?.isPhoneRevealed
            sentFollowUpMessage = it.refundRequestPolicyChecks?.eligibility?.isSentFollowUpMessage

            Timber.tag("eee").e("phoneRevealed : $phoneRevealed")
            if (phoneRevealed == false) {
                findViewById<ImageView>(R.id.ic_success).setBackgroundResource(R.drawable.ic_success_grey)
            } else {
                findViewById<ImageView>(R.id.ic_success).setBackgroundResource(R.drawable.ic_success)
            }

            if (sentFollowUpMessage == false) {
                findViewById<ImageView>(R.id.ic_failed).setBackgroundResource(R.drawable.ic_success_grey)
            } else {
                findViewById<ImageView>(R.id.ic_failed).setBackgroundResource(R.drawable.ic_success)
            }
        }

        chatViewModel?.requestRefund(quoteId)
        // The observer registered above overwrites these fields whenever the quote emits;
        // getBoolean gives false for a missing key and the safe call gives null when there are no
        // extras.
        phoneRevealed = intent?.extras?.getBoolean("PHONE_REVEALED")
        sentFollowUpMessage = intent?.extras?.getBoolean("HAS_SENT_MESSAGE")

        // Both criteria lines insert the customer name into their string resources.
        findViewById<TextView>(R.id.criteria_1).text = String.format(
            resources.getString(R.string.reveal_phone_number),
            customerName
        )

        findViewById<TextView>(R.id.criteria_2).text = String.format(
            resources.getString(R.string.send_a_follow_up_message),
            customerName
        )
    }
}
