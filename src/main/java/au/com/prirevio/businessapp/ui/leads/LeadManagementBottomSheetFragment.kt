package au.com.prirevio.businessapp.ui.leads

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
 * Shows a single BusinessStat: value as the title, title as the subtitle and subtitle as the body.
 * Fields are copied once at construction. The stat can't be rebuilt after the system recreates
 * the sheet (no-argument constructor), so a recreated sheet closes itself.
 */
class LeadManagementBottomSheetFragment(stat: BusinessStat = BusinessStat(null, null, null, null)) : BottomSheetDialogFragment() {

  private var title: String = ""
  private var subtitle: String = ""
  private var value: String = ""
  private var dialog: BottomSheetDialog? = null

  init {
    // Null stat text becomes an empty string, so the labels are cleared rather than left with
    // stale text.
    title = stat.title ?: ""
    subtitle = stat.subtitle ?: ""
    value = stat.value.toString()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
    if (savedInstanceState != null) dismiss()
  }

  // Apply the bottom sheet window animation
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The dialog is assigned in onCreateDialog, which runs before this. The animation is set on
    // the created window.
    dialog?.window?.attributes?.windowAnimations = R.style.FilterBottomSheetAnimation
  }

  // Expand sheet fully when shown
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // Forces the expanded state on show, so a tall sheet does not open collapsed at its peek
    // height. If no design_bottom_sheet view is found, the default state is kept.
    dialog.setOnShowListener { dialogInterface ->
      val sheetDialog = dialogInterface as BottomSheetDialog
      val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
      if (bottomSheet != null) {
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
    this.dialog = dialog
    return dialog
  }

  // Inflate layout
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_bottom_sheet_lead_management, container, false)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    if (savedInstanceState == null) setupUI()
  }

  /**
   * Needs a created view, since requireView throws otherwise. It is only called from
   * onViewCreated.
   */
  private fun setupUI() {
    requireView().findViewById<TextView>(R.id.titleLabel).text = value
    requireView().findViewById<TextView>(R.id.subtitleLabel).text = title
    requireView().findViewById<TextView>(R.id.bodyLabel).text = subtitle
    requireView().findViewById<TextView>(R.id.titleLabel)
      .setTextColor(resources.getColor(R.color.new_dark_grey))
  }
}
