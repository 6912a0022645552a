/*
 * Shows a bottom sheet with a do-not-disturb row and a settings row. The label and icon of the
 * first row follow the do-not-disturb preference as it stands when the view is built.
 * onCreateDialog stores the dialog and makes it open fully expanded. setupUI later uses that
 * stored dialog to close the sheet after passing a click on to the listener.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener comes in through the constructor and receives both row clicks. A sheet the system
 * re-creates has no listener and closes itself.
 */
class DspBottomSheetFragment(var listener: DspBottomsheetListener? = null) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateDialog, which the fragment runs before its view is created, so the click
     * handlers can dismiss through it.
     */
    var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it has to be in place before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme);
        if (savedInstanceState != null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The animation style is applied here, once the dialog and its window exist.
        getDialog()?.window!!.attributes.windowAnimations = R.style.FilterBottomSheetAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog =  super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // open the sheet fully expanded
        dialog.setOnShowListener {
            (it as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                .also { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        }

        this.dialog = dialog
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_dsp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // When do-not-disturb is on, the row shows dnd_on with ic_dnd_on. When it is off, the row
        // shows dnd_title with ic_dnd_bottomsheet.
        view!!.findViewById<TextView>(R.id.tv_dnd).text = context!!.getString(if (Prefs.INSTANCE.getIsDndEnabled()) R.string.dnd_on else R.string.dnd_title)
        view!!.findViewById<ImageView>(R.id.ic_dnd).setImageResource(setDndImage())

        view!!.findViewById<View>(R.id.layout_dnd_container).setOnClickListener {
            // The listener is notified before the sheet closes. Without a listener, a tap only
            // closes the sheet.
            listener?.showDoNotDisturb()
            dialog!!.dismiss()
        }

        view!!.findViewById<View>(R.id.layout_settings_container).setOnClickListener {
            listener?.showSettings()
            dialog!!.dismiss()
        }
    }

    /**
     * Returns a drawable resource id, chosen by the same preference check as the label.
     */
    private fun setDndImage() : Int {
        return if (Prefs.INSTANCE.getIsDndEnabled()) R.drawable.ic_dnd_on else R.drawable.ic_dnd_bottomsheet
    }
}
