/*
 * Shows one filtered list of credit transactions and loads more as the user scrolls. onCreateView
 * attaches the fragment to the injected presenter, starts the first load and hands the presenter
 * the list's scroll events; the presenter then calls back through the view interface. Each scroll
 * callback may request the next page. A loading flag is set when a placeholder row is added and
 * cleared when a batch arrives, and requests are skipped while it is set.
 */
package au.com.prirevio.businessapp.ui.settings.creditshistory

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.QuotingCreditTransaction
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsHistoryFragment
import au.com.prirevio.businessapp.util.DateUtil
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_credits_history.view.*
import timber.log.Timber

class CreditsHistoryFragment : Fragment(), CreditsHistoryMvpView {

    private var mLayoutManager: LinearLayoutManager? = null
    private var creditsJoinedDate = ""

    @set:Inject
    var mQuoteHistoryPresenter: CreditsHistoryPresenter? = null
    private var visibleItemCount: Int = 0
    /**
     * Load threshold: set to the size of the first batch, then raised by one page offset each time
     * another page is requested.
     */
    private var totalItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    /**
     * True from when a placeholder row is added until the next batch is displayed; updateScroll
     * requests nothing while it is set.
     */
    private var loading: Boolean = false
    private var mFilterType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            (activity as BaseActivity).activityComponent().inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_credits_history, container, false)
        mQuoteHistoryPresenter!!.attachView(this)

        mLayoutManager = LinearLayoutManager(context)
        view.rcv_quote_history.layoutManager = mLayoutManager

        if (arguments != null) {
            // Falls back to FILTER_ALL when the argument is missing; the filter is kept for later
            // page requests and for the join-date check.
            mFilterType = arguments!!.getInt(ARG_FILTER, FILTER_ALL)
            Timber.d("creating a fragment, with filter type of %s", mFilterType)
            mQuoteHistoryPresenter!!.loadCreditsHistory(mFilterType)
            mQuoteHistoryPresenter!!.loadPager(RxRecyclerView
                    .scrollEvents(view.rcv_quote_history).toFlowable(BackpressureStrategy.BUFFER))
        }
        val creditMigrationDate = Prefs.INSTANCE.creditsMigratedDate
        // The join date text stays empty when no migration date is stored, and that later hides
        // the bottom date label.
        if (!TextUtils.isEmpty(creditMigrationDate)) {
            val formattedDate = DateUtil.getFormattedDateStringInFormat("yyyy-MM-dd'T'HH:mm:ssZ", creditMigrationDate)
            creditsJoinedDate = String.format(getString(R.string.credits_history_joined_date), formattedDate)
        }
        return view
    }

    override fun displayQuoteHistory(creditTransactions: ArrayList<QuotingCreditTransaction>, first: Boolean) {
        // An empty batch changes the no-activity label only on the first load, so a later empty
        // page does not cover rows already listed.
        if (first || creditTransactions.size > 0) view!!.txt_no_activity.visibility = if (creditTransactions.size > 0) View.GONE else View.VISIBLE
        // The first batch replaces the adapter; later batches drop the placeholder row and append
        // to the existing adapter.
        if (first) {
            view!!.rcv_quote_history.adapter = CreditsHistoryAdapter(creditTransactions, creditsJoinedDate)
            totalItemCount = creditTransactions.size
        } else {
            (view!!.rcv_quote_history.adapter as CreditsHistoryAdapter).removeNullTransaction()
            (view!!.rcv_quote_history.adapter as CreditsHistoryAdapter).addNewTransactions(creditTransactions)
        }
        loading = false
    }

    override fun showProgress(progressVisible: Boolean) {
        Timber.d("Turning off the progress loader")
        if (isAdded) {
            view!!.prg_loading.visibility = if (progressVisible) View.VISIBLE else View.GONE
        }
    }

    override fun showLoadingError() {
        if (isAdded && view != null) Snackbar.make(view!!, R.string.credits_history_load_failed, Snackbar.LENGTH_SHORT).show()
    }

    override fun updateScroll() {
        visibleItemCount = mLayoutManager!!.childCount
        pastVisibleItems = mLayoutManager!!.findFirstVisibleItemPosition()
        // Example: with totalItemCount 20, 8 visible rows and the first visible position at 12, 8
        // + 12 = 20 reaches the threshold. The next page is requested and the threshold grows by
        // OFFSET_PAGE.
        if (!loading && visibleItemCount + pastVisibleItems >= totalItemCount) {
            Timber.d("SCROLL IS UPDATING AGAIN")
            totalItemCount += TransactionsHistoryFragment.OFFSET_PAGE
            mQuoteHistoryPresenter!!.loadCreditsHistory(mFilterType)
            (view!!.rcv_quote_history.adapter as CreditsHistoryAdapter).removeNullTransaction()
        }
    }


    override fun addNullObject() {
        Timber.e("Null object added")
        // Posted to the main looper so the flag and adapter change run on the UI thread, whichever
        // thread the presenter calls from.
        Handler(Looper.getMainLooper()).post {
            loading = true
            (view!!.rcv_quote_history.adapter as CreditsHistoryAdapter).addNullTransaction()
        }
    }

    override fun showCreditsDate() {
        // The bottom label appears only on the all-transactions tab, and only when a join date was
        // built in onCreateView.
        if (mFilterType == FILTER_ALL && !TextUtils.isEmpty(creditsJoinedDate)) {
            view!!.txt_credit_join_date_bottom.visibility = View.VISIBLE
            view!!.txt_credit_join_date_bottom.text = creditsJoinedDate
            view!!.txt_credit_join_date_bottom.bringToFront()
        } else {
            view!!.txt_credit_join_date_bottom.visibility = View.GONE
        }
    }

    override fun showCreditsDateInList() {
        (view!!.rcv_quote_history.adapter as CreditsHistoryAdapter).addMigrationDateItem()
    }

    companion object {

        /**
         * Filter codes are passed through the arguments and on to the presenter; the activity
         * creates one tab per code.
         */
        val FILTER_ALL = 1
        val FILTER_REFUNDS = 2
        val FILTER_USED = 3
        private val ARG_FILTER = "filter"

        /**
         * Storing the filter in the arguments bundle lets it survive the system recreating the
         * fragment.
         */
        fun newInstance(filterType: Int): CreditsHistoryFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_FILTER, filterType)
            val fragment = CreditsHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
