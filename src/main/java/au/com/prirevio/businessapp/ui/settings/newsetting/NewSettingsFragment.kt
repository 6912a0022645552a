/*
 * Shows the settings menu as a RecyclerView list and turns each tapped entry into an activity
 * launch, a logout, or an account-deletion eligibility check. Which entries appear comes from team
 * permissions loaded from the database, combined with the direct-leads preference and a
 * sync-accounts flag from MissionControlViewModel. onCreate creates the view models, onViewCreated
 * builds the adapter, wires the observers and schedules a delayed auto-selection, and onResume
 * refreshes mission control data and asks the host to reload profile and account settings. The
 * host activity is cast to both SettingsActivity and BaseActivity, so it must be a
 * SettingsActivity that extends BaseActivity.
 */
package au.com.prirevio.businessapp.ui.settings.newsetting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions
import au.com.prirevio.businessapp.ui.BaseActivity
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.MainViewModel
import au.com.prirevio.businessapp.ui.WebViewActivity
import au.com.prirevio.businessapp.ui.leads.LeadManagementActivity
import au.com.prirevio.businessapp.ui.oneflarenow.settings.PrirevioNowSettingsActivity
import au.com.prirevio.businessapp.ui.profile.CustomLayoutManager
import au.com.prirevio.businessapp.ui.settings.SettingsActivity
import au.com.prirevio.businessapp.ui.settings.about.AboutActivity
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingActivity
import au.com.prirevio.businessapp.ui.settings.delete_account.DeleteAccountActivity
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordActivity
import au.com.prirevio.businessapp.ui.settings.notificationsettings.NotificationSettingsActivity
import au.com.prirevio.businessapp.ui.settings.plandetails.NewSettingActivity
import au.com.prirevio.businessapp.ui.settings.syncaccounts.SyncAccountsActivity
import au.com.prirevio.businessapp.ui.settings.terms.TermsAndConditionsActivity
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.billing_client.IAPTestingActivity
import au.com.prirevio.businessapp.util.constants.EndpointConstants
import au.com.prirevio.businessapp.util.constants.GlobalConstants
import kotlinx.android.synthetic.main.new_settings_fragment.view.*

class NewSettingsFragment : BaseFragment() {
    private lateinit var settingAdapter: NewSettingsItemAdapter
    private lateinit var viewModel: MissionControlViewModel
    private lateinit var mainViewModel: MainViewModel
    // Holds the pending auto-select task posted by shouldSelectSettingItem; onDestroyView clears
    // it so the task cannot run against a destroyed view.
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.new_settings_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so both view models exist before onViewCreated registers observers and
        // before onResume calls into them.
        initViewModel() // Initialize view models
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title index depends on Prefs.directLeadsEnabled
        requireActivity().title = "Call settings ${getAppropriateIndex(2)}"

