/*
 * Shows a body text with the customer's name and a list of refund-policy criteria for a quote,
 * filled from ChatViewModel. onCreate reads the customer name, quote id and job id from the intent
 * and attaches UnsuccessfulAdapter to the RecyclerView. It then picks one of two loading paths
 * using the is_request_refund_v2_enabled extra. Either path calls requestRefund and, whenever its
 * LiveData emits usable data, replaces the adapter's rows and redraws them; the OK and close
 * buttons only finish the screen.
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

class UnsuccessfulActivity : BaseActivity() {

    /**
     * Obtained from ViewModelProvider, so a recreated activity gets the same instance; it stays
     * null only until one of the two loading paths runs.
     */
    var chatViewModel: ChatViewModel? = null
    /**
     * These defaults are overwritten in onCreate, and getStringExtra returns null for a missing
     * extra, so each field can be null afterwards.
     */
    var customerName: String? = ""
    var quoteId: String? = ""
    var jobId: String? = ""
    /**
     * Created with the activity and kept for its whole life; both loading paths push rows into
     * this one instance.
     */
    val adapter = UnsuccessfulAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unsuccessful)

        customerName = intent.getStringExtra("customer_name")
        quoteId = intent.getStringExtra("quote_id")
        jobId = intent.getStringExtra("job_id")

        // The extras are read before this point because both loading paths pass quoteId to the
        // view model.
        initRecyclerView()
        // A missing extra defaults to false, which selects the legacy path.
        val isRequestRefundV2Enabled = intent.getBooleanExtra("is_request_refund_v2_enabled", false)
        if (isRequestRefundV2Enabled) {
            initViewModel()
        } else {
            initViewModelLegacy()
        }
        initView()
    }

    private fun initViewModel() {
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        // requestRefund receives quoteId even when it is null, while the policy-check reload below
        // runs only for a non-null id.
        chatViewModel?.requestRefund(quoteId)
        quoteId?.let { chatViewModel?.reloadQuoteRefundPolicyChecks(it) }
        // Null values, and values whose hasValidPolicy returns false, are ignored, so the previous
        // rows stay on screen.
        chatViewModel?.mQuoteRefundPolicyChecks?.observe(this, { quote ->
            quote?.let {
                val hasValidPolicy = it.hasValidPolicy()
                if (hasValidPolicy) {
                    adapter.setData(it.refundRequestPolicyChecks.toRequestAvailabilityList())
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initViewModelLegacy() {
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        chatViewModel?.requestRefund(quoteId)
        chatViewModel?.mQuote?.observe(this, { quote ->
            if (quote.refundRequestPolicyChecks.availability != null) {
                val quotePolicyList = mutableListOf<RequestAvailability>()
                quotePolicyList.add(
                    RequestAvailability(
                        "Responded to your quote through the inbox",
                        quote.refundRequestPolicyChecks.availability.isCustomerResponded
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "Hired alternative business",
                        quote.refundRequestPolicyChecks.availability.isHiredSomeoneElse
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "Declined your quote",
                        quote.refundRequestPolicyChecks.availability.isDeclined
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "You have already confirmed this job as won",
                        quote.refundRequestPolicyChecks.availability.isPickedByBusiness
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "Been in contact with another business",
                        quote.refundRequestPolicyChecks.availability.isContactedExternal
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "Requested more quotes",
                        quote.refundRequestPolicyChecks.availability.isRequestedMoreQuotes
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "Hired you for the job",
                        quote.refundRequestPolicyChecks.availability.isHired
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "Decided to complete the job outside of Prirevio",
                        quote.refundRequestPolicyChecks.availability.isCompletedExternal
                    )
                )
                quotePolicyList.add(
                    RequestAvailability(
                        "Been in contact with our customer support " +
                                "team",
                        quote.refundRequestPolicyChecks.availability.isCustomerContactedSupport
                    )
                )

                // setData does not notify the RecyclerView, so notifyDataSetChanged must follow
                // for the new rows to be drawn.
                adapter.setData(quotePolicyList)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun initView() {
        // The body text is the request_refund_2 string formatted with customerName.
        findViewById<TextView>(R.id.request_refund_body_text_view).text =
            String.format(
                resources.getString(R.string.request_refund_2),
                customerName
            )
        // Both the close and OK buttons only finish the activity and set no result.
        findViewById<ImageView>(R.id.toolbar_close_button).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.ok_button).setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        // The layout is vertical and not reversed, so rows appear top to bottom in list order.
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.unsuccessful_recycler_view).layoutManager =
            linearLayoutManager
        findViewById<RecyclerView>(R.id.unsuccessful_recycler_view).adapter = adapter
    }
}
