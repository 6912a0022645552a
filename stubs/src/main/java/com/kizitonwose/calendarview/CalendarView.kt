// Stands in for kizitonwose CalendarView 1.x (com.kizitonwose.calendarview.CalendarView), which no registry serves.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

/**
 * A vertical list of months, from the start month to the end month of setup(). Each month shows
 * its header (the layout named by the cv_monthHeaderResource attribute, bound by
 * monthHeaderBinder) over its weeks, seven day cells a row (the cv_dayViewResource layout, bound by
 * dayBinder).
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            notifyCalendarChanged()
        }

    private var dayViewResource = 0
    private var monthHeaderResource = 0
    private var months: List<CalendarMonth> = emptyList()

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                // Only these two attributes are read, and only when written on the view's own tag,
                // so a style cannot supply them; other cv_ attributes the library honours, such as
                // cv_orientation or cv_monthFooterResource, are ignored.
                when (attrs.getAttributeName(i)) {
                    "cv_dayViewResource" -> dayViewResource = attrs.getAttributeResourceValue(i, 0)
                    "cv_monthHeaderResource" -> monthHeaderResource = attrs.getAttributeResourceValue(i, 0)
                }
            }
        }
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(CalendarMonth(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        adapter = MonthAdapter()
    }

    /** Binds every shown month and day again. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private class MonthHolder(val root: LinearLayout, val header: View?, val weeks: List<LinearLayout>) :
        ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val header = if (monthHeaderResource != 0) inflater.inflate(monthHeaderResource, root, false) else null
            header?.let { root.addView(it) }
            val weeks = (0 until months.maxOf { it.weekDays.size }).map {
                val week = LinearLayout(parent.context)
                root.addView(week, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                if (dayViewResource != 0) {
                    repeat(7) {
                        val day = inflater.inflate(dayViewResource, week, false)
                        // Each cell takes a seventh of the row's width and keeps its layout's own
                        // height, whereas the library's default daySize makes square cells a
                        // seventh of the calendar's width.
                        week.addView(day, LinearLayout.LayoutParams(0, day.layoutParams.height, 1f))
                    }
                }
                week
            }
            return MonthHolder(root, header, weeks)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (holder.header != null && headerBinder != null) {
                headerBinder.bind(container(holder.header) { headerBinder.create(it) }, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            holder.weeks.forEachIndexed { index, week ->
                val days = month.weekDays.getOrNull(index)
                week.visibility = if (days == null) View.GONE else View.VISIBLE
                if (days != null && binder != null) {
                    for (i in 0 until week.childCount) {
                        binder.bind(container(week.getChildAt(i)) { binder.create(it) }, days[i])
                    }
                }
            }
        }

        private fun container(view: View, create: (View) -> ViewContainer): ViewContainer =
            view.tag as? ViewContainer ?: create(view).also { view.tag = it }
    }
}
