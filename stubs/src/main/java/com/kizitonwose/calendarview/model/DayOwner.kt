// Stands in for kizitonwose CalendarView 1.x DayOwner (com.kizitonwose.calendarview.model), which no registry serves.
package com.kizitonwose.calendarview.model

/** Whose day a cell shows: the month's own, or one of the neighbouring month's that fill its first and last weeks. */
enum class DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
