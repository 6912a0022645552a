/*
 * Shows one filtered list of payment transactions, loaded page by page, and acts as the view for
 * TransactionsPresenter. onCreateView attaches the presenter, requests the first page and passes
 * the list's scroll events to the presenter, which answers each event by calling updateScroll.
 * When the visible rows reach totalItemCount and no load is pending, the next page is requested.
 * The presenter may first call addNullObject to append a loading row, which displayTransactions
 * later removes before appending the new rows. The loading flag is set in addNullObject and
 * cleared in displayTransactions, so scroll events in between start no further requests.
 */
package au.com.prirevio.businessapp.ui.billing.transactions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PaymentTransactions
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import timber.log.Timber

class TransactionsHistoryFragment : BaseFragment(), TransactionsMvpView {
    /**
     * The fragment's own layout manager, attached in onCreateView; updateScroll reads visible
     * positions from it.
     */
    private var mLayoutManager: LinearLayoutManager? = null
    @Inject
    lateinit var mTransactionPresenter: TransactionsPresenter
    private var pastVisibleItems: Int = 0
    private var visibleItemCount: Int = 0
    /**
     * Row count at which the next page is requested; it is set to the size of the first page, then
     * raised by OFFSET_PAGE per request and not recomputed from later pages.
     */
    private var totalItemCount: Int = 0
    private var loading: Boolean = false
    /**
     * Read from the arguments; it also tells the adapter whether to show refunds.
     */
    private var mFilterType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no activity yet, injection is skipped, and reading the lateinit
        // presenter in onCreateView then throws.
        activity?.let {
            (activity as BaseActivity).activityComponent().inject(this@TransactionsHistoryFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_transactions_history, container, false)
        // Must come before getTransactions and loadPager: attaching resets the page counters and
        // creates the disposable container both calls use with !!, and getTransactions checks that
        // a view is attached.
        mTransactionPresenter.attachView(this)

        mLayoutManager = LinearLayoutManager(context)
        val rcv = view.findViewById(R.id.rcv_quote_history) as RecyclerView
        rcv.layoutManager = mLayoutManager
        mLayoutManager!!.smoothScrollToPosition(view.findViewById(R.id.rcv_quote_history), null, 0)
        val args = arguments
        // Without arguments no page is loaded and scrolling is not observed.
        if (args != null) {
            mFilterType = args.getInt(ARG_FILTER, FILTER_ALL)
            mTransactionPresenter.getTransactions(mFilterType)
            val rxRecyclerView = view.findViewById<View>(R.id.rcv_quote_history) as RecyclerView
            // BUFFER keeps every scroll event if the subscriber falls behind.
            val flowable = RxRecyclerView.scrollEvents(rxRecyclerView).toFlowable(BackpressureStrategy.BUFFER)
            mTransactionPresenter.loadPager(flowable)
        }
        return view
    }


    override fun onDestroyView() {
        // Clears pending requests and the scroll subscription, so no callback reaches the
        // destroyed view.
        mTransactionPresenter.detachView()
        super.onDestroyView()
    }


    // Take our data and load our recycler view
    override fun displayTransactions(paymentTransactions: ArrayList<PaymentTransactions>, first: Boolean) {
        val noData = requireView().findViewById(R.id.txt_no_activity) as TextView
        // The no-activity label is shown only for an empty list.
        noData.visibility = (if (paymentTransactions.size > 0) View.GONE else View.VISIBLE)

        // The first page replaces the adapter; later pages remove the loading row added by
        // addNullObject and append to the existing adapter.
        if (first) {
            val rcv = requireView().findViewById(R.id.rcv_quote_history) as RecyclerView
            rcv.adapter = TransactionsAdapter(paymentTransactions, context, mFilterType == FILTER_RETURNS)
            totalItemCount = paymentTransactions.size
        } else {
            Timber.d("Remove last transaction which is null")
            var adapter = (requireView().findViewById(R.id.rcv_quote_history) as RecyclerView).adapter as TransactionsAdapter
            adapter.removeNullTransaction()
            adapter = (requireView().findViewById(R.id.rcv_quote_history) as RecyclerView).adapter as TransactionsAdapter
            adapter.addNewTransactions(paymentTransactions)
        }

        // Clearing the flag lets the next scroll event request another page.
        loading = false
        val adapter = (requireView().findViewById(R.id.rcv_quote_history) as RecyclerView).adapter as TransactionsAdapter
        adapter.addNullTransaction(false)
    }


    // Show the loading spinner
    override fun showProgress(progressVisible: Boolean) {
        // Skips the update when the fragment is not added to an activity.
        if (isAdded) {
            val prgLoading = requireView().findViewById(R.id.prg_loading) as ProgressBar
            prgLoading.visibility = (if (progressVisible) View.VISIBLE else View.GONE)
        }
    }


    override fun updateScroll() {
        visibleItemCount = mLayoutManager!!.childCount
        pastVisibleItems = mLayoutManager!!.findFirstVisibleItemPosition()
        // Example: with totalItemCount 10, 6 rows visible and the first visible at position 4, 6 +
        // 4 = 10 >= 10, so the target moves to 20 and the next page is fetched.
        if (!loading && visibleItemCount + pastVisibleItems >= totalItemCount) {
            totalItemCount += OFFSET_PAGE
            mTransactionPresenter.getTransactions(mFilterType)
        }
    }


    override fun addNullObject() {
        // Posting moves the adapter change to a later pass of the main loop, outside the scroll
        // event whose updateScroll led here; loading becomes true only when the posted block runs.
        Handler(Looper.getMainLooper()).post {
            loading = true
            val rcv = requireView().findViewById(R.id.rcv_quote_history) as RecyclerView
            val adapter = rcv.adapter as TransactionsAdapter
            adapter.addNullTransaction(true)
        }
    }


    companion object {
        private val ARG_FILTER = "filter"
        /**
         * Filter codes travel in the arguments; FILTER_RETURNS also makes the presenter ask for
         * credit payments.
         */
        val FILTER_ALL = 1
        val FILTER_RETURNS = 2
        val OFFSET_PAGE = 10

        /**
         * Stores the filter in the arguments bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(filterType: Int): TransactionsHistoryFragment {
            val args = Bundle()
            args.putInt(ARG_FILTER, filterType)
            val fragment = TransactionsHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
