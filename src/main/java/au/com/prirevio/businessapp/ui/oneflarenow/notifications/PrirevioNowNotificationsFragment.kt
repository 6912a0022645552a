/*
 * Shows the list of direct lead calls, loading it through PrirevioNowNotificationsViewModel and
 * reacting to three LiveData streams. A new call list refills allDirectLeadsCalls in place and
 * splits it by date into directCallWithHeaders and withoutHeaders before the adapter is refreshed.
 * Response messages become snackbars, and call summaries mark a call as won. Taps from the adapter
 * and the bottom sheet lead to dialogs, view model updates or activities started for a result,
 * which onActivityResult then handles. The view model must exist before setupUI runs, and the
 * adapter must exist before the observers fire.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.notifications

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCall
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.oneflarenow.DirectLeadsCallHelper
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DoNotDisturbActivity
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.bottomsheet.DspBottomSheetFragment
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.bottomsheet.DspBottomsheetListener
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund.RequestRefundActivity
import au.com.prirevio.businessapp.ui.oneflarenow.settings.PrirevioNowSettingsActivity
import au.com.prirevio.businessapp.ui.oneflarenow.timeframe.PrirevioNowTimeframeActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.DateUtil
import au.com.prirevio.businessapp.util.PhoneUtils
import au.com.prirevio.businessapp.util.StringUtil

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar

/**
 * Request code for RequestRefundActivity, matched in onActivityResult in the same when as
 * DoNotDisturbActivity.LAUNCH_DND, so the two values must differ.
 */
private const val REQUEST_REFUND = 1111

class PrirevioNowNotificationsFragment : BaseFragment(), PrirevioNowNotificationsAdapter.Listener, DspBottomsheetListener {

    /**
     * The adapter holds this same instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private val allDirectLeadsCalls: MutableList<DirectLeadsCall> = mutableListOf()
    /**
     * The first call of each date run, filled by markCallsWithHeader and also passed to the
     * adapter by reference.
     */
    private val directCallWithHeaders: MutableList<DirectLeadsCall> = mutableListOf()
    /**
     * Calls whose formatted date matches the call before them; filled alongside
     * directCallWithHeaders.
     */
    private val withoutHeaders: MutableList<DirectLeadsCall> = mutableListOf()
    private lateinit var viewModel: PrirevioNowNotificationsViewModel
    private lateinit var adapter: PrirevioNowNotificationsAdapter
    /**
     * Found on the host activity's toolbar rather than in this fragment's layout; assigned in
     * setupUI, which runs before onResume reads it.
     */
    private lateinit var dndImage: ImageView
    private lateinit var btnSettings: ImageView

    companion object {
        const val TAG = "PrirevioNowNotificationsFragment"

        /**
         * The arguments bundle is empty, so the fragment takes no parameters.
         */
        fun newInstance(): PrirevioNowNotificationsFragment {
            val args = Bundle()
            val fragment = PrirevioNowNotificationsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The view model is created here so setupUI can already call toggleDirectLeads on it from
        // onViewCreated.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_prirevio_now_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        subscribeToViewModel()
    }

    private fun setupUI() {

        // If DLC are enabled and we're still in mute mode then we must turn off mute mode
        if (Prefs.INSTANCE.directLeadsEnabled && Prefs.INSTANCE.directLeadsMuted) {
            // The flag is cleared first, so the mute dialog appears only once; later setupUI calls
            // find directLeadsMuted false and skip this block.
            Prefs.INSTANCE.directLeadsMuted = false
            viewModel.toggleDirectLeads()
            showMuteInformationDialog()
        }

        // Both lists are passed by reference, which is why the later code mutates them in place
        // before calling notifyDataSetChanged.
        adapter = PrirevioNowNotificationsAdapter(
            requireActivity(),
            allDirectLeadsCalls,
            directCallWithHeaders,
            this
        )

        // Sets up the support contact view in the empty state with the sales number and the call
        // to action text.
        PhoneUtils.setCallerNumber(
            requireActivity(), requireView().findViewById(R.id.dsp_contact_support),
            getString(R.string.sales_number),
            getString(R.string.empty_state_call_cta)
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        // Pull to refresh hides the list, shows the loading animation and asks for the calls
        // again; the directLeadsCalls observer later stops the spinner and hides the animation.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            view?.let {
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                requireView().findViewById<LottieAnimationView>(R.id.loading_animation).visibility =
                    View.VISIBLE
            }
            viewModel.getAllCalls()
        }
        btnSettings = requireActivity().findViewById<Toolbar>(R.id.toolbar)
            .findViewById(R.id.toolbar_notifications_settings_button)
        dndImage = requireActivity().findViewById<Toolbar>(R.id.toolbar).findViewById(R.id.toolbar_dnd)
        // Sets the first DND icon state as soon as the view is found; onResume and the DND result
        // refresh it again.
        toggleDndToolbarIconVisibility()

        btnSettings.setOnClickListener {
            // The sheet gets this fragment as its listener and calls back into showDoNotDisturb or
            // showSettings.
            val dspBottomSheetFragment = DspBottomSheetFragment(this)
            dspBottomSheetFragment.show(requireActivity().supportFragmentManager, dspBottomSheetFragment.tag)
        }

        dndImage.setOnClickListener {
            startActivityForResult(
                Intent(requireContext(), DoNotDisturbActivity::class.java),
                DoNotDisturbActivity.LAUNCH_DND
            )
        }
    }

