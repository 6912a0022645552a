/*
 * Groupie row for one opening-hours shift, showing its start and end times and an optional delete
 * button. Tapping either time opens a spinner-style TimePickerDialog, preset from the stored shift
 * or from the current time. The chosen time is shown as 12-hour text. shiftChanged then rebuilds
 * shift as two 24-hour strings from both fields and calls shiftListener with the row position, so
 * the host reads shift after that callback. The delete button passes the position to
 * deleteShiftListener.
 */
package au.com.prirevio.businessapp.ui.profile.openinghoursdetails

import android.app.TimePickerDialog
import android.content.Context
import android.view.View

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.databinding.ItemOpeningHoursShiftBinding

import com.xwray.groupie.viewbinding.BindableItem

import java.sql.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Opening hours shift RecyclerView item
 * @param context - the context of the activity, fragment or adapter (cannot use applicationContext)
 */
class OpeningHoursShiftItem(
    var context: Context?,
    var isDefaultState: Boolean,
    var shift: List<String>,
    var showDeleteShift: Boolean,
    var deleteShiftListener: ((Int) -> Unit)?,
    var shiftListener: ((Int) -> Unit)?
) : BindableItem<ItemOpeningHoursShiftBinding>() {

    override fun initializeViewBinding(view: View): ItemOpeningHoursShiftBinding {
        return ItemOpeningHoursShiftBinding.bind(view)
    }

    override fun bind(viewBinding: ItemOpeningHoursShiftBinding, position: Int) {
        // Default-state rows show silver text, and other rows show dark grey. Picking a time also
        // switches that field to dark grey.
        if (isDefaultState) {
            context?.resources?.getColor(R.color.silver)?.let { viewBinding.etStartShift.setTextColor(it) }
            context?.resources?.getColor(R.color.silver)?.let { viewBinding.etEndShift.setTextColor(it) }
        } else {
            context?.resources?.getColor(R.color.darkgrey2)?.let { viewBinding.etStartShift.setTextColor(it) }
            context?.resources?.getColor(R.color.darkgrey2)?.let { viewBinding.etEndShift.setTextColor(it) }
        }

        // The first entry is the start and the last is the end, so a one-entry list shows the same
        // time in both fields.
        if (shift.isNotEmpty()) {
            viewBinding.etStartShift.setText(formatTime(shift.first()))
            viewBinding.etEndShift.setText(formatTime(shift.last()))
        }

        if (showDeleteShift) {
            viewBinding.btnDeleteShift.visibility = View.VISIBLE
        } else if (!showDeleteShift) {
            viewBinding.btnDeleteShift.visibility = View.GONE
        }

        viewBinding.etStartShift.setOnClickListener {
            // The listener captures the position from this bind, and the listeners are set again
            // on every bind, so callbacks report the row's current position.
            val timePicDialog = TimePickerDialog(context, R.style.TimePickerDialogSpinnerTheme,
                { _, hour, minute ->
                    context?.resources?.getColor(R.color.darkgrey2)?.let { viewBinding.etStartShift.setTextColor(it) }
                    viewBinding.etStartShift.setText(convertTime(hour, minute))
                    shiftChanged(viewBinding, position)
                },
                shift.firstOrNull()?.split(":")?.first()?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                shift.firstOrNull()?.split(":")?.last()?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.MINUTE),
                false
            )
            timePicDialog.show()
        }

        viewBinding.etEndShift.setOnClickListener {
            val timePicDialog = TimePickerDialog(context, R.style.TimePickerDialogSpinnerTheme,
                { _, hour, minute ->
                    context?.resources?.getColor(R.color.darkgrey2)?.let { viewBinding.etEndShift.setTextColor(it) }
                    viewBinding.etEndShift.setText(convertTime(hour, minute))
                    shiftChanged(viewBinding, position)
                },
                shift.lastOrNull()?.split(":")?.first()?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                shift.lastOrNull()?.split(":")?.last()?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.MINUTE),
                false
            )
            timePicDialog.show()
        }

        viewBinding.btnDeleteShift.setOnClickListener {
            deleteShiftListener?.invoke(position)
        }
    }

    private fun shiftChanged(view: ItemOpeningHoursShiftBinding, position: Int) {
        // Both values are read back from the displayed text, so after any pick shift always holds
        // exactly two entries. An unset field contributes an empty string.
        shift = mutableListOf(to24HourFormat(view.etStartShift.text.toString()), to24HourFormat(view.etEndShift.text.toString()))
        shiftListener?.invoke(position)
    }

    /**
     * Parses the displayed 12-hour text with "hh:mm aa", so "9:30 PM" becomes "21:30". Empty text
     * stays empty, and text in any other form makes parse throw a ParseException.
     */
    private fun to24HourFormat(time: String): String {
        return if (time != "") {
            val input = SimpleDateFormat("hh:mm aa")
            val output = SimpleDateFormat("HH:mm")
            val t: Date = input.parse(time)
            output.format(t)
        } else {
            ""
        }
    }

    /**
     * Formats the picker's 24-hour values as "h:mm a", so hour 21 and minute 30 give "9:30 PM",
     * uppercased with the default locale.
     */
    private fun convertTime(hour: Int, minute: Int): String {
        val time = Time(hour, minute, 0)
        val pattern = "h:mm a"
        val formatter = SimpleDateFormat(pattern)
        val time12h = formatter.format(time)
        return time12h.uppercase(Locale.getDefault())
    }

    /**
     * Takes the text before the first space and splits it on the colon, so "21:30" gives hour 21
     * and minute 30 and is shown as "9:30 PM". An empty input returns an empty string.
     */
    private fun formatTime(time: String): String {
        var timeStr = ""

        if (time != "") {
            var hour = 0
            timeStr = time.split(" ").first()
            val timeSplit = timeStr.replace(" ", "").split(":")

            if (timeStr.last().toString() == "PM") {
                hour = timeSplit.first().toInt() + 12
            } else {
                hour = timeSplit.first().toInt()
            }

            val time = Time(hour, timeSplit.last().toInt(), 0)
            val pattern = "h:mm a"
            val formatter = SimpleDateFormat(pattern)
            val time12h = formatter.format(time)

            return time12h.uppercase(Locale.getDefault())
        } else {
            return timeStr
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_opening_hours_shift
    }
}
