/*
 * Wraps a platform DatePickerDialog in a DialogFragment and turns its two outcomes into lambdas: a
 * set date goes to the date listener, and a cancel goes to the cancel listener. Both listeners are
 * plain fields, so after the fragment is recreated they are null until set again, and results are
 * dropped in the meantime.
 */
package au.com.prirevio.businessapp.ui.views

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * A date picker for scheduling: it opens on today, offers no day before it, and reports the
 * chosen date as (year, month, day) with the month zero-based, as Calendar counts it.
 */
class DayMonthYearPickerDialog : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var onDatePickerListener: ((year: Int, month: Int, day: Int) -> Unit)? = null
    private var onCancelListener: (() -> Unit)? = null

    fun setOnDatePickerListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        onDatePickerListener = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancelListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val dialog = DatePickerDialog(
            requireContext(),
            this,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        )
        // minDate takes the current moment, so today stays selectable while earlier days are
        // disabled.
        dialog.datePicker.minDate = today.timeInMillis
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month arrives zero-based from the picker and is passed on unchanged, so January is
        // 0.
        onDatePickerListener?.invoke(year, month, dayOfMonth)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Reached when the dialog is cancelled, for example by back or an outside tap, and not
        // when a date is chosen.
        super.onCancel(dialog)
        onCancelListener?.invoke()
    }
}