    private fun initViewModel(){
        viewModel = ViewModelProviders.of(this).get(PrirevioNowNotificationsViewModel::class.java)
    }

    private fun subscribeToViewModel(){
        // The loading animation stays visible until directLeadsCalls first emits.
        requireView().findViewById<LottieAnimationView>(R.id.loading_animation).visibility = View.VISIBLE
        viewModel.directLeadsCalls.observe(viewLifecycleOwner, { list ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            requireView().findViewById<LottieAnimationView>(R.id.loading_animation).visibility = View.GONE
            // An empty list only switches to the empty state and leaves allDirectLeadsCalls and
            // the adapter holding the previous calls.
            if (list.isEmpty()){
                requireView().findViewById<ConstraintLayout>(R.id.empty_state).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            } else if (list.isNotEmpty()) {
                requireView().findViewById<ConstraintLayout>(R.id.empty_state).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                allDirectLeadsCalls.clear()
                allDirectLeadsCalls.addAll(list)
                // The headers must be recomputed after the refill and before the notify, or the
                // adapter would pair new calls with the old date split.
                markCallsWithHeader()
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.responseMessage.observe(viewLifecycleOwner, {
            // Blank messages are skipped, so the view model can emit an empty string without
            // showing a snackbar.
            if (isAdded && view != null && it.isNotEmpty()) {
                Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show()
            }
        })
        // Observed with viewLifecycleOwner, so the observer is removed with the view and the
        // callback's requireView only runs while the view exists.
        viewModel.callSummary.observe(viewLifecycleOwner, { call ->
            if (call != null){
                // Updates the local copy by id, so the row shows as won without fetching the list
                // again.
                markJob(call, true)
                PrirevioSnackbar.make(requireView().findViewById(R.id.recycler_view), "Your call from ${
                    DirectLeadsCallHelper.reformatPhoneNumber(call.customerPhone)} has been marked as won".toString()).show()
            }
        })
    }

    /**
     * A call goes into directCallWithHeaders when its formatted date differs from the call before
     * it. With dates A, A, B this adds calls one and three there and call two to withoutHeaders.
     * This compares neighbours only, so the list must already be grouped by date. Both target
     * lists are cleared first.
     */
    private fun markCallsWithHeader() {
        var previousDate: String = ""
        directCallWithHeaders.clear()
        withoutHeaders.clear()
        allDirectLeadsCalls.forEach { call ->
            val date : String = DateUtil.getFormattedDateStringFromUTCString(call.createdAt)
            if (date != previousDate){
                directCallWithHeaders.add(call)
                previousDate = date
            } else {
                withoutHeaders.add(call)
            }
        }
    }

    override fun onYesClicked(directLeadsCall: DirectLeadsCall) {
        // Yes only opens a confirmation; the view model update waits for Confirm.
        showMarkAsWonDialog(directLeadsCall)
    }

    override fun onNoClicked(directLeadsCall: DirectLeadsCall) {
        // No is sent at once with no dialog, and the local flag is set right away through markJob.
        viewModel.updateDirectLeadsCall(directLeadsCall, false)
        markJob(directLeadsCall, false)
    }

    override fun onItemClicked(directLeadsCall: DirectLeadsCall) {
        // The phone number is formatted into the dialog text; Yes dials it through PhoneUtils, and
        // No only closes the dialog.
        AlertDialog.Builder(requireActivity())
            .setMessage(
                java.lang.String.format(
                    requireActivity().resources.getString(R.string.prirevio_now_notifications_call_dialog_title),
                    directLeadsCall.customerPhone
                )
            )
            .setPositiveButton(requireActivity().resources.getString(R.string.dialog_action_yes)) { dialog, _ ->
                PhoneUtils.dialAction(requireActivity(), directLeadsCall.customerPhone)
                dialog.dismiss()
            }
            .setNegativeButton(requireActivity().resources.getString(R.string.dialog_action_no)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun onRequestRefundClicked(directLeadsCall: DirectLeadsCall) {
        // Accounts without the DSP plan see an information modal instead of the refund screen.
        if (!Prefs.INSTANCE.isPrirevioNowHasDspPlan()) {
            showCustomRefundRequestModal()
        } else {
            val intent = Intent(requireActivity(), RequestRefundActivity::class.java)
            // The call id and phone go under the keys "callId" and "phone"; on success the result
            // returns the phone under "phone" for the snackbar.
            intent.putExtra("callId", directLeadsCall.directLeadsCallId)
            intent.putExtra("phone", directLeadsCall.customerPhone)
            startActivityForResult(intent, REQUEST_REFUND)
            // Called right after the start, so the refund screen slides in from the bottom instead
            // of using the default transition.
            requireActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.no_animation)
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads the DND preference again each time the fragment resumes, so the icon matches the
        // current setting.
        toggleDndToolbarIconVisibility()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_REFUND -> {
                    val status = data?.extras?.getString("result")
                    // The nullable equals is false for a null status, and ignoreCase is false, so
                    // a missing "result" or "SUCCESS" both go to the error branch.
                    if (status.equals("success", false)) {
                        PrirevioSnackbar.make(
                            requireView().findViewById(R.id.recycler_view),
                            "Refund requested for call from\n${DirectLeadsCallHelper.reformatPhoneNumber(
                                data?.extras?.getString("phone").orEmpty()
                            )}"
                        ).show()
                        // Fetches the calls again so the list shows the refund state.
                        viewModel.getAllCalls()
                    } else {
                        // The status may be null here when the result extra was missing.
                        showToastieBoyError(
                            status,
                            requireView().findViewById(R.id.recycler_view)
                        )
                    }
                }
                DoNotDisturbActivity.LAUNCH_DND -> {
                    // Shows the "schedule" extra from the DND screen, or an empty string when it
                    // is missing.
                    PrirevioSnackbar.make(
                        requireView().findViewById(R.id.recycler_view),
                        data?.extras?.getString("schedule").orEmpty()
                    ).show()
                    toggleDndToolbarIconVisibility()
                }
            }
        }
    }

    override fun showDoNotDisturb() {
        startActivityForResult(
            Intent(requireContext(), DoNotDisturbActivity::class.java),
            DoNotDisturbActivity.LAUNCH_DND
        )
    }

    override fun showSettings() {
        startActivity(Intent(requireContext(), PrirevioNowSettingsActivity::class.java))
    }

    /**
     * Sets the flag on the first call with a matching id and returns from markJob through the
     * inline forEach; an id with no match changes nothing and does not notify the adapter.
     */
    private fun markJob(directLeadsCall: DirectLeadsCall, jobWon: Boolean) {
        allDirectLeadsCalls.forEach {
            if (it.directLeadsCallId == directLeadsCall.directLeadsCallId) {
                it.isJobWon = jobWon
                adapter.notifyDataSetChanged()
                return
            }
        }
    }

    fun showCustomRefundRequestModal() {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_refund_request_modal, null)
        // This uses the platform AlertDialog with a custom view; because it cannot be cancelled,
        // only the OK button closes it.
        val alertDialog = android.app.AlertDialog.Builder(requireContext()).create()
        PhoneUtils.setCallerNumber(
            requireActivity(), view.findViewById(R.id.tv_desc),
            getString(R.string.sales_number),
            getString(R.string.refund_dialog_desc)
        )

        alertDialog.setView(view)
        alertDialog.setCancelable(false)
        val okButton = view.findViewById<TextView>(R.id.ok_button)
        okButton.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    private fun showMarkAsWonDialog(directLeadsCall: DirectLeadsCall) {
        // The bold font is applied to the title through a typeface span; the message keeps the
        // default style.
        val font = ResourcesCompat.getFont(requireActivity(), R.font.robotobold)
        AlertDialog.Builder(requireActivity())
            .setTitle(
                StringUtil.getTypefaceSpan(
                    requireActivity().resources.getString(R.string.chat_menu_mark_as_won),
                    font
                )
            )
            .setMessage(
                requireActivity().resources.getString(R.string.mark_call_as_won)
            )
            .setPositiveButton(requireActivity().resources.getString(R.string.confirm)) { dialog, _ ->
                viewModel.updateDirectLeadsCall(directLeadsCall, true)
                dialog.dismiss()
            }
            .setNegativeButton(requireActivity().resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Shows the DND toolbar icon only when DND is enabled and this fragment is the visible one.
     * Visibility is determined by Prefs.getIsDndEnabled()
     */
    private fun toggleDndToolbarIconVisibility() {
        // mActivity comes from BaseFragment, and the icon is touched only while this fragment is
        // the visible one, so it does not show over other screens.
        if (mActivity.visibleFragment is PrirevioNowNotificationsFragment) {
            dndImage.visibility = if (Prefs.INSTANCE.getIsDndEnabled()) View.VISIBLE else View.GONE
        }
    }

    private fun showMuteInformationDialog() {
        val font = ResourcesCompat.getFont(
            requireActivity(),
            R.font.robotobold
        )
        // The dialog cannot be cancelled, so its only button is the way out, and that button
        // always opens the timeframe screen.
        AlertDialog.Builder(requireActivity())
            .setTitle(
                StringUtil.getTypefaceSpan(
                    requireActivity().resources.getString(R.string.mute_call_dialog_title),
                    font
                )
            )
            .setMessage(
                requireActivity().resources.getString(R.string.mute_call_dialog_copy)
            )
            .setPositiveButton(requireActivity().resources.getString(R.string.mute_call_dialog_cta)) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before the timeframe activity starts.
                startActivity(
                    PrirevioNowTimeframeActivity.getIntent(requireActivity())
                )
            }
            .setCancelable(false)
            .create()
            .show()
    }
}
