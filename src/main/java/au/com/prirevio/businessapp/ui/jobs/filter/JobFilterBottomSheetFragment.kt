/*
 * Shows a bottom sheet where the user picks which leads to list (all, drafts or ignored), whether
 * to include ignored leads, and a sort order. The controls start from the values stored in Prefs,
 * and each change is written back to Prefs as soon as it is made. Apply saves the checkbox once
 * more and then calls listener.onApplyClicked. Cancel calls onCancelClicked. Both buttons then
 * dismiss the sheet. checkIfResetNeedsToShow runs after every change and switches the reset button
 * between an inert grey state and an active one.
 */
package au.com.prirevio.businessapp.ui.jobs.filter

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.fragment_job_bottom_sheet_filter.*

class JobFilterBottomSheetFragment() : BottomSheetDialogFragment() {

    // Set only by the one-argument constructor, so every call first checks isInitialized. A
    // fragment that the framework recreates through the no-argument constructor has no listener.
    lateinit var listener: JobFilterListener
    // Kept from onCreateDialog so the cancel and apply buttons can dismiss it.
    var bottomSheetDialog: BottomSheetDialog? = null

    constructor(listener: JobFilterListener) : this() {
        this.listener = listener
    }

    // Integer codes saved in Prefs for the filter and sort choices; each sort code is paired with
    // a _PARAMS text value.
    companion object {
        const val SORT_LATEST_LEADS = 1
        const val SORT_LATEST_LEADS_PARAMS = "approvedAtDesc"
        const val SORT_CREDITS_LOW_TO_HIGH = 2
        const val SORT_CREDITS_LOW_TO_HIGH_PARAMS = "creditsAsc"
        const val SORT_CREDITS_HIGH_TO_LOW = 3
        const val SORT_CREDITS_HIGH_TO_LOW_PARAMS = "creditsDesc"

        const val FILTER_ALL_LEADS = 1
        const val FILTER_DRAFTS = 2
        const val FILTER_IGNORED = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateDialog, so the dialog's window exists to take the animation style.
        dialog?.window?.getAttributes()?.windowAnimations = R.style.FilterBottomSheetAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Each time the sheet is shown it is forced fully expanded. The !! throws if the Material
        // sheet container is not found.
        dialog.setOnShowListener { di ->
            val sheetDialog = di as BottomSheetDialog
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog = dialog
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_job_bottom_sheet_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    // If the dialog is null, neither the base cancel callback nor the dismiss runs.
    fun onCancel(dialog: BottomSheetDialog?) {
        dialog?.let { super.onCancel(it) }
        dialog?.dismiss()
    }

    private fun setupUI() {
        // letterSpacing is only available from API 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btn_apply?.letterSpacing = 0.18f
        }

        // State is restored before any listener is attached, so these initial checks neither write
        // to Prefs nor refresh the reset button.
        val includeIgnoredLeads = Prefs.INSTANCE.hasIncludeIgnoredLeadsFilter(false)
        cb_include_ignored_leads.isChecked = includeIgnoredLeads

        when (Prefs.INSTANCE.getFilterLeadsSelection(JobFilterBottomSheetFragment.FILTER_ALL_LEADS)) {
            JobFilterBottomSheetFragment.FILTER_ALL_LEADS -> rb_all_leads.isChecked = true
            JobFilterBottomSheetFragment.FILTER_DRAFTS -> rb_drafts.isChecked = true
            JobFilterBottomSheetFragment.FILTER_IGNORED -> rb_ignored.isChecked = true
        }

        // When the stored selection is drafts or ignored, the checkbox is disabled and unticked,
        // matching what those radio buttons do when chosen.
        if (Prefs.INSTANCE.getFilterLeadsSelection(JobFilterBottomSheetFragment.FILTER_ALL_LEADS) != JobFilterBottomSheetFragment.FILTER_ALL_LEADS) {
            enableIncludeIgnoredLeads(false)
            setIncludeIgnoredLeads(false)
        }

        // The choice is saved immediately, not only when apply is tapped.
        cb_include_ignored_leads.setOnCheckedChangeListener { _, isChecked ->
            Prefs.INSTANCE.setIncludeIgnoredLeadsFilter(isChecked)
            checkIfResetNeedsToShow()
        }

        // Prefs is written only on a true check. An uncheck still refreshes the reset button.
        rb_all_leads.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Prefs.INSTANCE.setFilterLeadsSelection(JobFilterBottomSheetFragment.FILTER_ALL_LEADS)
                enableIncludeIgnoredLeads(true)
            }
            checkIfResetNeedsToShow()
        }

