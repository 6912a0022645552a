/*
 * Shows a bottom-sheet list of organisation types or sizes and reports the tapped label, or a
 * cancel, through the listener. onCreateDialog keeps the dialog and expands the sheet once it is
 * shown. onViewCreated builds the rows only on a fresh start. Every row tap and the cancel button
 * call the listener first, then dismiss that stored dialog.
 */
package au.com.prirevio.businessapp.ui.profile.contactdetails

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.xwray.groupie.GroupieAdapter

import au.com.prirevio.businessapp.R

/**
 * Shows one selector list chosen by selectorType; the chosen label or a cancel goes to listener,
 * and every path then dismisses the dialog. The listener can't be rebuilt, so a sheet the system
 * recreates closes itself.
 */
class ListSelectorBottomSheetFragment(private var dialogTitle: String = "", private var selectorType: SelectorType = SelectorType.Type, private var listener: ListSelectorListener? = null) : BottomSheetDialogFragment() {

    /**
     * Set in onCreateDialog; every click handler dismisses through it, and the safe calls skip the
     * dismiss while it is null.
     */
    private var dialog: BottomSheetDialog? = null

    private var groupAdapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Create custom animation for bottom sheet
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both assertions rely on the dialog and its window existing by now; if either is missing,
        // this throws.
        getDialog()!!.window!!.attributes.windowAnimations = R.style.FilterBottomSheetAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet view exists only once the dialog is shown, so expansion waits for this
        // callback; STATE_EXPANDED opens the whole list rather than a peeked height.
        dialog.setOnShowListener { di ->
            val d = di as BottomSheetDialog
            val bottomSheet: FrameLayout = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        this.dialog = dialog
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_list_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped on recreation, since onCreate has already dismissed the sheet.
        if (savedInstanceState == null) setupUI()
    }

    private fun setupUI() {
        view!!.findViewById<RecyclerView>(R.id.list_recycler).apply {
            adapter = groupAdapter
            setNestedScrollingEnabled(false)
            itemAnimator = null
        }

        // Each enum value becomes one row, in declaration order, labelled with its stringValue.
        // For Size the rows run from "1" to "200+", and tapping one passes that exact text to
        // onSelected.
        when (selectorType) {
            SelectorType.Type -> {
                OrganizationType.values().forEach { type ->
                    groupAdapter.add(ListSelectorItem(context, type.stringValue) {
                        listener?.onSelected(it)
                        dialog?.dismiss()
                    })
                }
            }

            SelectorType.Size -> {
                OrganizationSize.values().forEach { size ->
                    groupAdapter.add(ListSelectorItem(context, size.stringValue) {
                        listener?.onSelected(it)
                        dialog?.dismiss()
                    })
                }
            }
        }

        // If context is null, the safe calls yield null and the title shows empty.
        view!!.findViewById<TextView>(R.id.selector_title).text = when (selectorType) {
            SelectorType.Type -> context?.resources?.getString(R.string.org_type)
            SelectorType.Size -> context?.resources?.getString(R.string.org_size)
        }

        // Cancel calls onCancelClicked instead of onSelected, then dismisses in the same way.
        view!!.findViewById<TextView>(R.id.selector_cancel).setOnClickListener {
            listener?.onCancelClicked()
            dialog?.dismiss()
        }

    }
}
