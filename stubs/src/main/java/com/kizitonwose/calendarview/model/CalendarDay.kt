// Stands in for kizitonwose CalendarView 1.x CalendarDay (com.kizitonwose.calendarview.model), which no registry serves.
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

data class CalendarDay(val date: LocalDate, val owner: DayOwner)
