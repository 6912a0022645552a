/*
 * A bottom sheet offering gallery, camera or cancel; each choice calls the matching
 * ImagePickerListener method, then dismisses the sheet. onCreateDialog keeps the dialog in a field
 * and forces the sheet fully open each time it shows. onActivityCreated then sets its window
 * animation. A sheet restored from saved state dismisses itself in onCreate and skips wiring the
 * buttons in onViewCreated.
 */
package au.com.prirevio.businessapp.ui.profile.imagegallerydetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import au.com.prirevio.businessapp.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Title and listener come in through the constructor, so they are lost if the system re-creates
 * this fragment from saved state; a re-created sheet closes itself.
 */
class ImagePickerBottomSheetFragment(private val dialogTitle: String = "", private val listener: ImagePickerListener? = null) : BottomSheetDialogFragment() {
    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog exists here because onCreateDialog runs before onActivityCreated in the
        // fragment lifecycle.
        getDialog()!!.window!!.attributes.windowAnimations = R.style.FilterBottomSheetAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.run {
            setOnShowListener { dialogInterface ->
                val bottomSheet =
                    (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                // Expanding on show opens a tall layout fully instead of stopping at the peek
                // height.
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Kept so that the button handlers in setupUI can dismiss it.
        this.dialog = dialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_image_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) setupUI()
    }

    private fun setupUI() {
        // view is set here because setupUI runs only from onViewCreated. A null listener still
        // lets every button close the sheet.
        view!!.findViewById<TextView>(R.id.upload_dialog_title).text = dialogTitle
        view!!.findViewById<TextView>(R.id.pick_from_gallery).setOnClickListener {
            listener?.onGalleryClicked()
            dialog?.dismiss()
        }

        view!!.findViewById<TextView>(R.id.pick_from_camera).setOnClickListener {
            listener?.onCameraClicked()
            dialog?.dismiss()
        }

        view!!.findViewById<TextView>(R.id.pick_cancel).setOnClickListener {
            listener?.onCancelClicked()
            dialog?.dismiss()
        }
    }
}
