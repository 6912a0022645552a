/*
 * Offers actions for a review request in a bottom sheet that opens expanded: view job details,
 * archive or unarchive, or cancel. The caller supplies job and quote ids, two flags and a
 * RequestsReviewsListener through the full constructor. setupUI then picks which rows are visible
 * and wires each click to close the sheet and notify the listener. After a state restore, onCreate
 * dismisses the sheet and onViewCreated skips setupUI, because the constructor values are not
 * saved anywhere.
 */
package au.com.prirevio.businessapp.ui.profile.reviews.requests

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.profile.reviews.requests.job_details.RequestReviewsJobDetailsActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RequestsReviewsBottomSheetFragment : BottomSheetDialogFragment {

    /**
     * These are set only by the full constructor. setupUI unwraps isScheduled and isArchived with
     * !!, so both must be present before the view is built.
     */
    var isScheduled: Boolean? = null
    var isArchived: Boolean? = null
    var quoteId: String? = null
    var jobId: String? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * This must be assigned through the full constructor before any click, or the first click
     * throws.
     */
    lateinit var listener: RequestsReviewsListener

    /**
     * The fragment manager recreates fragments through this constructor. The fields and the
     * lateinit listener are then unset, so a recreated sheet closes itself without setupUI.
     */
    constructor() : super() {
        // Required empty constructor
    }

    /**
     * Every value is kept in a field and not in the arguments bundle, which is why none of it
     * survives recreation.
     */
    constructor(jobId: String, quoteId:String, isScheduled: Boolean, isArchived: Boolean, listener: RequestsReviewsListener) : super() {
        this.listener = listener
        this.isScheduled = isScheduled
        this.isArchived = isArchived
        this.quoteId = quoteId
        this.jobId = jobId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window exist here because onCreateDialog has already run.
        dialog!!.run {
            window!!.run {
                attributes.windowAnimations = R.style.FilterBottomSheetAnimation
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            // The sheet is forced fully open each time the dialog is shown.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetDialog = dialog
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_bottom_sheet_requests_reviews, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) setupUI()
    }

    /**
     * Cancelling, for example with back or a tap outside, also dismisses the sheet.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.dismiss()
    }

    private fun setupUI() {
        val bundle = Bundle()
        bundle.putString("quoteId", quoteId)
        bundle.putString("jobId", jobId)

        // Cancel or archive
        if (isScheduled!!) {
            // When isScheduled is true, only the cancel row is shown. When it is false, only the
            // archive row is shown.
            requireView().findViewById<ConstraintLayout>(R.id.layout_archive).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.layout_cancel).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_archive).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.layout_cancel).visibility = View.GONE
        }

        // Archive/Unarchive
        if (isArchived!!) {
            // The label follows the current state, so an archived job offers Unarchive. The same
            // archive() callback fires in both cases.
            requireView().findViewById<TextView>(R.id.text_view_archive).text = "Unarchive"
        } else {
            requireView().findViewById<TextView>(R.id.text_view_archive).text = "Archive"
        }

        // Click Listeners
        requireView().findViewById<View>(R.id.view_job_click_container).setOnClickListener {
            // The listener is told first, then the sheet closes, then the details activity opens
            // with jobId and quoteId as extras.
            listener.viewJobDetails()
            bottomSheetDialog!!.dismiss()
            val intent = Intent(context!!, RequestReviewsJobDetailsActivity::class.java)
            intent.putExtra("jobId", jobId)
            intent.putExtra("quoteId", quoteId)
            startActivity(intent)
        }

        requireView().findViewById<ConstraintLayout>(R.id.layout_archive).setOnClickListener {
            // The sheet is dismissed before the callback, in the same order as the cancel row
            // below.
            bottomSheetDialog!!.dismiss()
            listener.archive()
        }

        requireView().findViewById<ConstraintLayout>(R.id.layout_cancel).setOnClickListener {
            bottomSheetDialog!!.dismiss()
            listener.cancel()
        }

    }
}
