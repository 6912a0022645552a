/*
 * Shows a bottom-sheet menu of actions for one chat's quote. Each tapped action goes to a
 * ChatMenuListener, and then the sheet is dismissed. The secondary constructor captures the quote,
 * the listener and the direct-message flag. onCreateDialog builds the dialog and expands it fully
 * when shown, and onViewCreated runs setupUI, which sets row visibility from the quote's flags and
 * wires the click handlers. Most rows are toggled by private helpers that switch the row's icon,
 * label, click area and divider together.
 */
package au.com.prirevio.businessapp.ui.messages.chat.menu

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel
import au.com.prirevio.businessapp.ui.views.remove
import au.com.prirevio.businessapp.ui.views.show

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatMenuBottomSheetFragment : BottomSheetDialogFragment {

    lateinit var listener: ChatMenuListener
    var isArchived: Boolean = false
    var mQuote: PrepareQuoteResponseModel.Quote? = null
    var dialog: BottomSheetDialog? = null
    private var isQuoteInvite: Boolean = false
    private var isCurrentStateDeclined: Boolean = false
    private var isDirectMessage: Boolean = false

    /**
     * With this constructor, listener is never assigned and mQuote stays null, so setupUI returns
     * before any handler that calls listener is attached.
     */
    constructor()

    constructor(mQuote: PrepareQuoteResponseModel.Quote?, listener: ChatMenuListener, isDirectMessage: Boolean) {
        // The invite and declined flags are copied once here and are not refreshed if mQuote is
        // replaced later; a null quote leaves both false.
        mQuote?.let {
            this.isQuoteInvite = it.isQuoteInvitation
            this.isCurrentStateDeclined = it.isCurrentStateDeclined
        }
        this.listener = listener
        this.mQuote = mQuote
        this.isDirectMessage = isDirectMessage
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate so the theme is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point the dialog and its window exist, so the animation style can be set on the
        // window attributes.
        getDialog()!!.window!!.attributes.windowAnimations = R.style.FilterBottomSheetAnimation;
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs each time the dialog is shown; it finds the Material bottom-sheet container and
        // forces the expanded state, so the whole menu is visible at once.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Kept so the click handlers can dismiss the sheet; before onCreateDialog runs it is null,
        // and the dismiss calls do nothing.
        this.dialog = dialog
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bottom_sheet_chat_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI and every helper it calls use view!!, so they are only safe once the view has
        // been created.
        setupUI()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
    }

    /**
     * The order of steps matters: the early hides for direct messages and invitations run before
     * the null-quote return, and later steps only show rows, so they never undo those hides.
     */
    private fun setupUI() {
        showViewJobDetails(false)
        // Cancel only closes the sheet and never notifies the listener.
        view!!.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dialog?.dismiss()
        }
        if (isDirectMessage) {
            showViewQuote(false)
            showRequestRefund(false)
        }
        if (isQuoteInvite) {
            showViewQuote(false)
            // For an invitation, the refund row is shown unless the quote is already declined,
            // whatever its refund state.
            showRequestRefund(!isCurrentStateDeclined)
        }
        // Without a quote, no row except Cancel gets a click handler, and the remaining rows keep
        // the visibility the layout declares.
        if (mQuote == null) return
        view!!.findViewById<View>(R.id.view_quote_click_container).setOnClickListener {
            listener.viewQuote()
            dialog?.dismiss()
        }
        view!!.findViewById<View>(R.id.view_job_click_container).setOnClickListener {
            listener.viewJobDetails()
            dialog?.dismiss()
        }
        view!!.findViewById<View>(R.id.request_refund_click_container).setOnClickListener {
            listener.requestRefund()
            dialog?.dismiss()
        }
        view!!.findViewById<View>(R.id.mark_as_won_click_container).setOnClickListener {
            listener.markAsWon()
            dialog?.dismiss()
        }
        view!!.findViewById<View>(R.id.request_review_click_container).setOnClickListener {
            listener.requestReview()
            dialog?.dismiss()
        }

        view!!.findViewById<View>(R.id.archive_click_container).setOnClickListener {
            // The archived flag is read when the row is tapped, so the call matches the label set
            // by showMarkAsArchive, e.g. isArchived true gives the "unarchive" label and calls
            // unarchive().
            if (mQuote?.isArchived == true) {
                listener.unarchive()
                dialog?.dismiss()
            } else {
                listener.archive()
                dialog?.dismiss()
            }
        }
        view!!.findViewById<ConstraintLayout>(R.id.cancel_refund_layout).setOnClickListener {
            listener.cancelRefundRequest()
            dialog?.dismiss()
        }
        showCancelRefundRequest(false)
        // A null isArchived counts as not archived, so the row reads as archive.
        showMarkAsArchive(!(mQuote?.isArchived ?: false))
        // isRefunded must be exactly false; null or true shows neither refund-cancel nor
        // refund-request here.
        if (mQuote != null && mQuote?.isRefunded == false) {
            if (mQuote?.canCancelRefund == true) {
                showCancelRefundRequest(true)
            } else if (mQuote?.refundRequest?.requestRefundState.isNullOrBlank() && !isDirectMessage && !isQuoteInvite) {
                showRequestRefund(true)
            }
        }
        showMarkAsWon(false)
        // canMarkAsWon may be null; showMarkAsWon shows only on true, so null keeps the row
        // hidden.
        if (mQuote?.isQuoteInvitation == false)
            showMarkAsWon(mQuote?.canMarkAsWon)
        // Re-read from mQuote and shadows the field; it is false when the flag is absent.
        val isQuoteInvite = mQuote?.isQuoteInvitation ?: false
        if (mQuote?.canRequestFeedback == true) {
            // When these checks fail, the review row is never hidden here, so it keeps its layout
            // visibility.
            if (mQuote?.requestedFeedback == false && mQuote?.friendlyQuoteStatus != "Unsuccessful" && !isQuoteInvite) {
                showRequestReview(true)
            }
        }
    }

    /**
     * Shows only on true; false or null takes the remove path.
     */
    private fun showViewJobDetails(state: Boolean?) {
        if (state == true) {
            view!!.findViewById<ImageView>(R.id.ic_view_job).show()
            view!!.findViewById<TextView>(R.id.text_view_job).show()
            view!!.findViewById<View>(R.id.view_job_click_container).show()
            view!!.findViewById<View>(R.id.divider3).show()
        } else {
            view!!.findViewById<ImageView>(R.id.ic_view_job).remove()
            view!!.findViewById<TextView>(R.id.text_view_job).remove()
            view!!.findViewById<View>(R.id.view_job_click_container).remove()
            view!!.findViewById<View>(R.id.divider2).remove()
        }
    }

    /**
     * Same show/remove rule as the other row helpers: only true shows the row.
     */
    private fun showViewQuote(state: Boolean?) {
        if (state == true) {
            view!!.findViewById<View>(R.id.view_quote_click_container).show()
            view!!.findViewById<ImageView>(R.id.ic_view_quote).show()
            view!!.findViewById<TextView>(R.id.text_view_quote).show()
            view!!.findViewById<View>(R.id.divider1).show()
        } else {
            view!!.findViewById<View>(R.id.view_quote_click_container).remove()
            view!!.findViewById<ImageView>(R.id.ic_view_quote).remove()
            view!!.findViewById<TextView>(R.id.text_view_quote).remove()
            view!!.findViewById<View>(R.id.divider1).remove()
        }

    }

    /**
     * Also reached before the null-quote return, so direct-message and invitation chats set this
     * row even with no click handler wired.
     */
    private fun showRequestRefund(state: Boolean?) {
        if (state == true) {
            view!!.findViewById<ImageView>(R.id.ic_request_refund).show()
            view!!.findViewById<TextView>(R.id.text_view_request_refund).show()
            view!!.findViewById<View>(R.id.request_refund_click_container).show()
            view!!.findViewById<View>(R.id.divider3).show()
        } else {
            view!!.findViewById<ImageView>(R.id.ic_request_refund).remove()
            view!!.findViewById<TextView>(R.id.text_view_request_refund).remove()
            view!!.findViewById<View>(R.id.request_refund_click_container).remove()
            view!!.findViewById<View>(R.id.divider3).remove()
        }

    }

    /**
     * canMarkAsWon is passed straight through, so a null value removes the row.
     */
    private fun showMarkAsWon(state: Boolean?) {
        if (state == true) {
            view!!.findViewById<ImageView>(R.id.ic_mark_as_won).show()
            view!!.findViewById<TextView>(R.id.text_view_mark_as_won).show()
            view!!.findViewById<View>(R.id.mark_as_won_click_container).show()
            view!!.findViewById<View>(R.id.divider4).show()
        } else {
            view!!.findViewById<ImageView>(R.id.ic_mark_as_won).remove()
            view!!.findViewById<TextView>(R.id.text_view_mark_as_won).remove()
            view!!.findViewById<View>(R.id.mark_as_won_click_container).remove()
            view!!.findViewById<View>(R.id.divider4).remove()
        }
    }

    /**
     * Only ever called with true, so the remove path is not used by setupUI.
     */
    private fun showRequestReview(state: Boolean?) {
        if (state == true) {
            view!!.findViewById<ImageView>(R.id.ic_request_a_review).show()
            view!!.findViewById<TextView>(R.id.text_view_request_a_review).show()
            view!!.findViewById<View>(R.id.request_review_click_container).show()
            view!!.findViewById<View>(R.id.divider5).show()
        } else {
            view!!.findViewById<ImageView>(R.id.ic_request_a_review).remove()
            view!!.findViewById<TextView>(R.id.text_view_request_a_review).remove()
            view!!.findViewById<View>(R.id.request_review_click_container).remove()
            view!!.findViewById<View>(R.id.divider5).remove()
        }
    }

    /**
     * The archive row is always shown; state only picks the label, true giving "archive" and false
     * "unarchive", and a null state throws.
     */
    private fun showMarkAsArchive(state: Boolean?) {
        view!!.findViewById<ImageView>(R.id.ic_archive).show()
        view!!.findViewById<TextView>(R.id.text_view_archive).show()
        view!!.findViewById<View>(R.id.archive_click_container).show()
        view!!.findViewById<View>(R.id.divider6).show()
        view!!.findViewById<TextView>(R.id.text_view_archive).text = if (state!!) {
            resources.getString(R.string.chat_menu_archive)
        } else {
            resources.getString(R.string.chat_menu_unarchive)
        }
    }

    /**
     * Takes a non-null flag and sets the cancel-refund layout to VISIBLE or GONE directly, not
     * through the show/remove extensions.
     */
    private fun showCancelRefundRequest(state: Boolean) {
        view!!.findViewById<ConstraintLayout>(R.id.cancel_refund_layout).visibility = if (state) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
