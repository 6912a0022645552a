/*
 * Builds one row of an opening hours list. It inflates the row layout into itself and fills the
 * day name and the hours text from a single OpeningHour. The status is matched ignoring case.
 */
package au.com.prirevio.businessapp.ui.profile.businesshub

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.businesshub.OpeningHour
import au.com.prirevio.businessapp.util.DateUtil

class OpeningHourView(
    context: Context,
    openingHour: OpeningHour,
) : ConstraintLayout(context) {

    init {
        inflate(context, R.layout.item_opening_hour, this)

        findViewById<TextView>(R.id.day_field).text = DateUtil.getNameOfDay(openingHour.day)
        // A null status falls to the else branch and shows the closed text, as does any value
        // other than "open" or "24 hours".
        when (openingHour.openStatus?.lowercase()) {
            "open" -> {
                // When the hours list is null or empty, neither time view is set here, so the row
                // keeps whatever the layout defines.
                if (!openingHour.formattedOpenHours.isNullOrEmpty()) {
                    // Two ranges mean a split shift: [["9:00","12:00"],["13:00","17:00"]] gives
                    // "9:00 — 12:00," on the first line and "13:00 — 17:00" on the second. Any
                    // other count shows only the first range.
                    if (openingHour.formattedOpenHours?.size == 2) {
                        findViewById<TextView>(R.id.time_text).text = "${openingHour.formattedOpenHours?.first()?.first()} — ${openingHour.formattedOpenHours?.first()?.get(1) ?: ""},"
                        findViewById<TextView>(R.id.split_shift_time_text).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.split_shift_time_text).text = "${openingHour.formattedOpenHours?.get(1)?.first()} — ${openingHour.formattedOpenHours?.get(1)?.get(1) ?: ""}"
                    } else {
                        findViewById<TextView>(R.id.time_text).text = "${openingHour.formattedOpenHours?.first()?.first()} — ${openingHour.formattedOpenHours?.first()?.get(1) ?: ""}"
                        findViewById<TextView>(R.id.split_shift_time_text).visibility = View.GONE
                    }
                }
            }
            "24 hours" -> findViewById<TextView>(R.id.time_text).text = context.resources.getString(R.string.open_24_hours)
            else -> findViewById<TextView>(R.id.time_text).text = context.resources.getString(R.string.opening_hours_closed)
        }
    }
}
