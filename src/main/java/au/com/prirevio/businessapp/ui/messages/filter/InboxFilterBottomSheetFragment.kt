/*
 * Shows the inbox filters as checkboxes in a bottom sheet, loads them from Prefs, keeps them
 * consistent while the user edits, and writes them back to Prefs on Apply. Ten specific filters
 * work against an All Messages box: checking any specific filter clears All Messages, clearing the
 * last one restores the default state, and checking All Messages clears them all. setupUI copies
 * the stored values into the boxes before it attaches any change listener, so loading runs none of
 * these rules. Cancel, Apply and Reset each notify listener and then close the sheet, and the
 * Reset button shows only while the boxes differ from the default.
 */
package au.com.prirevio.businessapp.ui.messages.filter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.views.shouldShow
import au.com.prirevio.businessapp.util.FeatureFlag
import au.com.prirevio.businessapp.util.FeatureFlagManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InboxFilterBottomSheetFragment() : BottomSheetDialogFragment() {

    /**
     * Set only by the one-argument constructor; every button handler reads it, and reading it on
     * an instance built without it throws UninitializedPropertyAccessException.
     */
    lateinit var listener: InboxFilterListener
    /**
     * Filled by onCreateDialog so that onActivityCreated and the button handlers reach the same
     * BottomSheetDialog; while it is null the handlers skip closing the sheet.
     */
    private var dialog: BottomSheetDialog? = null

    /**
     * The listener can't be rebuilt when the system recreates the sheet through the no-argument
     * constructor, so a recreated sheet closes itself in onCreate.
     */
    constructor(listener: InboxFilterListener) : this() {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, or the theme would not reach
        // it.
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateDialog has already stored dialog by this point, so the animation style lands on
        // the window of the sheet being shown.
        dialog?.window?.attributes?.windowAnimations = R.style.FilterBottomSheetAnimation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogCreated = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the dialog is on screen, its Material sheet container is switched to STATE_EXPANDED
        // so the whole list opens instead of stopping at the collapsed peek height; if the
        // container is not found, the default behaviour stays.
        dialogCreated.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        dialog = dialogCreated
        return dialogCreated
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_bottom_sheet_inbox_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    /**
     * Private overload taking a BottomSheetDialog: it runs the inherited DialogFragment.onCancel
     * callback and then dismisses the given dialog, which closes the sheet.
     */
    private fun onCancel(dialog: BottomSheetDialog) {
        super.onCancel(dialog)
        dialog.dismiss()
    }

    private fun setupUI() {
        // No change listener is attached yet, so assigning isChecked here fires none of the
        // consistency rules set up further down.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_messages).isChecked = Prefs.INSTANCE.hasAllMessagesFilter(true)
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_include_archived_messages).isChecked = Prefs.INSTANCE.hasIncludeArchivedMessagesFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_unread).isChecked = Prefs.INSTANCE.hasUnreadFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_direct_messages).isChecked = Prefs.INSTANCE.hasDirectMessagesFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_won).isChecked = Prefs.INSTANCE.hasWonFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_marked_as_won).isChecked = Prefs.INSTANCE.hasMarkedAsWonFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_refunded).isChecked = Prefs.INSTANCE.hasRefundedFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_cancelled).isChecked = Prefs.INSTANCE.hasCancelledFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_unsuccessful).isChecked = Prefs.INSTANCE.hasUnsuccessfulFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_archived).isChecked = Prefs.INSTANCE.hasArchivedFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_declined).isChecked = Prefs.INSTANCE.hasDeclinedFilter()
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_quote_invites).isChecked = Prefs.INSTANCE.hasQuoteInvitesFilter()

        // Nothing is written to Prefs, so edits made in the sheet are dropped and the stored
        // filters stay as they were.
        requireView().findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            listener.onCancelClicked()

            dialog?.let {
                this.onCancel(it)
            }
        }

        // Every box, including include-archived, is written before onApplyClicked, so Prefs
        // already holds the new values when the listener runs.
        requireView().findViewById<AppCompatButton>(R.id.btn_apply).setOnClickListener {
            // Saving all checkbox values
            Prefs.INSTANCE.setAllMessagesFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_messages).isChecked)
            Prefs.INSTANCE.setIncludeArchivedMessagesFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_include_archived_messages).isChecked)
            Prefs.INSTANCE.setUnreadFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_unread).isChecked)
            Prefs.INSTANCE.setDirectMessagesFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_direct_messages).isChecked)
            Prefs.INSTANCE.setWonFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_won).isChecked)
            Prefs.INSTANCE.setMarkedAsWonFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_marked_as_won).isChecked)
            Prefs.INSTANCE.setRefundedFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_refunded).isChecked)
            Prefs.INSTANCE.setCancelledFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_cancelled).isChecked)
            Prefs.INSTANCE.setUnsuccessfulFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_unsuccessful).isChecked)
            Prefs.INSTANCE.setArchivedFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_archived).isChecked)
            Prefs.INSTANCE.setDeclinedFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_declined).isChecked)
            Prefs.INSTANCE.setQuoteInvitesFilter(requireView().findViewById<AppCompatCheckBox>(R.id.cb_quote_invites).isChecked)
            listener.onApplyClicked()

            dialog?.let {
                this.onCancel(it)
            }
        }

        // Only the stored filters are reset; the checkboxes are left as they are because the sheet
        // closes right after, and the listener is told through the same onApplyClicked as Apply.
        requireView().findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            Prefs.INSTANCE.resetFilters()

            listener.onApplyClicked()

            dialog?.let {
                this.onCancel(it)
            }
        }

        // A row tap flips the box through its setter; assigning isChecked fires the box's change
        // listener, so a row tap goes through the same rules as a tap on the box itself.
        requireView().findViewById<ConstraintLayout>(R.id.container_all_messages).setOnClickListener {
            setAllMessages(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_messages).isChecked)
        }

        requireView().findViewById<ConstraintLayout>(R.id.container_unread).setOnClickListener {
            setUnread(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_unread).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_direct_messages).setOnClickListener {
            setDirectMessages(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_direct_messages).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_won).setOnClickListener {
            setWon(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_won).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_marked_as_won).setOnClickListener {
            setMarkedAsWon(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_marked_as_won).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_refunded).setOnClickListener {
            setRefunded(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_refunded).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_unsuccessful).setOnClickListener {
            setUnsuccessful(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_unsuccessful).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_cancelled).setOnClickListener {
            setCancelled(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_cancelled).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_archived).setOnClickListener {
            setArchived(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_archived).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_declined).setOnClickListener {
            setDeclined(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_declined).isChecked)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_quote_invites).setOnClickListener {
            setQuoteInvite(!requireView().findViewById<AppCompatCheckBox>(R.id.cb_quote_invites).isChecked)
        }

        // The declined row's visibility follows the DBM flag; its checkbox is still loaded, saved,
        // and counted by hasNoActiveFilters and checkIfResetNeedsToShow either way.
        requireView().findViewById<ConstraintLayout>(R.id.container_declined).shouldShow(FeatureFlagManager.isFeatureEnabled(
            FeatureFlag.DBM))

        // Unchecking All Messages while no specific filter is on puts the check straight back.
        // Example: only All Messages is checked and the user taps it, so isChecked arrives false,
        // hasNoActiveFilters is true, and the box is set to checked again.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_messages)
            .setOnCheckedChangeListener { _, isChecked ->
                if (hasNoActiveFilters()) {
                    requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_messages).isChecked = true
                    checkIfResetNeedsToShow()
                    return@setOnCheckedChangeListener
                }
                // Checking All Messages while specific filters are on clears them through
                // resetFilters, and each cleared box runs its own listener as it changes.
                if (isChecked) {
                    resetFilters()
                }
                checkIfResetNeedsToShow()
            }

        // Include-archived affects only whether Reset shows; no other rule reacts to its state.
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_include_archived_messages)
            .setOnCheckedChangeListener { _, _ ->
                checkIfResetNeedsToShow()
            }

        // Attached after the load above, so the stored values trigger no cascade.
        initCheckBoxes()

        // No listener has fired yet, so Reset's visibility is set once here for the loaded state.
        checkIfResetNeedsToShow()
    }

    /**
     * Covers the ten specific filters only; All Messages and include-archived keep the separate
     * listeners attached in setupUI.
     */
    private fun initCheckBoxes() {
        val unreadCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_unread)
        setupCheckBoxes(checkBox = unreadCheckBox)
        val directMessagesCheckbox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_direct_messages)
        setupCheckBoxes(checkBox = directMessagesCheckbox)
        val wonCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_won)
        setupCheckBoxes(checkBox = wonCheckBox)
        val markedAsWonCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_marked_as_won)
        setupCheckBoxes(checkBox = markedAsWonCheckBox)
        val unsuccessfulCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_unsuccessful)
        setupCheckBoxes(checkBox = unsuccessfulCheckBox)
        val refundedCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_refunded)
        setupCheckBoxes(checkBox = refundedCheckBox)
        val cancelledCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_cancelled)
        setupCheckBoxes(checkBox = cancelledCheckBox)
        val archivedCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_archived)
        setupCheckBoxes(checkBox = archivedCheckBox)
        val declinedCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_declined)
        setupCheckBoxes(checkBox = declinedCheckBox)
        val quoteInviteCheckBox = requireView().findViewById<AppCompatCheckBox>(R.id.cb_quote_invites)
        setupCheckBoxes(checkBox = quoteInviteCheckBox)
    }

    /**
     * The rules run first and Reset's visibility is computed afterwards, so it reflects the state
     * after any cascade of nested changes.
     */
    private fun setupCheckBoxes(checkBox: AppCompatCheckBox) {
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            checkIfRequiresReset(isChecked = isChecked)
            checkIfResetNeedsToShow()
        }
    }

    private fun setAllMessages(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_messages).isChecked = newState
    }

    private fun setIncludeArchivedMessages(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_include_archived_messages).isChecked = newState
    }

    /**
     * Called with true only by resetFilters and with false only by checkIfRequiresReset, so
     * include-archived can be used only while the boxes are in the default state.
     */
    private fun enableIncludeArchivedMessages(enable: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_include_archived_messages).isEnabled = enable
    }

    private fun setUnread(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_unread).isChecked = newState
    }

    private fun setDirectMessages(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_direct_messages).isChecked = newState
    }

    private fun setWon(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_won).isChecked = newState
    }

    private fun setMarkedAsWon(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_marked_as_won).isChecked = newState
    }

    private fun setRefunded(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_refunded).isChecked = newState
    }

    private fun setCancelled(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_cancelled).isChecked = newState
    }

    private fun setUnsuccessful(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_unsuccessful).isChecked = newState
    }

    private fun setArchived(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_archived).isChecked = newState
    }

    private fun setDeclined(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_declined).isChecked = newState
    }

    private fun setQuoteInvite(newState: Boolean) {
        requireView().findViewById<AppCompatCheckBox>(R.id.cb_quote_invites).isChecked = newState
    }

    /**
     * Reads only the ten specific filters; All Messages and include-archived are ignored. Example:
     * with only include-archived checked, the result is still true.
     */
    private fun hasNoActiveFilters(): Boolean  {
        return !requireView().findViewById<AppCompatCheckBox>(R.id.cb_unread).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_direct_messages).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_won).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_marked_as_won).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_refunded).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_cancelled).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_unsuccessful).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_archived).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_declined).isChecked &&
                !requireView().findViewById<AppCompatCheckBox>(R.id.cb_quote_invites).isChecked
    }

    /**
     * Each setter that actually changes a box fires that box's listener. Example: with Won and
     * Refunded checked, clearing Won runs checkIfRequiresReset(false), which disables
     * include-archived, and Refunded is still on, so nothing more happens. Clearing Refunded then
     * finds no active filter and runs a nested resetFilters that enables it again. The box ends
     * enabled and unchecked.
     */
    private fun resetFilters() {
        setAllMessages(true)
        enableIncludeArchivedMessages(true)
        setIncludeArchivedMessages(false)
        setUnread(false)
        setDirectMessages(false)
        setWon(false)
        setMarkedAsWon(false)
        setRefunded(false)
        setCancelled(false)
        setUnsuccessful(false)
        setArchived(false)
        setDeclined(false)
        setQuoteInvite(false)
    }

    /**
     * Any change to a specific filter, checking or clearing, disables and unchecks
     * include-archived. Checking a filter clears All Messages, and its listener then sees an
     * active filter and only updates Reset. Clearing a filter falls back to the default state once
     * none is left. Example: only Unread is on and the user clears it, so resetFilters checks All
     * Messages and enables include-archived again.
     */
    private fun checkIfRequiresReset(isChecked: Boolean) {
        enableIncludeArchivedMessages(false)
        setIncludeArchivedMessages(false)
        if (isChecked) {
            setAllMessages(false)
        } else {
            checkHasNoActiveFilters()
        }
    }

    /**
     * Only when the last specific filter has gone does this restore the defaults; while any filter
     * remains, All Messages stays unchecked.
     */
    private fun checkHasNoActiveFilters() {
        if (hasNoActiveFilters()) {
            resetFilters()
        }
    }

    /**
     * Reset hides only when the boxes match what resetFilters produces: All Messages on and all
     * eleven other boxes off. Example: with only include-archived checked on top of All Messages,
     * Reset stays visible.
     */
    private fun checkIfResetNeedsToShow() {
        if (requireView().findViewById<AppCompatCheckBox>(R.id.cb_all_messages).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_include_archived_messages).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_unread).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_direct_messages).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_won).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_marked_as_won).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_refunded).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_cancelled).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_unsuccessful).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_archived).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_declined).isChecked &&
            !requireView().findViewById<AppCompatCheckBox>(R.id.cb_quote_invites).isChecked) {
            requireView().findViewById<TextView>(R.id.btn_reset).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.btn_reset).visibility = View.VISIBLE
        }
    }
}