        // Records a pageview each time the view is created; nothing is sent when the tracker is
        // null.
        prirevioApp.snowPlowTracker?.fireWithUser(
            "interaction",
            "landing",
            "landing_page_pageview",
            EndpointConstants.SETTINGS_URL
        )
        // The adapter must exist before it is attached and before setupObserver, whose callbacks
        // call the adapter's show methods.
        setupSettingsAdapter()
        requireView().new_setting_recyclerview.adapter = settingAdapter
        requireView().new_setting_recyclerview.isNestedScrollingEnabled = false
        val layoutManager =
            CustomLayoutManager(
                activity
            )
        layoutManager.orientation = RecyclerView.VERTICAL
        requireView().new_setting_recyclerview.layoutManager = layoutManager
        requireView().new_setting_recyclerview.computeVerticalScrollOffset()
        setupObserver()
        // Runs after the observers are set up, so by the time the delayed selection fires the
        // adapter has been attached and configured.
        shouldSelectSettingItem()

    }

    override fun onDestroyView() {
        // Passing null removes every pending callback and message on this handler, including the
        // 500 ms auto-select.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, so returning from a child settings screen reloads the data that
        // screen may have changed.
        viewModel.getMissionControlSetting()
        viewModel.getMissionControlDetails()

        (activity as SettingsActivity).getBusinessProfile()
        (activity as SettingsActivity).getAccountSettings()
    }

    private fun setupSettingsAdapter() {
        settingAdapter = NewSettingsItemAdapter(requireContext()).apply {
            // Maps each SettingItem to its action; items without a branch fall through to the
            // empty else and do nothing.
            setOnItemClickHandler { item ->
                when (item) {
                    SettingItem.NOTIFICATION -> startActivity(
                        Intent(
                            requireContext(),
                            NotificationSettingsActivity::class.java
                        )
                    )
                    SettingItem.CHANGE_PASSWORD -> startActivity(
                        Intent(
                            requireContext(),
                            NewPasswordActivity::class.java
                        )
                    )

                    SettingItem.PLAN_DETAIL -> startActivity(
                        Intent(
                            requireContext(),
                            NewSettingActivity::class.java
                        )
                    )

                    SettingItem.AUTO_QUOTING -> startActivity(
                        Intent(
                            requireContext(),
                            AutoQuotingActivity::class.java
                        )
                    )

                    SettingItem.LEAD_MANAGEMENT -> startActivity(Intent(requireContext(), LeadManagementActivity::class.java))

                    // When direct leads are disabled the tap does nothing; otherwise the seen flag
                    // is stored before the screen opens.
                    SettingItem.CALL_SETTING -> {
                        // Call settings only open when direct leads are enabled
                        if (Prefs.INSTANCE.directLeadsEnabled) {
                            Prefs.INSTANCE.setHasSeenCallSettings(true)
                            startActivity(Intent(requireContext(), PrirevioNowSettingsActivity::class.java))
                        }
                    }

                    // Sends the click event, opens the sync screen, then marks sync accounts as
                    // seen.
                    SettingItem.SYNC_ACCOUNTS -> {
                        prirevioApp.snowPlowTracker?.fireWithProperty(
                            "interaction", "click_text", GlobalConstants.SYNC_ACCOUNTS_LABEL,
                            GlobalConstants.MISSION_CONTROL_PROPERTY, EndpointConstants.SYNC_ACCOUNTS
                        )
                        startActivity(Intent(requireContext(), SyncAccountsActivity::class.java))
                        Prefs.INSTANCE.setHasSeenSyncAccounts()
                    }
                    // Opens the help URL from resources in whatever app handles ACTION_VIEW, not
                    // in the in-app web view.
                    SettingItem.HELP -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.help_center_url))
                        )
                    )
                    SettingItem.TNC -> startActivity(
                        Intent(
                            requireContext(),
                            TermsAndConditionsActivity::class.java
                        )
                    )
                    // Opens the privacy URL in WebViewActivity through the "web_url" and
                    // "web_title" extras, using the same title text the list shows for this entry.
                    SettingItem.PRIVACY -> Intent(requireContext(), WebViewActivity::class.java)
                        .apply {
                            putExtra("web_url", getString(R.string.privacy_url))
                            putExtra(
                                "web_title",
                                SettingItem.title(SettingItem.PRIVACY, requireContext())
                            )
                        }
                        .also { startActivity(it) }
                    SettingItem.ABOUT -> startActivity(
                        Intent(
                            requireContext(),
                            AboutActivity::class.java
                        )
                    )
                    SettingItem.IAP_TESTING -> startActivity(
                        Intent(
                            requireContext(),
                            IAPTestingActivity::class.java
                        )
                    )
                    // Logout is delegated entirely to the host BaseActivity.
                    SettingItem.LOG_OUT -> (activity as BaseActivity).logout()
                    // Does not open the delete screen directly; the eligibility result arrives
                    // through the userAccountDeletionEligibility observer, which decides what to
                    // show.
                    SettingItem.DELETE_ACCOUNT -> mainViewModel.checkUserAccountDeletionEligibility()
                    else -> {}
                }
            }

        }
    }

    // Shifts the index by one when direct leads are enabled
    private fun getAppropriateIndex(originalIndex: Int) : Int{
        // For example, with originalIndex 2 the title reads "Call settings 3" when direct leads
        // are enabled and "Call settings 2" when they are not.
        return if(Prefs.INSTANCE.directLeadsEnabled) originalIndex + 1 else originalIndex
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this) scopes both view models to this fragment, so this
        // MainViewModel is a separate instance from one obtained with the activity as owner.
        viewModel = ViewModelProviders.of(this).get(MissionControlViewModel::class.java)
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    // Observers for permissions, loading state, account deletion eligibility and network errors
    private fun setupObserver() {
        // Use Settings UserPermissions to define which menu to show
        mainViewModel.getPermissionsFromDB().observe(viewLifecycleOwner) { permission ->
            permission?.let {
                // Each entry is shown only when its permission equals PERMISSION_EDIT; any other
                // value hides it, and a null permission leaves visibility unchanged.
                val autoQuotingShow =
                    permission.autoQuoteSettings == TeamPermissions.PERMISSION_EDIT
                settingAdapter.showAutoQuoting(autoQuotingShow)

                val planDetailsShow =
                    permission.planDetails == TeamPermissions.PERMISSION_EDIT
                settingAdapter.showPlanDetails(planDetailsShow)

                // Show call settings based on both permissions and Prefs.directLeadsEnabled
                val callSettingsShow =
                    permission.leads == TeamPermissions.PERMISSION_EDIT && Prefs.INSTANCE.directLeadsEnabled
                // Needs both edit rights on leads and direct leads enabled; if either is false the
                // entry is hidden.
                settingAdapter.showCallSettings(callSettingsShow)

                // Registered inside the permission callback so it reads the permission from this
                // emission; sync accounts show only when the view model flag is true and
                // missionControlSettings is PERMISSION_EDIT.
                viewModel.shouldShowSyncAccountSection.observe(viewLifecycleOwner) {
                    val syncAccountsShow = it && permission.missionControlSettings == TeamPermissions.PERMISSION_EDIT
                    settingAdapter.showSyncAccount(syncAccountsShow)
                }

                // Requests mission control settings again after every permission update, not only
                // from onResume.
                viewModel.getMissionControlSetting()
            }
        }

        // True shows a progress dialog with the loading text; false hides it.
        mainViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                (activity as BaseActivity).showProgressLoading(
                    "",
                    getString(R.string.loading),
                    true
                )
            }else{
                (activity as BaseActivity).hideProgressLoading()
            }
        }

        mainViewModel.userAccountDeletionEligibility.observe(viewLifecycleOwner) {
            // Opens the delete screen only for a non-null result that is not under review; a null
            // result also falls to the else branch and shows the "under review" message.
            if (it != null && !it.accountUnderDeletionReview) {
                goToDeleteAccount(it.eligibleForDeletion)
            } else {
                // The snackbar is skipped if the view has already gone.
                view?.let { v ->
                    PrirevioSnackbar.make(
                        v,
                        "Request to delete account is under review",
                        16,
                        PrirevioSnackBarState.ERROR
                    ).show()
                }
            }
        }

        // Each emitted network error message is shown as an error snackbar on the fragment's view.
        mainViewModel.networkError.observe(viewLifecycleOwner) {
            view?.let { v -> PrirevioSnackbar.make(v, it, 16, PrirevioSnackBarState.ERROR).show() }
        }
    }

    private fun shouldSelectSettingItem() {
        // After 500 ms, if the host set autoSelectSettingItem, the adapter selects that item and
        // the field is cleared so the selection happens only once.
        handler.postDelayed({
            val activity = activity as SettingsActivity
            activity.autoSelectSettingItem?.let {
                settingAdapter.select(it)
                activity.autoSelectSettingItem = null
            }
        }, 500L)
    }

    private fun goToDeleteAccount(eligibleForDeletion: Boolean) {
        Intent(requireContext(), DeleteAccountActivity::class.java).apply {
            // The eligibility flag is passed under "eligible_for_deletion" for
            // DeleteAccountActivity to read.
            putExtra("eligible_for_deletion", eligibleForDeletion)
        }.also { startActivity(it) }
    }
}
