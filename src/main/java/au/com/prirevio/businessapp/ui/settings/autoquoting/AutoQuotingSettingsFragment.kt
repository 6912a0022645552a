/*
 * Shows the auto-quoting settings as a fixed list of six rows, opens a separate activity for each
 * tapped row, and confirms what those activities saved with snackbars. The view model's settings
 * query runs on every resume and on pull-to-refresh. Its data or error LiveData then stops the
 * refresh spinner, swaps the skeleton placeholder for the real rows and redraws the adaptor. The
 * view model must exist before onViewCreated registers observers, and the recycler view, adaptor
 * and skeleton exist only after onViewCreated. Child activities are started for result, and
 * boolean flags in the intent they return decide which confirmation appears.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.profile.CustomLayoutManager
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgetActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.dates.AutoQuotingDateBaseActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.AutoQuotingPricingActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type.AutoQuotingServiceBaseActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import kotlinx.android.synthetic.main.auto_quoting_settings_fragment.*

class AutoQuotingSettingsFragment : BaseFragment() {

    // The view model is created in onCreate, while the adaptor and skeleton are created in
    // setupRecyclerView, so nothing may touch the last two before onViewCreated.
    private lateinit var viewModel: AutoQuotingSettingsViewModel
    private lateinit var adaptor: AutoQuotingSettingsFragmentAdaptor
    private lateinit var skeleton: Skeleton

    // AQ_RESULT is the request code for every child activity and also the result code
    // onActivityResult waits for. Each key names a boolean extra that a child puts in its result
    // intent.
    companion object {

        // result
        const val AQ_RESULT = 1234

        // keys
        const val DAILY_BUDGET_SUCCESS = "DAILY_BUDGE_SUCCESS"
        const val SERVICE_AREA_SUCCESS = "SERVICE_AREA_SUCCESS"
        const val SERVICE_TYPE_SUCCESS = "SERVICE_TYPE_SUCCESS"
        const val PRICING_SUCCESS = "PRICING_SUCCESS"
        const val BLOCK_DATES_SUCCESS = "BLOCK_DATES_SUCCESS"
        const val PAUSE_DATES_SUCCESS = "PAUSE_DATES_SUCCESS"
        const val CLEAR_DATES_SUCCESS = "CLEAR_DATES_SUCCESS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, where setupObservers subscribes to the view model's
        // LiveData.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.auto_quoting_settings_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // onActivityResult runs before onResume, so returning from a child settings activity shows
        // its snackbar and then reloads the list.
        getAutoQuotingInfo()
    }

    override fun onStart() {
        super.onStart()
        // The listener is set here because onStart follows onViewCreated, by which point
        // swipe_refresh_layout has been inflated.
        setupRefreshControl()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked and the request code is ignored, so a child must finish
        // with AQ_RESULT for any message to show. A null intent shows nothing.
        if (resultCode == AQ_RESULT) {
            data?.let {
                // Each flag is checked separately, so an intent with several true flags triggers
                // several snackbar calls in this order. A missing key counts as false.
                if (it.getBooleanExtra(DAILY_BUDGET_SUCCESS, false)) {
                    showSuccessSnackBar(AutoQuotingSettingsSection.DAILY_BUDGET)
                }
                if (it.getBooleanExtra(SERVICE_AREA_SUCCESS, false)) {
                    showSuccessSnackBar(AutoQuotingSettingsSection.SERVICE_AREA)
                }
                if (it.getBooleanExtra(SERVICE_TYPE_SUCCESS, false)) {
                    showSuccessSnackBar(AutoQuotingSettingsSection.SERVICE_TYPE)
                }
                if (it.getBooleanExtra(PRICING_SUCCESS, false)) {
                    showSuccessSnackBar(AutoQuotingSettingsSection.PRICING)
                }
                if (it.getBooleanExtra(BLOCK_DATES_SUCCESS, false)) {
                    showSuccessSnackBar(AutoQuotingSettingsSection.BLOCK_DATES)
                }
                if (it.getBooleanExtra(PAUSE_DATES_SUCCESS, false)) {
                    showSuccessSnackBar(AutoQuotingSettingsSection.PAUSE)
                }
                // Clearing dates has no list section of its own, so its message is built here
                // instead of in showSuccessSnackBar.
                if (it.getBooleanExtra(CLEAR_DATES_SUCCESS, false)) {
                    view?.let { v ->
                        activity?.let { a ->
                            val msg = a.resources.getString(R.string.dates_been_cleared)
                            PrirevioSnackbar.make(v, msg).show()
                        }
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this).get(AutoQuotingSettingsViewModel::class.java)
    }

    private fun showSuccessSnackBar(section: AutoQuotingSettingsSection) {
        // Does nothing if the fragment has no view or no activity at the moment the result is
        // handled.
        view?.let {
            activity?.let { a ->
                val msg = when (section) {
                    AutoQuotingSettingsSection.DAILY_BUDGET -> a.resources.getString(R.string.credit_limit_set)
                    AutoQuotingSettingsSection.SERVICE_AREA -> a.resources.getString(R.string.service_area_success)
                    AutoQuotingSettingsSection.SERVICE_TYPE -> a.resources.getString(R.string.service_type_success)
                    AutoQuotingSettingsSection.PRICING -> a.resources.getString(R.string.pricing_success)
                    AutoQuotingSettingsSection.BLOCK_DATES -> a.resources.getString(R.string.block_dates_set)
                    AutoQuotingSettingsSection.PAUSE -> a.resources.getString(R.string.pause_dates_set)
                    else -> ""
                }
                PrirevioSnackbar.make(it, msg, 0).show()
            }
        }
    }

    private fun setupRecyclerView() {
        // The fragment must be attached, because activity!! here and context!! in the handler
        // throw otherwise. Each tapped section starts its own activity with AQ_RESULT as the
        // request code.
        adaptor = AutoQuotingSettingsFragmentAdaptor(activity!!)
        adaptor.setOnItemClickHandler {
            when (it) {
                AutoQuotingSettingsSection.DAILY_BUDGET -> {
                    startActivityForResult(Intent(context!!, DailyBudgetActivity::class.java), AQ_RESULT)
                }
                AutoQuotingSettingsSection.SERVICE_AREA -> {
                    // Service area and service type share one activity. The enum passed under this
                    // key tells it which section to edit.
                    val intent = Intent(context!!, AutoQuotingServiceBaseActivity::class.java)
                    intent.putExtra(
                        "AutoQuotingServiceBaseActivityType",
                        AutoQuotingSettingsSection.SERVICE_AREA
                    )
                    startActivityForResult(intent, AQ_RESULT)
                }
                AutoQuotingSettingsSection.SERVICE_TYPE -> {
                    val intent = Intent(context!!, AutoQuotingServiceBaseActivity::class.java)
                    intent.putExtra(
                        "AutoQuotingServiceBaseActivityType",
                        AutoQuotingSettingsSection.SERVICE_TYPE
                    )
                    startActivityForResult(intent, AQ_RESULT)
                }
                AutoQuotingSettingsSection.PRICING -> {
                    val intent = Intent(context!!, AutoQuotingPricingActivity::class.java)
                    startActivityForResult(intent, AQ_RESULT)
                }
                AutoQuotingSettingsSection.BLOCK_DATES -> {
                    // Block dates and pause share one date activity, distinguished by the enum
                    // under this key.
                    val intent = Intent(context!!, AutoQuotingDateBaseActivity::class.java)
                    intent.putExtra(
                        "AutoQuotingDateBaseActivityType",
                        AutoQuotingSettingsSection.BLOCK_DATES
                    )
                    startActivityForResult(intent, AQ_RESULT)
                }
                AutoQuotingSettingsSection.PAUSE -> {
                    val intent = Intent(context!!, AutoQuotingDateBaseActivity::class.java)
                    intent.putExtra(
                        "AutoQuotingDateBaseActivityType",
                        AutoQuotingSettingsSection.PAUSE
                    )
                    startActivityForResult(intent, AQ_RESULT)
                }
                else -> {
                }
            }
        }
        aq_recycler_view.adapter = adaptor
        aq_recycler_view.isNestedScrollingEnabled = false
        val manager = CustomLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        aq_recycler_view.layoutManager = manager
        aq_recycler_view.computeVerticalScrollOffset()
        // Six placeholder rows built from the same row layout stand in for the six sections until
        // the first data or error arrives and showOriginal is called.
        skeleton =
            aq_recycler_view.applySkeleton(R.layout.row_basic, 6)
        skeleton.maskCornerRadius = 10F
        skeleton.showSkeleton()
    }

    private fun setupObservers() {
        // Observing through viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed and is added again on the next onViewCreated.
        viewModel.autoQuotingLiveData.observe(viewLifecycleOwner, Observer { data ->
            swipe_refresh_layout.isRefreshing = false
            skeleton.showOriginal()
            // The adaptor reads only this reference. notifyDataSetChanged rebinds all six rows
            // against it.
            adaptor.autoQuotingData = data
            adaptor.notifyDataSetChanged()
        })
        // On error the adaptor keeps its previous data, so the rows redraw with the last loaded
        // values, or with null before any success.
        viewModel.networkErrorLiveData.observe(viewLifecycleOwner, Observer { data ->
            swipe_refresh_layout.isRefreshing = false
            skeleton.showOriginal()
            adaptor.notifyDataSetChanged()
            // view!! relies on the error arriving while the view exists, which observing through
            // viewLifecycleOwner ensures.
            showToastieBoyError(data, view!!)
        })
    }

    private fun getAutoQuotingInfo() {
        // Resume and the refresh listener run the same query, and its outcome reaches the screen
        // only through the two observers.
        viewModel.getAutoQuotingSetting()
    }

    private fun setupRefreshControl() {
        swipe_refresh_layout.setOnRefreshListener {
            viewModel.getAutoQuotingSetting()
        }
    }
}
