/*
 * Lets the user switch a scheduled timeframe on or off, pick its start and end times, and open the
 * do-not-disturb screen. When the view is created, setupUI fills in the times from Prefs, ticks
 * the checkbox unless both stored times are the defaults, and wires the listeners.
 * subscribeToViewModel then observes the ViewModel. Picking a time or unticking the box sends the
 * start and end pair to updateTimeframe. The start and end TextViews change only when that request
 * succeeds and the LiveData emits. onResume and onActivityResult refresh the DND text and show
 * what the DND screen returned.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.timeframe

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DoNotDisturbActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar

import com.google.android.material.snackbar.Snackbar

import java.sql.Time
import java.text.SimpleDateFormat

class PrirevioNowTimeframeFragment: BaseFragment() {
    private lateinit var viewModel: PrirevioNowTimeframeViewModel
    /**
     * Snapshot of Prefs taken when the fragment is built. After that the pickers and unticking
     * change it, so the side not picked is sent as this value.
     */
    private var startTime = Prefs.INSTANCE.directLeadsStartTime
    /**
     * This is the same snapshot as startTime, and it is sent whenever only the start time is
     * picked.
     */
    private var endTime =  Prefs.INSTANCE.directLeadsEndTime
    companion object {
        const val TAG = "PrirevioNowTimeframeFragment"
        fun newInstance() = PrirevioNowTimeframeFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
        // The ViewModel is created in onCreate so it already exists when onViewCreated wires the
        // listeners and observers. It is scoped to this fragment, so it survives configuration
        // changes.
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_prirevio_now_timeframe, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        // Observers are registered after setupUI. After recreation, values the ViewModel still
        // holds overwrite the times setupUI just read from Prefs.
        subscribeToViewModel()
    }

    private fun setupUI() {
        showStartAndEndTime()

        // The checkbox is set before its listener is attached further down. That way this first
        // isChecked change doesn't write Prefs or send a request each time the view is created.
        if (Prefs.INSTANCE.directLeadsStartTime == requireContext().getString(R.string.default_start_time) &&  Prefs.INSTANCE.directLeadsEndTime == requireContext().getString(R.string.default_end_time)) {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_scheduled).isChecked = false
            requireView().findViewById<LinearLayout>(R.id.layout_start_end_holder).visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatCheckBox>(R.id.cb_scheduled).isChecked = true
            requireView().findViewById<LinearLayout>(R.id.layout_start_end_holder).visibility = View.VISIBLE
        }


        requireView().findViewById<AppCompatCheckBox>(R.id.cb_scheduled)
            .setOnCheckedChangeListener { _, isChecked ->
                Prefs.INSTANCE.dspSchedIsChecked = isChecked
                if (isChecked) {
                    requireView().findViewById<LinearLayout>(R.id.layout_start_end_holder).visibility = View.VISIBLE
                    // Ticking only shows the stored times again; nothing is sent until a time is
                    // picked.
                    showStartAndEndTime()
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layout_start_end_holder).visibility = View.GONE
                    // Unticking resets both fields and Prefs to the defaults before the request
                    // goes out. Prefs therefore change even if the request later fails.
                    startTime = requireContext().getString(R.string.default_start_time)
                    endTime = requireContext().getString(R.string.default_end_time)
                    Prefs.INSTANCE.directLeadsStartTime = startTime
                    Prefs.INSTANCE.directLeadsEndTime = endTime
                    viewModel.updateTimeframe(Prefs.INSTANCE.directLeadsStartTime, Prefs.INSTANCE.directLeadsEndTime)
                }
            }

        requireView().findViewById<LinearLayout>(R.id.layout_scheduled)
            .setOnClickListener {
                // Tapping the whole row flips the checkbox, which fires the listener above.
                requireView().findViewById<AppCompatCheckBox>(R.id.cb_scheduled).isChecked = !requireView().findViewById<AppCompatCheckBox>(R.id.cb_scheduled).isChecked
            }

        requireView().findViewById<TextView>(R.id.call_availability_timeframe).text =
            if (Prefs.INSTANCE.isDndEnabled) Prefs.INSTANCE.dspMutePeriodMsg
            else requireContext().getString(R.string.call_availability_dnd_disabled)

        requireView().findViewById<LinearLayout>(R.id.change_start_time).setOnClickListener {
            // The picker always opens at 00:00 in 12-hour mode, whatever the current start time
            // is.
            val timePickerDialog = TimePickerDialog(requireActivity(), R.style.TimePickerDialogTheme,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    startTime = getTime(hourOfDay, minute)
                        // The start TextView isn't updated here. It changes only when the
                        // ViewModel's startTime emits after a successful request.
                        viewModel.updateTimeframe(startTime, endTime)
                },  0, 0, false)

            timePickerDialog.show() // Showing the dialog to the user
        }

        requireView().findViewById<LinearLayout>(R.id.change_end_time).setOnClickListener {
            val timePickerDialog = TimePickerDialog(requireActivity(), R.style.TimePickerDialogTheme,
                TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                    endTime = getTime(hourOfDay, minute)
                    // The current startTime field is sent alongside the newly picked end time.
                    viewModel.updateTimeframe(startTime, endTime)
                },  0, 0, false)

            timePickerDialog.show() // Showing the dialog to the user
        }

        requireView().findViewById<LinearLayout>(R.id.layout_dnd).setOnClickListener {
            val intent = Intent(this.context, DoNotDisturbActivity::class.java)
            // The result comes back in onActivityResult, and onResume then refreshes the DND text.
            startActivityForResult(intent, DoNotDisturbActivity.LAUNCH_DND)
        }
    }

    /**
     * Formats an hour and minute as 12-hour text, then uppercases it. For example, 13 and 5 give
     * "01:05 PM", and 0 and 0 give "12:00 AM". Uppercasing keeps the marker in the same form as
     * the values the activity compares against.
     */
    private fun getTime(hr: Int, min: Int): String {
        val time = Time(hr, min, 0)
        val formatter = SimpleDateFormat("hh:mm a")
        Log.e("getTime", formatter.format(time))
        return formatter.format(time).uppercase();
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(PrirevioNowTimeframeViewModel::class.java)
    }

    private fun subscribeToViewModel() {
        viewModel.responseMessage.observe(viewLifecycleOwner, Observer {
            // Messages are shown only while the fragment is attached and has a view, and empty
            // messages are ignored.
            if (isAdded && view != null) {
                if (it.isNotEmpty()) {
                    Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show()
                }
            }
        })

        viewModel.startTime.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.start_time).text = it
        })

        viewModel.endTime.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.end_time).text = it
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes to isDndEnabled or dspMutePeriodMsg made while another
        // screen was in front appear here.
        requireView().findViewById<TextView>(R.id.call_availability_timeframe).text =
            if (Prefs.INSTANCE.isDndEnabled) Prefs.INSTANCE.dspMutePeriodMsg
            else requireContext().getString(R.string.call_availability_dnd_disabled)
    }

    /**
     * Reads Prefs rather than the startTime and endTime fields.
     */
    private fun showStartAndEndTime() {
        requireView().findViewById<TextView>(R.id.start_time).text = Prefs.INSTANCE.directLeadsStartTime
        requireView().findViewById<TextView>(R.id.end_time).text = Prefs.INSTANCE.directLeadsEndTime
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the LAUNCH_DND request goes on.
        if (!(resultCode == Activity.RESULT_OK && requestCode == DoNotDisturbActivity.LAUNCH_DND)) {
            return
        }

        // If the extras or the "schedule" key are missing, the result is an empty string, and the
        // snackbar is still shown.
        val result = data?.extras?.getString("schedule") ?: ""
        PrirevioSnackbar.make(requireView().findViewById<LinearLayout>(R.id.layout_scheduled), result).show()
    }

}
