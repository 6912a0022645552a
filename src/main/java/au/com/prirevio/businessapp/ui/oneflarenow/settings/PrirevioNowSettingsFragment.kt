/*
 * Hosts the settings screen. It embeds the monthly overview card as a child fragment and shows
 * location, microphone and call-availability rows with status subtitles, wiring each row to an
 * action. setupUI runs once per view creation to attach the child fragment, the click listeners
 * and the flag-gated troubleshooting row. updateSubtitles runs there and again in every onResume,
 * so the text reflects changes made on other screens. All displayed state comes from
 * Prefs.INSTANCE and inherited permission checks; nothing is held in fields.
 */
package au.com.prirevio.businessapp.ui.oneflarenow.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.diagnostics.dsp.DSPCallDiagnosticsActivity
import au.com.prirevio.businessapp.ui.oneflarenow.timeframe.PrirevioNowTimeframeActivity
import au.com.prirevio.businessapp.ui.views.show
import au.com.prirevio.businessapp.util.FeatureFlag
import au.com.prirevio.businessapp.util.FeatureFlagManager

class PrirevioNowSettingsFragment : BaseFragment() {

    companion object {
        const val TAG = "PrirevioNowSettingsFragment"

        fun newInstance(): PrirevioNowSettingsFragment {
            return PrirevioNowSettingsFragment().apply {
                // An empty arguments bundle is attached, and the fragment reads nothing from it.
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_prirevio_now_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    private fun setupUI() {
        // The top divider is hidden when the DSP plan card is visible and shown otherwise,
        // mirroring the carousel's own check of the same flag.
        requireView().findViewById<View>(R.id.setting_top_divider).visibility =
            if (Prefs.INSTANCE.isPrirevioNowHasDspPlan) View.GONE else View.VISIBLE
        // replace swaps out any fragment already in the container, so recreating the view does not
        // stack duplicate overview cards.
        childFragmentManager.beginTransaction()
            .replace(R.id.monthly_overview_container, PrirevioNowMonthlyOverviewCarousel.newInstance())
            .commit()
        updateSubtitles()
        // The location and microphone rows both lead to the same manageAppSettings action.
        requireView().findViewById<LinearLayout>(R.id.layout_location_settings).setOnClickListener {
            manageAppSettings()
        }
        requireView().findViewById<LinearLayout>(R.id.layout_mic_settings).setOnClickListener {
            manageAppSettings()
        }
        // The troubleshooting row and its divider are made visible only behind the SELF_SERVE_DSP
        // flag. Otherwise they keep whatever visibility the layout gives them.
        if (FeatureFlagManager.isFeatureEnabled(FeatureFlag.SELF_SERVE_DSP)) {
            requireView().findViewById<View>(R.id.bottom_divider).show()
            requireView().findViewById<LinearLayout>(R.id.layout_troubleshoot_prirevio_now).apply {
                show()
            }
            requireView().findViewById<LinearLayout>(R.id.layout_troubleshoot_prirevio_now)
                .setOnClickListener { goToTroubleshootPrirevioNowActivity() }
        }
        requireView().findViewById<LinearLayout>(R.id.call_availability).setOnClickListener {
            startActivity(PrirevioNowTimeframeActivity.getIntent(requireActivity()))
            // The custom transition is applied right after startActivity so it takes effect for
            // this launch.
            requireActivity().overridePendingTransition(R.anim.slide_enter_inbox, R.anim.slide_leave_inbox)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the subtitles on return, since permissions or availability times may have
        // changed on another screen while this one was paused.
        updateSubtitles()
    }

    private fun updateTimeframeText() {
        // Priority order: a non-blank mute message wins first. Next comes the generic description
        // when no hours are set or they span the whole day. Otherwise the text shows the range,
        // for example 9:00 AM to 5:00 PM.
        requireView().findViewById<TextView>(R.id.call_availability_timeframe).text =
                Prefs.INSTANCE.dspMutePeriodMsg?.takeUnless { it.isNullOrBlank() } ?: if (checkIfAvailableTimeIsSet()) {
            requireContext().getString(R.string.prirevio_now_call_description)
        } else {
            "${Prefs.INSTANCE.directLeadsStartTime} to ${Prefs.INSTANCE.directLeadsEndTime}"
        }
    }

    private fun checkIfAvailableTimeIsSet() : Boolean {
        // True when both times are empty, or are exactly 12:00 AM and 11:59 PM. The stored strings
        // must match these literals character for character.
        return (Prefs.INSTANCE.directLeadsStartTime.isEmpty() && Prefs.INSTANCE.directLeadsEndTime.isEmpty()) ||
                (Prefs.INSTANCE.directLeadsStartTime ==  "12:00 AM" && Prefs.INSTANCE.directLeadsEndTime == "11:59 PM")
    }

    private fun getSubtitleForLocation(): String {
        // The subtitle depends only on the boolean from verifyLocationPermissions and is
        // recomputed on each updateSubtitles call.
        return if (verifyLocationPermissions()) {
            requireContext().getString(R.string.location_allow_always)
        } else {
            requireContext().getString(R.string.location_allow_to_receive)
        }
    }

    private fun getSubtitleForMic(): String {
        return if (verifyVoicePermissions()) {
            requireContext().getString(R.string.microphone_enabled)
        } else {
            requireContext().getString(R.string.microphone_turn_to_receive)
        }
    }

    private fun updateSubtitles() {
        requireView().findViewById<TextView>(R.id.tv_location_subtitle).text =
            getSubtitleForLocation()
        requireView().findViewById<TextView>(R.id.tv_mic_settings_subtitle).text =
            getSubtitleForMic()
        updateTimeframeText()
    }

    private fun goToTroubleshootPrirevioNowActivity() {
        startActivity(
            Intent(
                requireActivity(),
                DSPCallDiagnosticsActivity::class.java
            )
        )
    }
}
