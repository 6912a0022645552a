/*
 * Shows a monthly plan summary card, built entirely from values cached in Prefs.INSTANCE rather
 * than from its view model. onViewCreated toggles the background container by the DSP plan flag.
 * When the card is shown, setupDspData fills the remaining-calls, answered-calls, fee and
 * days-left texts, and setupPieChart then draws answered versus remaining calls. remainingDays
 * turns the stored next-renewal ISO 8601 string into a day count. That count feeds both the
 * days-left text and the choice to show a dial-support prompt once calls run out.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.PhoneUtils

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

import java.util.Date

class PrirevioNowMonthlyOverviewCarousel : BaseFragment() {

    /**
     * Assigned in onActivityCreated, which runs after onViewCreated, so the setup methods below
     * run before it is set and do not read it.
     */
    private lateinit var viewModel: PrirevioNowMonthlyOverviewCarouselViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.prirevio_now_monthly_overview_carousel_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(PrirevioNowMonthlyOverviewCarouselViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both branches set visibility explicitly, so the card follows the flag on every view
        // creation. Data and chart are filled only when the card is shown.
        if (Prefs.INSTANCE.isPrirevioNowHasDspPlan) {
            requireView().findViewById<ConstraintLayout>(R.id.monthly_overview_background).visibility =
                View.VISIBLE
            setupDspData()
            setupPieChart()
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.monthly_overview_background).visibility =
                View.GONE
        }
    }

    private fun setupDspData() {
        requireView().findViewById<TextView>(R.id.monthly_calls_remaining).text =
            String.format(
                requireActivity().resources.getString(R.string.remaining_calls),
                Prefs.INSTANCE.prirevioNowCallsRemaining,
                Prefs.INSTANCE.prirevioNowMaxCalls
            )

        // Answered calls are derived rather than stored: a max of 50 with 20 remaining shows 30.
        val callsAnswered: Int = Prefs.INSTANCE.prirevioNowMaxCalls - Prefs.INSTANCE.prirevioNowCallsRemaining
        requireView().findViewById<TextView>(R.id.answered_calls).text = callsAnswered.toString()
        requireView().findViewById<TextView>(R.id.monthly_fee).text = Prefs.INSTANCE.prirevioNowPlanFee

        requireView().findViewById<TextView>(R.id.month_days_remaining).text =
            String.format(
                requireActivity().resources.getString(R.string.plan_days_left),
                remainingDays()
            )

        // The prompt appears only when the allowance is used up (remaining zero or below) while
        // the period still has at least one day left. Otherwise it is hidden.
        if (shouldShowMoreCallsView()) {
            requireView().findViewById<ConstraintLayout>(R.id.monthly_get_more_calls_layout).visibility = View.VISIBLE
            val supportNumber = requireActivity().resources.getString(R.string.new_support_number)
            // The same support number string is highlighted in the text view and dialled by its
            // click listener.
            highlightText(supportNumber, requireView().findViewById(R.id.dsp_contact_support))

            requireView().findViewById<TextView>(R.id.dsp_contact_support).setOnClickListener {
                PhoneUtils.dialAction(activity, supportNumber)
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.monthly_get_more_calls_layout).visibility = View.GONE
        }
    }

    private fun shouldShowMoreCallsView(): Boolean {
        return Prefs.INSTANCE.isPrirevioNowHasDspPlan && Prefs.INSTANCE.prirevioNowCallsRemaining <= 0 && remainingDays() > 0
    }

    /**
     * Adds one to DateUtil's difference between now and the next renewal, so a difference of 0
     * still counts as one remaining day. A result above zero is what shouldShowMoreCallsView
     * requires.
     */
    private fun remainingDays(): Long {
        val nextRenewalDate = DateUtil.getDateFromISO8601String(Prefs.INSTANCE.prirevioNowNextRenewalAt)
        return DateUtil.getDateDifference(Date(), nextRenewalDate) + 1L
    }

    private fun setupPieChart() {
        val callsAnswered: Int = Prefs.INSTANCE.prirevioNowMaxCalls - Prefs.INSTANCE.prirevioNowCallsRemaining

        val entries = mutableListOf<PieEntry>()
        // Slice order matters: the first colour in setColors goes to answered calls and the second
        // to remaining calls. With max 50 and 20 remaining, the slices are 30 and 20.
        entries.add(PieEntry(callsAnswered.toFloat(), ""))
        entries.add(PieEntry(Prefs.INSTANCE.prirevioNowCallsRemaining.toFloat(), ""))

        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.setColors(
            mutableListOf(
                context?.let { ContextCompat.getColor(it, R.color.give_a_shit) },
                context?.let { ContextCompat.getColor(it, R.color.efficient) })
        )
        // Values and legend are hidden and touch is disabled, so the chart is a plain ring. In
        // MPAndroidChart, holeRadius is a percentage of the chart radius, so 70 leaves a ring
        // around an empty centre.
        pieDataSet.setDrawValues(false)


        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).data = PieData(pieDataSet)
        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).isDrawHoleEnabled = true
        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).setHoleColor(android.R.color.transparent)
        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).holeRadius = 70f
        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).transparentCircleRadius = 70f

        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).legend.isEnabled = false
        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).setTouchEnabled(false)

        // An empty description text keeps the chart's default description label from being drawn.
        requireView().findViewById<PieChart>(R.id.dsp_pie_chart).description.text = ""
    }

    companion object {
        /**
         * Takes no arguments; all shown data is read from Prefs when the view is created.
         */
        fun newInstance() =
            PrirevioNowMonthlyOverviewCarousel()
    }

}
