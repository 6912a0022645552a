// Stands in for kizitonwose CalendarView 1.x CalendarMonth (com.kizitonwose.calendarview.model), which no registry serves.
package com.kizitonwose.calendarview.model

import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

/** One month laid out in weeks of seven days, the first week starting on the given day of the week. */
class CalendarMonth(val yearMonth: YearMonth, firstDayOfWeek: DayOfWeek) {

    val year: Int get() = yearMonth.year

    val weekDays: List<List<CalendarDay>> = run {
        val first = yearMonth.atDay(1)
        val leading = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val days = ArrayList<CalendarDay>()
        for (i in leading downTo 1) days.add(CalendarDay(first.minusDays(i.toLong()), DayOwner.PREVIOUS_MONTH))
        for (d in 1..yearMonth.lengthOfMonth()) days.add(CalendarDay(yearMonth.atDay(d), DayOwner.THIS_MONTH))
        val last = yearMonth.atEndOfMonth()
        var next = 1L
        while (days.size % 7 != 0) days.add(CalendarDay(last.plusDays(next++), DayOwner.NEXT_MONTH))
        days.chunked(7)
    }
}
