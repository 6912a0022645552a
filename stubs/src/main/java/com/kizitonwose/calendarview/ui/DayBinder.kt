// Stands in for kizitonwose CalendarView 1.x DayBinder (com.kizitonwose.calendarview.ui), which no registry serves.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
