/*
 * Shows the reviews filter layout in a themed bottom sheet dialog that opens collapsed and uses a
 * custom window animation. The lifecycle order matters here. onCreate sets the theme before
 * onCreateDialog builds the dialog. onCreateDialog registers a show listener and keeps the dialog
 * in bottomSheetDialog. onActivityCreated later puts the animation on that dialog's window, and
 * onViewCreated adjusts the apply button.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.filter

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import au.com.prirevio.businessapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReviewsFilterBottomSheetFragment : BottomSheetDialogFragment() {

    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before onCreateDialog, because the dialog reads its style when it is
        // built.
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By now onCreateDialog has run, so the dialog and its window exist. The !! throws if the
        // fragment has no dialog.
        dialog?.window!!.run {
            attributes.windowAnimations = R.style.FilterBottomSheetAnimation
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs on every show, so the sheet reopens collapsed even if the user
        // expanded it before.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the Material container that holds the inflated layout, and
            // its behavior controls the sheet state.
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        bottomSheetDialog = dialog
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_bottom_sheet_reviews_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Change button spacing for API levels > 20
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The !! throws if the layout has no btn_apply.
            requireView().findViewById<Button>(R.id.btn_apply)!!.letterSpacing = 0.18f
        }
    }

    fun onCancel(dialog: BottomSheetDialog) {
        super.onCancel(dialog)
        dialog.dismiss()
    }
}
