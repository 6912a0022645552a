/*
 * Shows a settings screen that sums up the user's plan, quoting credits and last transaction,
 * using values stored in Prefs and plan details refreshed through NewSettingPresenter. onCreate
 * injects the presenter, attaches this fragment as its view and builds the MainViewModel. onStart
 * fills in the credit and transaction text, wires the row clicks and the divider, and asks the
 * presenter for plan details when a plan id is stored. The presenter answers through
 * updatedPlanDetail, which draws the plan and saves it, or through errorUpdatePlanDetail, which
 * shows the pay-as-you-go header.
 */
package au.com.prirevio.businessapp.ui.settings.plandetails

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.PlanModel
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.MainViewModel
import au.com.prirevio.businessapp.ui.billing.transactions.TransactionsActivity
import au.com.prirevio.businessapp.ui.settings.creditshistory.CreditsHistoryActivity
import au.com.prirevio.businessapp.ui.settings.plandetails.planinfo.PlanInfoActivity
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.PhoneUtils
import au.com.prirevio.businessapp.util.Utility

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements NewSettingMvpView so the presenter can push plan results straight into this
 * fragment's views.
 */
class NewSettingActivityFragment : BaseFragment(), NewSettingMvpView {

    /**
     * Filled by the host activity's component in onCreate, so it is ready before onStart and
     * onResume use it.
     */
    @Inject
    lateinit var newProfilePresenter: NewSettingPresenter
    /**
     * Scoped to this fragment through ViewModelProviders.of(this); onStart uses it only to watch
     * team permissions.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_new_setting_activity, container, false)
    }

    private fun initViewModel() {
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    /**
     * Injection must come before attachView, because attachView is called on the injected
     * presenter; the cast assumes the host is a BaseActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent().inject(this)
        newProfilePresenter.attachView(this)
        initViewModel()
    }

    /**
     * Runs on every start, after onCreateView, so requireView() is available and all texts and
     * listeners are set again each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        // ==== Plan View ====
        val planId = Prefs.INSTANCE.getPlanId().toString()
        // The id is compared as text, so only an empty value or "0" counts as no plan; an id of 42
        // becomes "42" and triggers a presenter request, while 0 shows pay-as-you-go straight
        // away.
        if (planId.isNotEmpty() && planId != "0") {
            newProfilePresenter.updatePlanDetail(planId)
        } else {
            (requireView().findViewById(R.id.amount_due_view) as AmountDueView).findViewById<OFButton>(R.id.amount_main_button).visibility = View.GONE
            // The current_plan string is used as a format pattern whose single argument is the
            // plan name; the same hide-button-and-tags fallback also appears for cancelled plans
            // and load errors.
            val text = context!!.resources.getString(R.string.current_plan)
            val paygText = String.format(text, "Pay as you go")
            (requireView().findViewById(R.id.current_plan_title) as TextView).text = paygText
            (requireView().findViewById(R.id.current_plan_tag) as TextView).visibility = View.GONE
            (requireView().findViewById(R.id.current_plan_last_update) as TextView).visibility = View.GONE

        }

        // ==== Credits View ====
        val creditBalance = Prefs.INSTANCE.getQuotingCreditBalance()
        // The stored quoting credit balance is the only argument to the current_credits_balance
        // pattern.
        val currentBalance = String.format(context!!.resources.getString(R.string.current_credits_balance), creditBalance)
        (requireView().findViewById(R.id.current_balance) as TextView).text = currentBalance

        val lastQuotedDate = Prefs.INSTANCE.getLastQuotedDate()
        // An empty stored date means no quote has been sent; any other value must be an ISO 8601
        // string for the conversion below.
        if (lastQuotedDate.isEmpty()) {
            (requireView().findViewById(R.id.credit_last_update) as TextView).text = context!!.resources.getString(R.string.quote_activity_no_quotes_sent)
        } else {
            // Two steps: the ISO 8601 value is first turned into the intermediate date string,
            // which the history formatter then turns into display text.
            val transformedDate = DateUtil.getHistoryFormattedDateStringFromUTCString(
                    DateUtil.getFormattedDateStringFromISO8601String(lastQuotedDate)
            )
            val updateText = String.format(context!!.resources.getString(R.string.credit_card_updated_at), transformedDate)
            (requireView().findViewById(R.id.credit_last_update) as TextView).text = updateText
        }

        // === Transaction section ===
        val lastTransDate = Prefs.INSTANCE.getLastTransactionCreatedAt()
        // An empty stored creation time shows the no-transactions text instead of a date.
        if (lastTransDate.isEmpty()) {
            (requireView().findViewById(R.id.transaction_date) as TextView).text = context!!.resources.getString(R.string.no_transactions)
        } else {
            val transformedDate = DateUtil.getFormattedDateStringFromUTCString(lastTransDate).toString()
            val transactionText = String.format(context!!.resources.getString(R.string.transactions_last_on), transformedDate)
            (requireView().findViewById(R.id.transaction_date) as TextView).text = transactionText
        }


        (requireView().findViewById(R.id.credit_history_layout) as ConstraintLayout).setOnClickListener {
            // Each row opens its own screen; the click handlers are set again on every onStart.
            startActivity(Intent(context, CreditsHistoryActivity::class.java))
        }

        (requireView().findViewById(R.id.transaction_layout) as ConstraintLayout).setOnClickListener {
            startActivity(Intent(context, TransactionsActivity::class.java))
        }

        (requireView().findViewById(R.id.current_plan_layout) as ConstraintLayout).setOnClickListener {
            startActivity(Intent(context, PlanInfoActivity::class.java))
        }

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the divider
        // stays in whatever state the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The divider appears once the content scrolls down and hides only when it is back at
            // the very top; scrolling 0→40 shows it, 40→10 keeps it, and 10→0 hides it.
            val scrollChangeListener = View.OnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (scrollY > oldScrollY) {
                    requireView().findViewById<View>(R.id.topDivider).visibility = View.VISIBLE
                }
                if (scrollY == 0) {
                    requireView().findViewById<View>(R.id.topDivider).visibility = View.GONE
                }
            }
            (requireView().findViewById(R.id.scroll_view_settings) as ScrollView).setOnScrollChangeListener(scrollChangeListener)
        }

        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed;
        // a null result leaves the rows as they are.
        mainViewModel.getPermissionsFromDB().observe(viewLifecycleOwner) { permissions ->
            if (permissions != null) {
                // Only the edit permission on quote activity shows the credit history and
                // transaction rows; any other value hides both.
                showQuoteActivity(permissions.quoteActivity == TeamPermissions.PERMISSION_EDIT)
            }
        }
    }

    /**
     * Shows or hides both quote-related rows together, so they are always in the same state.
     */
    private fun showQuoteActivity(show: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.credit_history_layout).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }

        requireView().findViewById<ConstraintLayout>(R.id.transaction_layout).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Fills the amount-due card from the plan's payment state and the plan header from its current
     * state; a null plan is only logged.
     */
    private fun setupViewForPlannedUser(plan: PlanModel?) {
        if (plan == null) {
            Timber.d("Plan is null")
            return
        }

        val amountText: String
        val buttonText: String
        val descriptionText: String
        // On a failed payment the card shows "$" followed by the fee's text, a call-for-help
        // button and the failed attempt date; otherwise it shows a fixed $0.00, a view-invoice
        // button and the all-paid text.
        if (plan.hasFailedPayment()) {
            amountText = "$" + plan.fee.toString()
            buttonText = context!!.resources.getString(R.string.need_help_call)
            val text = context!!.resources.getString(R.string.failed_payment_desc)
            descriptionText = String.format(text, plan.failedPaymentAttemptDate())
        } else {
            amountText = "$0.00"
            buttonText = context!!.resources.getString(R.string.view_invoice)
            descriptionText = context!!.resources.getString(R.string.all_paid)
        }

        // A cancelled plan gets the pay-as-you-go header and no main button, but the amount card
        // below is still filled with the values chosen above.
        if (plan.currentState == "cancelled") {
            (requireView().findViewById(R.id.amount_due_view) as AmountDueView).findViewById<OFButton>(R.id.amount_main_button).visibility = View.GONE

            val text = context!!.resources.getString(R.string.current_plan)
            val paygText = String.format(text, "Pay as you go")
            (requireView().findViewById(R.id.current_plan_title) as TextView).text = paygText
            (requireView().findViewById(R.id.current_plan_tag) as TextView).visibility = View.GONE
            (requireView().findViewById(R.id.current_plan_last_update) as TextView).visibility = View.GONE

        } else {
            // The activation date is read from Prefs, not from the plan passed in, and goes
            // through the same two-step formatting as the quote date.
            val transformedDate = DateUtil.getHistoryFormattedDateStringFromUTCString(
                    DateUtil.getFormattedDateStringFromISO8601String(Prefs.INSTANCE.getPlanActivationDate())
            )

            (requireView().findViewById(R.id.current_plan_title) as TextView).text = String.format(context!!.resources.getString(R.string.current_plan), plan.displayName)
            (requireView().findViewById(R.id.current_plan_tag) as TextView).text = plan.getState()
            (requireView().findViewById(R.id.current_plan_tag) as TextView).setTextColor(context!!.resources.getColor(plan.statusColor()))
            val currentCreditLastUpdate = String.format(context!!.resources.getString(R.string.credit_card_updated_at), transformedDate.toString())
            (requireView().findViewById(R.id.current_plan_last_update) as TextView).text = currentCreditLastUpdate
        }

        (requireView().findViewById(R.id.amount_due_view) as AmountDueView).findViewById<OFButton>(R.id.amount_main_button).setTextAppearance(R.style.AmountViewButton)
        (requireView().findViewById(R.id.amount_due_view) as AmountDueView).setAmount(amountText)
        (requireView().findViewById(R.id.amount_due_view) as AmountDueView).setButtonTitle(buttonText)
        (requireView().findViewById(R.id.amount_due_view) as AmountDueView).setDescriptionText(descriptionText)
        (requireView().findViewById(R.id.amount_due_view) as AmountDueView).showRedState(plan.hasFailedPayment())
        (requireView().findViewById(R.id.amount_due_view) as AmountDueView).setButtonOnClickListener {
            when {
                it -> {
                    PhoneUtils.dialAction(activity as Activity, getString(R.string.sales_number))
                }
                !it -> {
                    Utility.openInvoice(plan.invoiceURL, Prefs.INSTANCE.getToken(""), context)
                }
            }
        }
    }
    /**
     * Draws the fetched plan first, then saves it through Prefs.setPlan.
     */
    override fun updatedPlanDetail(planModel: PlanModel) {
        setupViewForPlannedUser(planModel)
        Prefs.INSTANCE.setPlan(planModel)
    }

    /**
     * Every load failure ends in the same pay-as-you-go header as having no plan id; the error
     * text is not shown.
     */
    override fun errorUpdatePlanDetail(errorString: String) {
        (requireView().findViewById(R.id.amount_due_view) as AmountDueView).findViewById<OFButton>(R.id.amount_main_button).visibility = View.GONE

        val text = context!!.resources.getString(R.string.current_plan)
        val paygText = String.format(text, "Pay as you go")
        (requireView().findViewById(R.id.current_plan_title) as TextView).text = paygText
        (requireView().findViewById(R.id.current_plan_tag) as TextView).visibility = View.GONE
        (requireView().findViewById(R.id.current_plan_last_update) as TextView).visibility = View.GONE
    }

    /**
     * Asks for the plan on every resume, without the empty or "0" check used in onStart; when
     * onStart has already asked, both answers arrive through updatedPlanDetail.
     */
    override fun onResume() {
        super.onResume()
        newProfilePresenter.updatePlanDetail(Prefs.INSTANCE.getPlanId().toString())
    }

    private fun isPlannedUser(): Boolean {
        return true
    }
}
