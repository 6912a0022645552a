/*
 * Lets the user pick dates on a calendar for one of two auto-quoting settings, chosen by the host
 * activity's type: a set of single blocked dates, or a pause range that always starts today. The
 * selection lives in the fields selectedDates, startDate and endDate. Day-cell clicks change those
 * fields, then notifyCalendarChanged makes the day binder repaint every visible cell, and the
 * clear button and save toolbar are worked out again. The view model fills the same fields from
 * LiveData and handles the save and clear requests, and its result events send the user back
 * through the activity. The view model is created in onCreate so it exists before onViewCreated
 * observes it, and the calendar is set up before the block dates are requested.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting.dates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.showChangeWillLostAlert
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingSettingsSection
import au.com.prirevio.businessapp.ui.settings.autoquoting.endDate
import au.com.prirevio.businessapp.ui.settings.autoquoting.startDate
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit
import android.graphics.drawable.GradientDrawable

class AutoQuotingDateBaseFragment : BaseFragment() {
    /**
     * Taken once when the fragment is built; it is the earliest selectable day and the forced
     * start of any pause range.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * In BLOCK_DATES mode this holds each picked date. It is refilled in place when the view model
     * loads dates, and replaced with a new list when the user clears the dates.
     */
    private var selectedDates = mutableListOf<LocalDate>()

    /**
     * The pause range in PAUSE mode, inclusive at both ends; a range counts as chosen only when
     * both are non-null.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    /**
     * Loaded lazily on first bind, so an activity must be attached by then; every cell that starts
     * a range shares this one drawable instance, unlike the middle drawable, which is fetched
     * again for each cell.
     */
    private val startBackground: GradientDrawable by lazy {
        activity!!.resources.getDrawable(R.drawable.aq_continuous_selected_bg_start) as GradientDrawable
    }

    private val endBackground: GradientDrawable by lazy {
        activity!!.resources.getDrawable(R.drawable.aq_continuous_selected_bg_end) as GradientDrawable
    }

    /**
     * Assigned in onCreate through initViewModel; any earlier use throws.
     */
    private lateinit var viewModel: AutoQuotingDateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auto_quoting_date_base, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupObserver needs viewLifecycleOwner, which exists only once the view has been
        // created.
        observeClickListener()
        setupObserver()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getUpdateDesc()

        // then check if we need add today as start date
        shouldAddTodayAsSelectedDate()

        // The calendar must be bound before dates are loaded, because the observers call
        // notifyCalendarChanged on it.
        setupCalendar()

        viewModel.getBlockDates()
    }

    private fun observeClickListener() {
        val baseActivity = activity as AutoQuotingDateBaseActivity
        // An enabled save toolbar means the current selection passed validation and is unsaved, so
        // the user must confirm the loss before going back.
        baseActivity.setOnBackClickListener {
            when (baseActivity.isSaveToolBarEnabled) {
                true -> showChangeWillLostAlert { baseActivity.goBack() }
                false -> baseActivity.goBack()
            }
        }
        // The save results come back through updatedDatesLiveData, updatedPauseDateLiveData or
        // clearDatesLiveDate, whose observers leave the screen.
        baseActivity.setOnSaveClickListener {
            when (baseActivity.type) {
                AutoQuotingSettingsSection.PAUSE -> {
                    if (isPausedDateSelected()) {
                        // Only the end is sent, because the range always starts today.
                        endDate?.let {
                            viewModel.updatePauseDate(it)
                        }
                    } else {
                        //clean all selected dates and pause dates
                        viewModel.clearAllPauseDates()
                    }
                }
                AutoQuotingSettingsSection.BLOCK_DATES -> {
                    // An empty list sends a clear request instead of an update, so clearing every
                    // date and saving removes the stored blocked dates.
                    if (selectedDates.isEmpty()) {
                        //clean all selected dates and pause dates
                        viewModel.clearAllBlockDates()
                    } else {
                        viewModel.updateBlockedDate(selectedDates)
                    }
                }

                else -> {}
            }
        }
    }

    private fun enableSaveToolBar() {
        (activity as AutoQuotingDateBaseActivity).enableSaveToolBar()
    }

    private fun disableSaveToolBar() {
        (activity as AutoQuotingDateBaseActivity).disableSaveToolBar()
    }

    /**
     * Gives the text shown under the current month's header; types other than PAUSE and
     * BLOCK_DATES get an empty string.
     */
    private fun getUpdateDesc(): String {
        val baseActivity = activity as AutoQuotingDateBaseActivity
        return when (baseActivity.type) {
            AutoQuotingSettingsSection.PAUSE -> {
                baseActivity.resources.getString(R.string.aq_pause_date_desc)
            }
            AutoQuotingSettingsSection.BLOCK_DATES -> {
                baseActivity.resources.getString(R.string.aq_block_dates_desc)
            }
            else -> ""
        }

    }

    /**
     * Only PAUSE gets a default start; BLOCK_DATES starts with an empty selection until the view
     * model loads one.
     */
    private fun shouldAddTodayAsSelectedDate() {
        val baseActivity = activity as AutoQuotingDateBaseActivity
        when (baseActivity.type) {
            AutoQuotingSettingsSection.PAUSE -> {
                startDate = today
            }
            else -> {}
        }
    }

    /**
     * The view model decides whether the selection is valid: the start and end pair for PAUSE, the
     * list for BLOCK_DATES. The result turns the activity's save toolbar on or off.
     */
    private fun bindSaveButtonState() {
        val baseActivity = activity as AutoQuotingDateBaseActivity
        when (baseActivity.type) {
            AutoQuotingSettingsSection.PAUSE -> {
                if (viewModel.shouldEnableSaveButton(startDate, endDate)) {
                    enableSaveToolBar()
                } else {
                    disableSaveToolBar()
                }
            }
            AutoQuotingSettingsSection.BLOCK_DATES -> {
                if (viewModel.shouldEnableSaveButton(selectedDates)) {
                    enableSaveToolBar()
                } else {
                    disableSaveToolBar()
                }
            }
            else -> {}
        }
    }

    /**
     * One container per recycled calendar cell. It keeps the fragment and activity so its click
     * handler can change the fragment's selection directly.
     */
    private class DayViewContainer(
        private val fragment: AutoQuotingDateBaseFragment,
        private val baseActivity: AutoQuotingDateBaseActivity,
        view: View
    ) : ViewContainer(view) {
        /**
         * Set again by the day binder on every bind, so a click always acts on the date the cell
         * shows at that moment.
         */
        lateinit var day: CalendarDay
        val textView: TextView = view.findViewById(R.id.exTwoDayText)
        val roundBgView: View = view.findViewById(R.id.exFourRoundBgView)

        init {
            view.setOnClickListener {
                // Ignore blanked cells of other months and dates before today or after the max day
                if (day.owner != DayOwner.THIS_MONTH || day.date.isBefore(fragment.today) || day.date.isAfter(fragment.maxDay())) return@setOnClickListener
                if (baseActivity.type == AutoQuotingSettingsSection.BLOCK_DATES) {
                    // Check this date is in selected dates
                    val removedDate = fragment.selectedDates.firstOrNull { it.isEqual(day.date) }
                    if (removedDate != null) {
                        fragment.selectedDates.remove(removedDate)
                    } else {
                        // click on new date, add it
                        fragment.selectedDates.add(day.date)
                    }
                    // Every visible cell is repainted, because a neighbour's background shape
                    // depends on whether the dates next to it are selected.
                    fragment.requireView().findViewById<CalendarView>(R.id.calendar_view).notifyCalendarChanged()
                } else if (baseActivity.type == AutoQuotingSettingsSection.PAUSE) {
                    // Trace with today being the 10th: start null and tap the 10th gives start 10
                    // and no end. Tap the 15th and the end is 15 and the start is forced to 10.
                    // Tap the 10th while a range exists and the end becomes today, so both are
                    // reset to null.
                    if (fragment.startDate == null && day.date.isEqual(LocalDate.now())) {
                        fragment.startDate = day.date
                    } else {
                        // we need a range of dates now
                        fragment.endDate = day.date
                        if (fragment.endDate == fragment.today) {
                            // reset all
                            fragment.startDate = null
                            fragment.endDate = null
                        } else {
                            // the range always starts today
                            fragment.startDate = fragment.today
                        }
                    }
                    // Change UI selection state
                    fragment.requireView().findViewById<CalendarView>(R.id.calendar_view).notifyCalendarChanged()
                }
                // After any change, the clear button and the save toolbar are recomputed from the
                // new selection.
                fragment.shouldShowClearDateView()
                fragment.bindSaveButtonState()
            }
        }
    }

    /**
     * Holds the header views for each month: the month title and a description line.
     */
    private class MonthViewContainer(view: View) : ViewContainer(view) {
        val textView: TextView = view.findViewById(R.id.exTwoHeaderText)
        val descTextView: TextView = view.findViewById(R.id.date_desc_text_view)
    }

    /**
     * Counts days inclusively: a start on the 1st and an end on the 30th give 29 days between,
     * plus 1 makes 30, which passes; an end on the 31st gives 31, which fails.
     */
    private fun isPauseDatesValid(): Boolean {
        if (startDate != null && endDate != null) {
            val daysBetween = ChronoUnit.DAYS.between(startDate!!, endDate!!)
            return daysBetween + 1 <= 30
        }
        return false
    }

    private fun isPausedDateSelected(): Boolean {
        return startDate != null && endDate != null
    }

    /**
     * The last selectable day, worked out from the current date on each call: two years ahead, or
     * 30 days ahead in PAUSE mode.
     */
    private fun maxDay(): LocalDate {
        var date = LocalDate.now().plusYears(2)
        val baseActivity = activity as AutoQuotingDateBaseActivity
        when (baseActivity.type) {
            AutoQuotingSettingsSection.PAUSE -> {
                date = LocalDate.now().plusDays(30)
            }
            else -> {}
        }

        return date
    }

    /**
     * The calendar runs from the current month to two years ahead; PAUSE shows only the current
     * and the next month.
     */
    private fun setupCalendar() {
        val baseActivity = activity as AutoQuotingDateBaseActivity
        // 2 years later
        var endMonth = YearMonth.now().plusYears(2)
        when (baseActivity.type) {
            AutoQuotingSettingsSection.PAUSE -> {
                endMonth = YearMonth.now().plusMonths(1)
            }
            else -> {}
        }

        // The first day of the week comes from daysOfWeekFromLocale, which puts Sunday first.
        requireView().findViewById<CalendarView>(R.id.calendar_view)
            .setup(YearMonth.now(), endMonth, daysOfWeekFromLocale().first())
        requireView().findViewById<CalendarView>(R.id.calendar_view).monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                // The title is the short standalone month name in the default locale, then a space
                // and the year.
                container.textView.text = month.yearMonth.month.getDisplayName(
                    TextStyle.SHORT_STANDALONE,
                    Locale.getDefault()
                ) + " " + month.year
                // Set the desc only on this month
                if (month.yearMonth == YearMonth.now()) {
                    container.descTextView.visibility =
                        View.VISIBLE
                    container.descTextView.text = getUpdateDesc()
                } else {
                    container.descTextView.visibility =
                        View.GONE
                }
            }
        }
        requireView().findViewById<CalendarView>(R.id.calendar_view).dayBinder =
            object : DayBinder<DayViewContainer> {
            override fun create(view: View) =
                DayViewContainer(
                    this@AutoQuotingDateBaseFragment,
                    baseActivity,
                    view
                )

            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Giving the day to the container is what lets its click handler know which date
                // was tapped.
                container.day = day
                val textView = container.textView
                val roundBgView = container.roundBgView
                textView.text = day.date.dayOfMonth.toString()

                // If date is before today or after the max day
                if (day.date.isBefore(today) || day.date.isAfter(maxDay())) {
                    textView.setTextColor(
                        baseActivity.resources.getColor(R.color.leads_count_text)
                    )
                } else {
                    if (baseActivity.type == AutoQuotingSettingsSection.BLOCK_DATES) {
                        if (selectedDates.contains(day.date)) {
                            textView.setTextColor(baseActivity.resources.getColor(R.color.white))
                            // Selected date
                            textView.background = null
                            roundBgView.background = null

                            // The cell's shape depends on its selected neighbours. If 4, 5, 6 and
                            // 9 are selected, then 4 gets the start cap, 5 the middle band, 6 the
                            // end cap and 9 the lone teal circle.
                            val prevDate =
                                selectedDates.firstOrNull { it == day.date.minusDays(1) }
                            val nextDate =
                                selectedDates.firstOrNull { it == day.date.plusDays(1) }
                            // Set relative to the previous or next date
                            if (prevDate != null && nextDate != null) {
                                textView.background = ContextCompat.getDrawable(
                                    baseActivity,
                                    R.drawable.aq_continuous_selected_bg_middle
                                )
                            } else if (prevDate != null && nextDate == null) {
                                textView.background = endBackground
                            } else if (prevDate == null && nextDate != null) {
                                textView.background = startBackground
                            } else {
                                roundBgView.background = ContextCompat.getDrawable(
                                    baseActivity,
                                    R.drawable.circle_teal
                                )
                            }
                        } else {
                            // None selected date
                            textView.setTextColor(baseActivity.resources.getColor(R.color.darkgrey2))
                            textView.background = null
                            roundBgView.background = null
                        }
                    } else if (baseActivity.type == AutoQuotingSettingsSection.PAUSE) {

                        // Cells from other months are left to the blanking block below.
                        if (day.owner == DayOwner.THIS_MONTH) {

                            // The start date is a lone circle until an end exists, and then it
                            // becomes the left cap of the band.
                            if (startDate == day.date) {
                                // Only start date selected
                                textView.setTextColor(baseActivity.resources.getColor(R.color.white))
                                if (endDate == null) {
                                    textView.background = null
                                    roundBgView.background =
                                        ContextCompat.getDrawable(
                                            baseActivity,
                                            R.drawable.circle_teal
                                        )
                                } else {

                                    textView.background = startBackground
                                    roundBgView.background = null
                                }

                            } else if (startDate != null && endDate != null && day.date > startDate!! && day.date < endDate!!
                            ) {
                                // Selected dates, has start and end
                                textView.setTextColor(baseActivity.resources.getColor(R.color.white))
                                textView.background = ContextCompat.getDrawable(
                                    baseActivity,
                                    R.drawable.aq_continuous_selected_bg_middle
                                )
                            } else {
                                // The end date gets the right cap; any other in-range day in PAUSE
                                // mode gets plain grey text and no background.
                                if (day.date == endDate) {
                                    textView.setTextColor(
                                        baseActivity.resources.getColor(R.color.white)
                                    )
                                    textView.background = endBackground
                                } else {
                                    textView.setTextColor(
                                        baseActivity.resources.getColor(R.color.darkgrey2)
                                    )
                                    textView.background = null
                                    roundBgView.background =
                                        null
                                }
                            }
                        }
                    }
                }

                // Grid cells from the previous or next month lose their text and backgrounds
                // whatever the mode or the branch above.
                if (day.owner != DayOwner.THIS_MONTH) {
                    textView.text = null
                    textView.background = null
                    roundBgView.background = null
                    // Should show the continuing bg for non current month grids
                    if (startDate != null
                        && endDate != null
                        && (day.owner == DayOwner.PREVIOUS_MONTH && startDate!!.monthValue == day.date.monthValue && endDate!!.monthValue != day.date.monthValue || day.owner == DayOwner.NEXT_MONTH && startDate!!.monthValue != day.date.monthValue && endDate!!.monthValue == day.date.monthValue
                                || startDate!! < day.date && endDate!! > day.date && startDate!!.monthValue != day.date.monthValue && endDate!!.monthValue != day.date.monthValue)
                    ) {
                        // The band is drawn in three cases: a previous-month cell when the range
                        // starts in that cell's month and ends in another month; a next-month cell
                        // when the range ends in that cell's month and starts in another; or a
                        // cell inside a range whose start and end are both in other months.
                        textView.setBackgroundResource(R.drawable.aq_continuous_selected_bg_middle)
                    }
                }
            }
        }
    }

    /**
     * The week order is fixed to start on Sunday, whatever the locale. Sunday has ordinal 6, so
     * rhs is `SUNDAY` and lhs is `MONDAY..SATURDAY`.
     */
    private fun daysOfWeekFromLocale(): Array<DayOfWeek> {
        val firstDayOfWeek = DayOfWeek.SUNDAY
        val daysOfWeek = DayOfWeek.values()
        // Order `daysOfWeek` array so that firstDayOfWeek is at index 0.
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        // The result runs Sunday, then Monday through Saturday; setupCalendar uses only its first
        // element.
        return rhs + lhs
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model outlives configuration changes of the
        // fragment.
        val viewModelProvider = ViewModelProviders.of(this)
        viewModel = viewModelProvider.get(AutoQuotingDateViewModel::class.java)
    }

    private fun setupObserver() {
        val baseActivity = activity as AutoQuotingDateBaseActivity
        // Loaded block dates replace the list contents in place, then the clear button and the
        // whole calendar are refreshed to match.
        viewModel.blockDatesLiveData.observe(viewLifecycleOwner, Observer {
            selectedDates.clear()
            selectedDates.addAll(it)
            shouldShowClearDateView()
            requireView().findViewById<CalendarView>(R.id.calendar_view).notifyCalendarChanged()
        })
        // A saved update goes back with a true flag; a completed clear at the end of this method
        // passes different arguments.
        viewModel.updatedDatesLiveData.observe(viewLifecycleOwner, Observer {
            baseActivity.goBack(true)
        })
        viewModel.updatedPauseDateLiveData.observe(viewLifecycleOwner, Observer {
            baseActivity.goBack(true)
        })
        viewModel.networkErrorLiveData.observe(viewLifecycleOwner, Observer {
            // Network failures are only shown as an error message on the view; the selection stays
            // unchanged.
            showToastieBoyError(it, view!!)
        })
        viewModel.pauseDateLiveData.observe(viewLifecycleOwner, Observer {
            // A loaded pause value replaces the local range, which overrides the today-only start
            // set in onActivityCreated.
            startDate = it.startDate()
            endDate = it.endDate()
            shouldShowClearDateView()
            requireView().findViewById<CalendarView>(R.id.calendar_view).notifyCalendarChanged()
        })
        viewModel.clearDatesLiveDate.observe(viewLifecycleOwner, Observer {
            baseActivity.goBack(false, true)
        })
    }

    /**
     * Shows the clear dates button when any date is selected
     */
    private fun shouldShowClearDateView() {
        // In PAUSE mode today alone as the start does not count, so the default state keeps the
        // button hidden until an end is picked.
        val baseActivity = activity as AutoQuotingDateBaseActivity
        if (baseActivity.type == AutoQuotingSettingsSection.BLOCK_DATES) {
            if (selectedDates.isNotEmpty()) {
                showClearDateButton(true)
                setupClearDates()
            } else {
                showClearDateButton(false)
            }
        } else if (baseActivity.type == AutoQuotingSettingsSection.PAUSE) {
            if (startDate != null && endDate != null) {
                showClearDateButton(true)
                setupClearDates()
            } else {
                showClearDateButton(false)
            }
        }
    }

    private fun setupClearDates() {
        val baseActivity = activity as AutoQuotingDateBaseActivity
        // Each call replaces the listener, so repeated calls do not stack. Clearing only resets
        // local state and repaints; nothing reaches the view model until save, which then sends a
        // clear request.
        requireView().findViewById<TextView>(R.id.clear_dates_textview).setOnClickListener {
            when (baseActivity.type) {
                AutoQuotingSettingsSection.PAUSE -> {
                    startDate = null
                    endDate = null
                }
                AutoQuotingSettingsSection.BLOCK_DATES -> {
                    // A new empty list is assigned rather than clearing the old one; later loads
                    // refill whichever list the field then holds.
                    selectedDates = mutableListOf()
                }
                else -> {}
            }
            requireView().findViewById<CalendarView>(R.id.calendar_view).notifyCalendarChanged()
            showClearDateButton(false)
            bindSaveButtonState()
        }
    }

    /**
     * Shows or hides the bottom bar that holds the clear-dates text.
     */
    private fun showClearDateButton(show: Boolean) {
        val bottomClearView =
            requireView().findViewById<ConstraintLayout>(R.id.bottom_clear_view)
        bottomClearView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