        // Label text followed by the stored count in brackets; for example, a count of 4 gives
        // "<label> (4)".
        rb_drafts.text = "${resources.getText(R.string.text_job_filter_drafts)} (${Prefs.INSTANCE.getTotalDraftLeadsCount()})"
        rb_drafts.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Prefs.INSTANCE.setFilterLeadsSelection(JobFilterBottomSheetFragment.FILTER_DRAFTS)
                enableIncludeIgnoredLeads(false)
                // Unticking fires the checkbox listener, which saves false to Prefs.
                setIncludeIgnoredLeads(false)
            }
            checkIfResetNeedsToShow()
        }

        rb_ignored.text =
            "${resources.getText(R.string.text_job_filter_ignored)} (${Prefs.INSTANCE.getTotalIgnoredLeadsCount()})"
        rb_ignored.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Prefs.INSTANCE.setFilterLeadsSelection(JobFilterBottomSheetFragment.FILTER_IGNORED)
                enableIncludeIgnoredLeads(false)
                setIncludeIgnoredLeads(false)
            }
            checkIfResetNeedsToShow()
        }

        // Falls back to latest leads when nothing is stored. A stored value outside 1–3 leaves no
        // sort button checked.
        when (Prefs.INSTANCE.getSortLeadsSelection(JobFilterBottomSheetFragment.SORT_LATEST_LEADS)) {
            JobFilterBottomSheetFragment.SORT_LATEST_LEADS -> rb_latest_leads.isChecked = true
            JobFilterBottomSheetFragment.SORT_CREDITS_LOW_TO_HIGH -> rb_low_to_high.isChecked = true
            JobFilterBottomSheetFragment.SORT_CREDITS_HIGH_TO_LOW -> rb_high_to_low.isChecked = true
        }

        rb_latest_leads.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) Prefs.INSTANCE.setSortLeadsSelection(JobFilterBottomSheetFragment.SORT_LATEST_LEADS)
            checkIfResetNeedsToShow()
        }

        rb_low_to_high.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) Prefs.INSTANCE.setSortLeadsSelection(JobFilterBottomSheetFragment.SORT_CREDITS_LOW_TO_HIGH)
            checkIfResetNeedsToShow()
        }

        rb_high_to_low.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) Prefs.INSTANCE.setSortLeadsSelection(JobFilterBottomSheetFragment.SORT_CREDITS_HIGH_TO_LOW)
            checkIfResetNeedsToShow()
        }

        btn_cancel.setOnClickListener {
            if (::listener.isInitialized) this.listener.onCancelClicked()
            onCancel(bottomSheetDialog)
        }

        btn_apply.setOnClickListener {
            // The checkbox is saved again before the listener is notified, so the listener reads
            // its final state.
            Prefs.INSTANCE.setIncludeIgnoredLeadsFilter(cb_include_ignored_leads.isChecked)
            if (::listener.isInitialized) this.listener.onApplyClicked()
            onCancel(bottomSheetDialog)
        }

        // Sets the reset button's colour and action for the restored state.
        checkIfResetNeedsToShow()
    }

    private fun setIncludeIgnoredLeads(newState: Boolean) {
        cb_include_ignored_leads.isChecked = newState
    }

    private fun enableIncludeIgnoredLeads(enable: Boolean) {
        cb_include_ignored_leads.isEnabled = enable
    }

    // The defaults are: sort by latest leads, show all leads, and the checkbox unticked. Any other
    // combination enables reset.
    private fun checkIfResetNeedsToShow() {
        // grey out the reset button and make it inactive while the defaults are selected
        if (
            rb_latest_leads.isChecked
            && !rb_low_to_high.isChecked
            && !rb_high_to_low.isChecked
            && !cb_include_ignored_leads.isChecked
            && rb_all_leads.isChecked
            && !rb_drafts.isChecked
            && !rb_ignored.isChecked
        ) {
            btn_reset.setTextColor(resources.getColor(R.color.lightgrey5))
            // An empty listener replaces any earlier reset action, so a click does nothing.
            btn_reset.setOnClickListener {}
        } else {
            btn_reset.setTextColor(resources.getColor(R.color.info2))
            btn_reset.setOnClickListener {
                // Stored values are cleared first. Each setChecked below then fires the listeners
                // above, which save the defaults again and call this method, which greys the
                // button.
                Prefs.INSTANCE.resetLeadsSortAndFilters()

                rb_latest_leads.isChecked = true
                rb_low_to_high.isChecked = false
                rb_high_to_low.isChecked = false
                cb_include_ignored_leads.isChecked = false
                rb_all_leads.isChecked = true
                rb_drafts.isChecked = false
                rb_ignored.isChecked = false
            }
        }
    }
}
