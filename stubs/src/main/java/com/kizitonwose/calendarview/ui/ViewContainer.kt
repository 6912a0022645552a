// Stands in for kizitonwose CalendarView 1.x ViewContainer (com.kizitonwose.calendarview.ui), which no registry serves.
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds the views of one day cell or month header, made once and bound again and again. */
open class ViewContainer(val view: View)
