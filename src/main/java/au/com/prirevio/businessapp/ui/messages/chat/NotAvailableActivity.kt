/*
 * Shows a screen explaining why a refund cannot be requested for a quote, with policy criteria
 * listed in a vertical RecyclerView backed by NotAvailableAdapter. onCreate reads the customer
 * name, quote id and job id from intent extras and attaches the list. It then picks one of two
 * view-model paths by the "is_request_refund_v2_enabled" extra. The newer path reloads refund
 * policy checks and maps them with toRequestAvailabilityList; the legacy path builds eight fixed
 * criteria from the quote's availability flags. Both paths replace the adapter's data from a
 * LiveData observer, and initView sets the body text and the buttons.
 */
package au.com.prirevio.businessapp.ui.messages.chat

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.views.remove
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_not_available.*

class NotAvailableActivity : BaseActivity() {

    var chatViewModel: ChatViewModel? = null
    var customerName: String? = ""
    var quoteId: String? = ""
    var jobId: String? = ""

    var mDataManager: DataManager? = null

    val disposables = CompositeDisposable()

    val adapter = NotAvailableAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_available)

        customerName = intent.getStringExtra("customer_name")
        quoteId = intent.getStringExtra("quote_id")
        jobId = intent.getStringExtra("job_id")
        // The adapter is attached here, before either path registers an observer that pushes data
        // into it.
        initRecyclerView()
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
        // requestRefund receives quoteId even when it is null, while the policy reload below only
        // runs for a non-null quoteId.
        chatViewModel?.requestRefund(quoteId)

        quoteId?.let {
            chatViewModel?.reloadQuoteRefundPolicyChecks(it)
        }

        // The list changes only when the emitted value is non-null and hasValidPolicy returns
        // true; otherwise it keeps its previous content, which is empty on first load.
        chatViewModel?.mQuoteRefundPolicyChecks?.observe(this) { quote ->

            quote?.let { quote ->

                if (quote.hasValidPolicy()) {
                    adapter.setData(quote.refundRequestPolicyChecks.toRequestAvailabilityList())
                    // setData only swaps the list reference, so this call is what makes the
                    // RecyclerView redraw its rows.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initViewModelLegacy() {
        chatViewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        chatViewModel?.requestRefund(quoteId)
        // The legacy path observes mQuote instead, and shows nothing while the availability block
        // is null.
        chatViewModel?.mQuote?.observe(this){quote ->

            val list = mutableListOf<RequestAvailability>()
            if (quote.refundRequestPolicyChecks.availability != null) {
                val responded =
                    RequestAvailability(
                        "Responded to your quote through the inbox",
                        quote.refundRequestPolicyChecks.availability.isCustomerResponded
                    )
                val hired =
                    RequestAvailability(
                        "Hired alternative business",
                        quote.refundRequestPolicyChecks.availability.isHiredSomeoneElse
                    )
                val declined =
                    RequestAvailability(
                        "Declined your quote",
                        quote.refundRequestPolicyChecks.availability.isDeclined
                    )
                val pickedByBusiness =
                    RequestAvailability(
                        "You have already confirmed this job as won",
                        quote.refundRequestPolicyChecks.availability.isPickedByBusiness
                    )

                val contactedExternal =
                    RequestAvailability(
                        "Been in contact with another business",
                        quote.refundRequestPolicyChecks.availability.isContactedExternal
                    )

                val requestedMoreQuotes =
                    RequestAvailability(
                        "Requested more quotes",
                        quote.refundRequestPolicyChecks.availability.isRequestedMoreQuotes
                    )
                val hired_you =
                    RequestAvailability(
                        "Hired you for the job",
                        quote.refundRequestPolicyChecks.availability.isHired
                    )
                val completedExternal =
                    RequestAvailability(
                        "Decided to complete the job outside of Prirevio",
                        quote.refundRequestPolicyChecks.availability.isCompletedExternal
                    )
                // Add order is display order. The view holder hides any row whose flag is false,
                // so only the criteria that are true stay visible.
                list.add(responded)
                list.add(hired)
                list.add(declined)
                list.add(pickedByBusiness)
                list.add(contactedExternal)
                list.add(requestedMoreQuotes)
                list.add(hired_you)
                list.add(completedExternal)

                adapter.setData(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initView() {

        request_refund_body_text_view.text = String.format(resources.getString(R.string.request_refund_2), customerName)
        // For a quote invite, the body text is replaced with a different string and remove is
        // applied to the criteria list. The view model still loads data either way.
        if (intent.getBooleanExtra("is_quote_invite", false)) {
            request_refund_body_text_view.text = String.format(resources.getString(R.string.request_refund_5), customerName)
            not_available_recycler_view.remove()
        }
        // The close button and the OK button both only finish the activity, with no result set.
        toolbar_close_button.setOnClickListener {
            finish()
        }
        ok_button.setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        not_available_recycler_view.layoutManager = layoutManager
        not_available_recycler_view.adapter = adapter
    }
}
