/*
 * Lets the user link and unlink Google and Facebook accounts and shows each platform's connection
 * state; when there is nothing to sync, it shows a register-interest flow instead. Sign-in forms
 * come from MissionControlHelper. Google returns through onActivityResult, and Facebook returns
 * through a FacebookCallback. The resulting tokens go to SyncAccountsViewModel, and success paths
 * then call missionControlViewModel.getMissionControlDetails, whose googleDidUpdate and
 * facebookDidUpdate observers redraw the two SyncAccountsView rows. Those observers also set
 * isGoogleSignedIn and isFacebookSignedIn, which the row tap handlers read to choose between a
 * disconnect alert and a sign-in form. The view models must exist before onViewCreated, and every
 * row helper needs the inflated view.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.MissionControlPlatformState
import au.com.prirevio.businessapp.data.models.location.GoogleLocationDetails
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.extension.showAlert
import au.com.prirevio.businessapp.ui.settings.newsetting.MissionControlViewModel
import au.com.prirevio.businessapp.ui.settings.syncaccounts.adapter.SyncAccountsEmptyStateAdapter
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel.SyncAccountsViewModel
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackBarState
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbar
import au.com.prirevio.businessapp.util.FirebaseLogger
import au.com.prirevio.businessapp.util.MissionControlHelper
import au.com.prirevio.businessapp.util.constants.EndpointConstants
import au.com.prirevio.businessapp.util.constants.GlobalConstants
import au.com.prirevio.businessapp.util.setClickableText
import com.airbnb.lottie.LottieAnimationView
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.util.Locale

/**
 * The hosting activity may implement SyncAccountInterface, and only then is the Google token
 * handed to it.
 */
class SyncAccountsFragment : BaseFragment() {

    /**
     * Handles account linking, location lookup, register-interest and disconnect calls, and
     * reports results through LiveData observed in setupObservers.
     */
    private lateinit var syncAccountViewModel: SyncAccountsViewModel
    /**
     * This is assigned in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var missionControlViewModel: MissionControlViewModel
    /**
     * This is set in onAttach only when the host implements SyncAccountInterface, and cleared in
     * onDetach. While it is null, updateGoogleLocations skips saving the token.
     */
    private var mListener: SyncAccountInterface? = null

    /**
     * These flags start as false and change only in the platform observers. Tap handlers read them
     * at tap time, so a tap made before any details arrive opens the sign-in form.
     */
    private var isFacebookSignedIn = false
    private var isGoogleSignedIn = false

    /**
     * This is created with the fragment and handed to showFacebookReadSignInForm together with the
     * callback in presentFacebookSignInForm.
     */
    val callBackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are created here so that setupObservers, which runs from onViewCreated,
        // can use them.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sync_accounts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page-view event is fired each time a view is created for this fragment.
        prirevioApp.snowPlowTracker?.fireWithUser(
            category = "interaction",
            action = "landing",
            label = "landing_page_pageview",
            screenView = EndpointConstants.SYNC_ACCOUNTS
        )
        // The rows are set up with the current sign-in flags first. setupObservers then enables or
        // disables them and starts the requests whose results redraw them.
        setupGoogleView()
        setupFacebookView()
        setupObservers()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google sign-in request code is handled. Any other result goes only to super.
        when (requestCode) {
            // request code of the Google sign-in form
            6584 -> {
                // The helper's callback is moved onto the UI thread before it touches views. If
                // the activity is gone, the block is dropped.
                MissionControlHelper.handleGoogleAccountFrom(data) { e, response ->
                    activity?.runOnUiThread {
                        if (e != null) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            // A failed sign-in only signs out locally. Any account already linked
                            // on the server is left as it is.
                            MissionControlHelper.signOutGoogleAccount(requireContext())
                        } else if (response != null) {
                            // A non-null token response starts the location lookup. Its result
                            // arrives in the googleLocations observer.
                            updateGoogleLocations(response)
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(
                                Throwable("Google refresh token is null")
                            )
                        }
                        // This runs in every branch, so the rows are reloaded from the server
                        // whatever the sign-in outcome was.
                        missionControlViewModel.getMissionControlDetails()
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // Both are scoped to this fragment. They outlive configuration changes but not the
        // fragment itself.
        syncAccountViewModel = ViewModelProviders.of(this).get(SyncAccountsViewModel::class.java)
        missionControlViewModel = ViewModelProviders.of(this).get(MissionControlViewModel::class.java)
    }

    /**
     * This runs after setupObservers has picked the empty or normal state, so it overrides the
     * enable() calls in showAsNormalState when the user is not eligible.
     */
    private fun buttonStates() {
        if (!Prefs.INSTANCE.isMissionControlEligible()) {
            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).disable()
            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).disable()
        }
    }

    private fun setupObservers() {

        // Once the account update completes, the spinner is hidden, the Google row is rebuilt with
        // the current flag, and the details are reloaded so the observers get the new state.
        syncAccountViewModel.googleAccountDidUpdate.observe(viewLifecycleOwner, {
            hideLoadingAnimation()
            setupGoogleView()
            missionControlViewModel.getMissionControlDetails()
        })

        // Network errors from SyncAccountsViewModel are shown through the BaseFragment error
        // helper, anchored to the current view.
        syncAccountViewModel.networkErrorLiveData.observe(viewLifecycleOwner, {
            showToastieBoyError(it, view)
        })

        // Only a true value acts, and null or false are ignored. The preference is persisted so
        // that showAsEmptyState disables the button on later visits.
        syncAccountViewModel.didRegisteredInterest.observe(viewLifecycleOwner, { didRegister ->
            if (didRegister == true) {
                view?.let {
                    PrirevioSnackbar.make(
                        it,
                        activity?.resources!!.getString(R.string.member_will_be_in_touch)
                    )
                        .show()
                }
                disableRegisterInterestButton()
                Prefs.INSTANCE.setDidRegisterMissionControlInterest()
            }
        })

        // The message formats no_page_found with the Google label and shows for 8000 ms at the top
        // of the screen. The local Google session is then signed out.
        syncAccountViewModel.googleConnectAccountError.observe(viewLifecycleOwner, {
            hideLoadingAnimation()
            if (it == true) {
                val message =
                    String.format(
                        requireContext().resources.getString(R.string.no_page_found),
                        requireContext().resources.getString(R.string.google)
                    )
                PrirevioSnackbar.make(requireView(), message, Gravity.TOP, PrirevioSnackBarState.ERROR)
                    .setDuration(8000).show()
                MissionControlHelper.signOutGoogleAccount(requireContext())
            }
        })

        // The success and error events for the location lookup only hide the spinner. Navigation
        // and error messages come from the googleLocations observer.
        syncAccountViewModel.googleLocationsSuccess.observe(viewLifecycleOwner, {
            hideLoadingAnimation()
        })
        syncAccountViewModel.googleLocationsError.observe(viewLifecycleOwner, {
            hideLoadingAnimation()
        })

        // A non-empty list opens SyncGoogleLocationFragment with the whole response. An empty list
        // shows an error and signs Google out. A null list does nothing here.
        syncAccountViewModel.googleLocations.observe(viewLifecycleOwner, { locations ->
            locations.locations?.let { locationDetails ->
                if (locationDetails.isNotEmpty()) {
                    // The response object is passed as-is, so the picker receives the full
                    // locations payload.
                    setReplaceFragment(SyncGoogleLocationFragment(locations))
                } else {
                    hideLoadingAnimation()
                    context?.resources?.getString(R.string.unable_to_find_location)?.let {
                        PrirevioSnackbar.make(
                            requireView(),
                            it,
                            Gravity.TOP,
                            PrirevioSnackBarState.ERROR
                        ).setDuration(8000).show()
                    }
                    MissionControlHelper.signOutGoogleAccount(requireContext())
                }
            }
        })

        // The state is chosen once per view, from the view model's value when the observers are
        // set up.
        if (missionControlViewModel.shouldShowEmptyState()) {
            showAsEmptyState()
        } else {
            showAsNormalState()
        }

        // Nothing is drawn in the empty state. Otherwise the last-sync subtitle and the synced
        // badge are set first, and then the state branch sets the connection look and
        // isFacebookSignedIn.
        missionControlViewModel.facebookDidUpdate.observe(viewLifecycleOwner, { missionControlPlatform: au.com.prirevio.businessapp.data.models.MissionControlPlatform? ->
            if (!missionControlViewModel.shouldShowEmptyState()) {
                missionControlPlatform?.let { platform ->
                    platform.lastSyncedFriendlyDate()?.let {
                        // The formatted subtitle is, for example, last_sync_date filled with the
                        // platform's friendly date. This step is skipped when that date is null.
                        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).setSubTitle(
                            String.format(
                                requireContext().resources.getString(R.string.last_sync_date),
                                it
                            )
                        )
                    }
                    requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).showAsSynced(platform.showAsSynced())
                }
                missionControlPlatform?.currentState()?.let { state ->
                    when (state) {
                        // ACTIVE is the only state that sets the flag to true, so it is the only
                        // one where a tap on the row asks to disconnect.
                        MissionControlPlatformState.ACTIVE -> {
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).showAsConnected(true)
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).setPageName(missionControlPlatform.pageName)
                            isFacebookSignedIn = true
                        }
                        // INACTIVE clears the page name and shows the row as not connected.
                        MissionControlPlatformState.INACTIVE -> {
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).showAsConnected(false)
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).setPageName(
                                null
                            )
                            isFacebookSignedIn = false
                        }
                        else -> {
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).showAsConnected(true)
                            // This replaces the last-sync subtitle set above.
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).setSubTitle(
                                String.format(
                                    requireContext().resources.getString(R.string.cant_sync_data),
                                    requireContext().resources.getString(R.string.permissions_required)
                                )
                            )
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook)
                                .showAsError(state.title(), state.message())
                            isFacebookSignedIn = false
                        }
                    }
                }
            }
        })

        // This mirrors the Facebook observer for the Google row and drives isGoogleSignedIn the
        // same way: ACTIVE sets it to true, and INACTIVE and every other state set it to false.
        missionControlViewModel.googleDidUpdate.observe(viewLifecycleOwner, { missionControlPlatform: au.com.prirevio.businessapp.data.models.MissionControlPlatform? ->
            if (!missionControlViewModel.shouldShowEmptyState()) {
                missionControlPlatform?.let { platform ->
                    platform.lastSyncedFriendlyDate()?.let {
                        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).setSubTitle(
                            String.format(
                                requireContext().resources.getString(R.string.last_sync_date),
                                it
                            )
                        )
                    }
                    requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).showAsSynced(platform.showAsSynced())
                }

                missionControlPlatform?.currentState()?.let { state ->
                    when (state) {
                        MissionControlPlatformState.ACTIVE -> {
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).showAsConnected(true)
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).setPageName(missionControlPlatform.pageName)
                            isGoogleSignedIn = true
                        }
                        MissionControlPlatformState.INACTIVE -> {
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).showAsConnected(false)
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).setPageName(
                                null
                            )
                            isGoogleSignedIn = false
                        }
                        else -> {
                            // Error states show as connected but with a permissions message, and
                            // the flag is set to false so the next tap starts the sign-in again.
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).showAsConnected(true)
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).setSubTitle(
                                String.format(
                                    requireContext().resources.getString(R.string.cant_sync_data),
                                    requireContext().resources.getString(R.string.permissions_required)
                                )
                            )
                            requireView().findViewById<SyncAccountsView>(R.id.sync_account_google)
                                .showAsError(state.title(), state.message())
                            isGoogleSignedIn = false
                        }
                    }
                }
            }
        })

        // A true value hides the support text. A false value shows it with its call and FAQ links.
        missionControlViewModel.isSynced.observe(viewLifecycleOwner, {
            hideSyncSupportText(it)
        })

        // This is requested only after every observer is registered, so the result reaches them.
        missionControlViewModel.getMissionControlSetting()
        buttonStates()
    }

    /**
     * add keeps this fragment's view under the new one in the same container, and the back-stack
     * entry lets Back remove it. Nothing happens when the fragment has no activity.
     */
    private fun setReplaceFragment(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            add(R.id.sync_account_container_layout, fragment)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * This is public. It sends the refresh token together with the chosen location's account id
     * and location id, and a null id is sent as an empty string. The spinner shown here is hidden
     * by the googleAccountDidUpdate or googleConnectAccountError observer.
     */
    fun updateGoogleAccountDetail(tokenResponse: GoogleTokenResponse, location: GoogleLocationDetails) {
        showLoadingAnimation()
        syncAccountViewModel.updateGoogleAccountDetail(
            tokenResponse.refreshToken,
            location.account_id.orEmpty(),
            location.location_id.orEmpty()
        )
    }

    /**
     * The token is offered to the host before the lookup starts. If the host does not implement
     * the interface, the lookup still runs.
     */
    private fun updateGoogleLocations(tokenResponse: GoogleTokenResponse) {
        showLoadingAnimation()
        mListener?.saveToken(tokenResponse)
        syncAccountViewModel.updateGoogleAccountLocations(refreshToken = tokenResponse.refreshToken)
    }

    private fun setupGoogleView() {
        // The row is built with the current flag, but the tap handler below re-reads
        // isGoogleSignedIn on each tap.
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).setPlatform(
            MissionControlPlatform.GOOGLE, isGoogleSignedIn
        )
        // When connected, a tap logs the disconnect event and asks for confirmation. Otherwise it
        // logs the sync-now event and opens the Google sign-in form.
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).onCTAButtonDidTap {
            if (isGoogleSignedIn) {
                prirevioApp.snowPlowTracker?.fireWithUserAndProperty(
                    "interaction",
                    "click_text",
                    GlobalConstants.DC_SYNC_ACCOUNT_LABEL,
                    GlobalConstants.GOOGLE_PROPERTY,
                    screenView = EndpointConstants.SYNC_ACCOUNTS
                )
                showDisconnectAlertFor(MissionControlPlatform.GOOGLE)
            } else {
                prirevioApp.snowPlowTracker?.fireWithUserAndProperty(
                    "interaction",
                    "click_text",
                    GlobalConstants.SYNC_ACCOUNTS_NOW_LABEL,
                    GlobalConstants.GOOGLE_PROPERTY,
                    screenView = EndpointConstants.SYNC_ACCOUNTS
                )
                presentGoogleSignInForm()
            }
        }

        // The error state's update button reopens the sign-in form without firing an analytics
        // event.
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).setOnErrorUpdateButtonClickListener {
            presentGoogleSignInForm()
        }

        // The synced badge is reset to true here until the next googleDidUpdate sets the real
        // value.
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).showAsSynced(true)
    }

    private fun setupFacebookView() {
        // This is the Facebook counterpart of setupGoogleView, reading isFacebookSignedIn on each
        // tap.
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).setPlatform(
            MissionControlPlatform.FACEBOOK, isFacebookSignedIn
        )
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook)
            .onCTAButtonDidTap {
                if (isFacebookSignedIn) {
                    prirevioApp.snowPlowTracker?.fireWithUserAndProperty(
                        "interaction",
                        "click_text",
                        GlobalConstants.DC_SYNC_ACCOUNT_LABEL,
                        GlobalConstants.FACEBOOK_PROPERTY,
                        screenView = EndpointConstants.SYNC_ACCOUNTS
                    )
                    showDisconnectAlertFor(MissionControlPlatform.FACEBOOK)
                } else {

                    prirevioApp.snowPlowTracker?.fireWithUserAndProperty(
                        "interaction",
                        "click_text",
                        GlobalConstants.SYNC_ACCOUNTS_NOW_LABEL,
                        GlobalConstants.FACEBOOK_PROPERTY,
                        screenView = EndpointConstants.SYNC_ACCOUNTS
                    )
                    presentFacebookSignInForm()
                }
            }

        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).setOnErrorUpdateButtonClickListener {
            presentFacebookSignInForm()
        }

        // The synced badge is reset to true until facebookDidUpdate supplies the platform's value.
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).showAsSynced(true)
    }

    /**
     * The empty state logs step 01 of the register-interest form, disables both rows, shows the
     * horizontal intro list, turns the sales number in the support text into a call link, and
     * shows the find-out-more button.
     */
    private fun showAsEmptyState() {
        prirevioApp.snowPlowTracker?.fireWithUserAndForms(
            category = "forms",
            action = "landing",
            label = "landing_page_pageview",
            screenView = EndpointConstants.SYNC_ACCOUNTS,
            formMap = hashMapOf(
                "form_name" to GlobalConstants.REGISTER_INTEREST_FORMS,
                "form_step" to "01",
                "form_version" to "1"
            )
        )
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google)
            .showAsConnected(isConnected = false)
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).disable()
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook)
            .showAsConnected(isConnected = false)
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).disable()
        setupRecyclerView()
        requireView().findViewById<TextView>(R.id.sync_support_text).text =
            requireContext().resources.getString(R.string.mission_control_interested)
        // Only one clickable phrase is given, so the handler ignores the tapped index and always
        // calls the sales number.
        requireView().findViewById<TextView>(R.id.sync_support_text).setClickableText(
            listOf(requireContext().resources.getString(R.string.sales_number))
        ) { call(requireContext().resources.getString(R.string.sales_number)) }
        requireView().findViewById<Button>(R.id.find_out_more_button).visibility =
            View.VISIBLE
        // A tap logs form step 02 and a register-interest click, then calls registerInterest. The
        // outcome comes back through didRegisteredInterest.
        requireView().findViewById<Button>(R.id.find_out_more_button).setOnClickListener {
            prirevioApp.snowPlowTracker?.fireWithUserAndForms(
                category = "forms",
                action = "landing",
                label = GlobalConstants.FORM_COMPLETE_LABEL,
                screenView = EndpointConstants.SYNC_ACCOUNTS,
                formMap = hashMapOf(
                    "form_name" to GlobalConstants.REGISTER_INTEREST_FORMS,
                    "form_step" to "02",
                    "form_version" to "1"
                )
            )
            prirevioApp.snowPlowTracker?.fireWithUser(
                category = "interaction",
                action = "click_text",
                label = GlobalConstants.REGISTER_INTEREST_LABEL,
                screenView = EndpointConstants.SYNC_ACCOUNTS
            )
            syncAccountViewModel.registerInterest()
        }

        // If interest was registered on an earlier visit, the button starts disabled.
        if (Prefs.INSTANCE.getDidRegisterMissionControlInterest()) {
            disableRegisterInterestButton()
        }
    }

    /**
     * The button label also changes to will_be_in_touch, so the disabled state explains itself.
     */
    private fun disableRegisterInterestButton() {
        requireView().findViewById<Button>(R.id.find_out_more_button).isEnabled = false
        requireView().findViewById<Button>(R.id.find_out_more_button).text =
            activity?.resources?.getString(R.string.will_be_in_touch)
    }

    /**
     * The normal state enables both rows, hides the intro list and the find-out-more button, and
     * shows or hides the support text from the current isSynced value.
     */
    private fun showAsNormalState() {
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_google).enable()
        requireView().findViewById<SyncAccountsView>(R.id.sync_account_facebook).enable()
        requireView().findViewById<RecyclerView>(R.id.empty_recycler_view).visibility = View.GONE
        // When the text is shown, this installs links without analytics. The lines below then
        // replace the text and links with handlers that also fire analytics events.
        hideSyncSupportText(shouldHideSyncSupportText())
        requireView().findViewById<TextView>(R.id.sync_support_text).text =
            context?.resources?.getString(R.string.note_sure_right_move)
        requireView().findViewById<TextView>(R.id.sync_support_text).setClickableText(
            listOf(
                requireContext().resources.getString(R.string.sales_number),
                requireContext().resources.getString(R.string.faqs)
            )
        ) {
            // Index 0 is the first phrase, the sales number, and starts a call. Any other index,
            // here the FAQ phrase, opens the FAQ address with ACTION_VIEW.
            if (it == 0) {
                prirevioApp.snowPlowTracker?.fireWithUser(
                    category = "interaction",
                    action = "click_text",
                    label = GlobalConstants.REGISTER_INTEREST_CALL_LABEL,
                    screenView = EndpointConstants.SYNC_ACCOUNTS
                )
                call(requireContext().resources.getString(R.string.sales_number))
            } else {
                prirevioApp.snowPlowTracker?.fireWithUser(
                    category = "interaction",
                    action = "click_text",
                    label = GlobalConstants.REGISTER_INTEREST_FAQ_LABEL,
                    screenView = EndpointConstants.SYNC_ACCOUNTS
                )
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(requireContext().resources.getString(R.string.mission_control_faq))
                    )
                )
            }
        }
        requireView().findViewById<Button>(R.id.find_out_more_button).visibility = View.GONE
    }

    /**
     * A null isSynced value, such as before the first result, counts as false, so the support text
     * is shown.
     */
    private fun shouldHideSyncSupportText() : Boolean{
        val res : Boolean? = missionControlViewModel.isSynced.value
        if(res != null){
            return res
        }else{
            return false
        }
        }

    /**
     * The default is true. Hiding only changes visibility. Showing also restores the text and the
     * call and FAQ links, with handlers that fire no analytics events.
     */
    private fun hideSyncSupportText(hide : Boolean = true){
        if (hide) {
            requireView().findViewById<TextView>(R.id.sync_support_text).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.sync_support_text).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.sync_support_text).text =
                context?.resources?.getString(R.string.note_sure_right_move)
            requireView().findViewById<TextView>(R.id.sync_support_text).setClickableText(
                listOf(
                    requireContext().resources.getString(R.string.sales_number),
                    requireContext().resources.getString(R.string.faqs)
                )
            ) {
                // Index 0 is the sales number and any other index is the FAQ link, the same order
                // as the list passed above.
                if (it == 0) {
                    call(requireContext().resources.getString(R.string.sales_number))
                } else {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(requireContext().resources.getString(R.string.mission_control_faq))
                        )
                    )
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The list scrolls horizontally and is not reversed.
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.empty_recycler_view).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.empty_recycler_view).adapter =
            SyncAccountsEmptyStateAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.empty_recycler_view).visibility =
            View.VISIBLE
    }

    private fun presentGoogleSignInForm() {
        // The request code must match the one checked in onActivityResult, or the result is
        // ignored.
        startActivityForResult(
            MissionControlHelper.getGoogleSignInForm(requireContext()),
            6584
        )
    }

    private fun presentFacebookSignInForm() {
        FirebaseLogger.log("Sign in with Facebook initiated")
        // If the user grants every permission, the page details are fetched. If any permission is
        // declined, an error is shown. On cancel, the details are reloaded and any existing token
        // is reused. Errors are only logged.
        MissionControlHelper.showFacebookReadSignInForm(requireActivity(), callBackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                // An empty declined set means every requested permission was granted.
                if (result.accessToken.declinedPermissions.size == 0) {
                    FirebaseLogger.log("Sign in with Facebook successful")
                    getFacebookPageDetail(result.accessToken)
                } else {
                    FirebaseLogger.log("Sign in with Facebook - permissions denied")
                    hideLoadingAnimation()
                    // The restricted_permission_error text is formatted with the Facebook label.
                    val message = context?.resources?.getString(R.string.restricted_permission_error)
                        .toString().format(context?.resources?.getString(R.string.facebook))
                    PrirevioSnackbar.make(
                        requireView(),
                        message,
                        Gravity.TOP,
                        PrirevioSnackBarState.ERROR
                    ).setDuration(8000).show()
                }
            }

            override fun onCancel() {
                FirebaseLogger.log("Sign in with Facebook cancelled")
                missionControlViewModel.getMissionControlDetails()
                // A token left by an earlier sign-in is used to fetch page details even though
                // this attempt was cancelled.
                AccessToken.getCurrentAccessToken()?.let { outerAccessToken ->
                    getFacebookPageDetail(outerAccessToken)
                }
            }

            override fun onError(error: FacebookException) {
                // The log falls back from the localized message to the plain message, and then to
                // a fixed text.
                val message = error.localizedMessage ?: error.message ?: "Facebook login failed"
                FirebaseLogger.recordError(message, error.stackTraceToString(), null)
                Timber.d("onError")
            }
        })
    }

    /**
     * The spinner is shown while the helper fetches the page. A non-null error message is shown
     * for 8000 ms and signs Facebook out. When there is no error, the account update is sent and
     * the details are reloaded once it succeeds.
     */
    private fun getFacebookPageDetail(accessToken: AccessToken) {
        showLoadingAnimation()
        MissionControlHelper.getFacebookPageDetail(requireContext(), accessToken) { errorMessage ->
            errorMessage?.let { message ->
                hideLoadingAnimation()
                PrirevioSnackbar.make(
                    requireView(),
                    message,
                    Gravity.TOP,
                    PrirevioSnackBarState.ERROR
                ).setDuration(8000).show()
                MissionControlHelper.signOutFacebookAccount()
            } ?: apply {
                hideLoadingAnimation()
                // On failure, the error is only logged and the rows are not reloaded.
                syncAccountViewModel.updateFacebookAccountDetail { throwable ->
                    if (throwable == null) {
                        missionControlViewModel.getMissionControlDetails()
                    } else {
                        FirebaseLogger.recordError(
                            "Facebook update failed - ${throwable.localizedMessage}",
                            throwable.stackTraceToString(),
                            null
                        )
                    }
                }
                // The row is rebuilt at once, before the update returns, using the current
                // isFacebookSignedIn value.
                setupFacebookView()
            }
        }
    }

    /**
     * The form name is DISCONNECT_FORMS followed by the lowercased platform name, so GOOGLE adds
     * "google". Showing the alert logs step 01. Either answer sets step 02 in the same map, with
     * value 0 for cancel and value 1 for confirm, and confirm also logs form completion.
     */
    private fun showDisconnectAlertFor(platform: MissionControlPlatform) {
        // The lowercasing uses the device's default locale.
        val forms: HashMap<String?, Any?> = hashMapOf(
            "form_name" to GlobalConstants.DISCONNECT_FORMS + platform.toString()
                .lowercase(Locale.getDefault()),
            "form_version" to "1"
        )
        if (prirevioApp.snowPlowTracker != null) {
            forms["form_step"] = "01"
            prirevioApp.snowPlowTracker?.fireWithUserAndForms(
                        category = "forms",
                        action = "landing",
                        label = "landing_page_pageview",
                        screenView = EndpointConstants.SYNC_ACCOUNTS,
                        formMap = forms
                    )
        }

        // The context!! calls throw if the fragment is no longer attached when the alert is built.
        showAlert(
            title = String.format(
                context!!.resources.getString(R.string.disconnect_from),
                platform.toString()
            ),
            subTitle = String.format(
                context!!.resources.getString(R.string.disconnect_from_desc),
                platform.toString()
            ),
            cancelText = context!!.resources.getString(R.string.cancel),
            confirmText = context!!.resources.getString(R.string.confirm),
            onCancelListener = {
                forms["form_step"] = "02"
                if (prirevioApp.snowPlowTracker != null) {
                    // Cancel only logs the answer. Nothing is disconnected.
                    prirevioApp.snowPlowTracker?.fireWithUserAndValue(
                        category = "forms",
                        action = "landing",
                        label = GlobalConstants.FORM_ANSWER_LABEL,
                        value = 0,
                        screenView = EndpointConstants.SYNC_ACCOUNTS,
                        formMap = forms
                    )
                }
            },
            onConfirmListener = {
                forms["form_step"]  = "02"
                disconnect(platform)
                if (prirevioApp.snowPlowTracker != null) {
                    prirevioApp.snowPlowTracker?.fireWithUserAndValue(
                        category = "forms",
                        action = "landing",
                        label = GlobalConstants.FORM_ANSWER_LABEL,
                        value = 1,
                        screenView = EndpointConstants.SYNC_ACCOUNTS,
                        formMap = forms
                    )

                    // This second event reuses the same map, with form_step already set to "02".
                    prirevioApp.snowPlowTracker?.fireWithUserAndValue(
                        category = "forms",
                        action = "landing",
                        label = GlobalConstants.FORM_COMPLETE_LABEL,
                        value = 1,
                        screenView = EndpointConstants.SYNC_ACCOUNTS,
                        formMap = forms
                    )
                }
            }
        )
    }

    /**
     * This is public. The local sign-out happens
     * first. Then either the disconnect endpoint or the revoke call runs, as the view model
     * decides, and each reloads the details when it is done.
     */
    fun disconnect(platform: MissionControlPlatform) {
        // Each branch signs out locally, starts the server call in the background, and rebuilds
        // its row straight away.
        when (platform) {
            MissionControlPlatform.GOOGLE -> {
                MissionControlHelper.signOutGoogleAccount(requireContext())
                // The view model's check decides between the disconnect endpoint and the revoke
                // call.
                if (missionControlViewModel.shouldHitGoogleDisconnectEndpoint()) {
                    syncAccountViewModel.disconnectGoogle {
                        reloadMissionControlDetails()
                    }
                } else {
                    syncAccountViewModel.revokeGoogleAccountDetail {
                        reloadMissionControlDetails()
                    }
                }
                // The row is rebuilt before the server call returns, so it still uses the old
                // isGoogleSignedIn until the reload updates it.
                setupGoogleView()
            }
            MissionControlPlatform.FACEBOOK -> {
                MissionControlHelper.signOutFacebookAccount()
                // The platform is marked as disconnected in the view model before the endpoint
                // check runs.
                missionControlViewModel.markFacebookAsDisconnect()
                if (missionControlViewModel.shouldHitFacebookDisconnectEndpoint()) {
                    syncAccountViewModel.disconnectFacebook {
                        reloadMissionControlDetails()
                    }
                } else {
                    syncAccountViewModel.revokeFacebookAccountDetail {
                        reloadMissionControlDetails()
                    }
                }
                setupFacebookView()
            }
        }
        // The success message is shown at once, without waiting for the server call above.
        PrirevioSnackbar.make(
            requireView(),
            String.format(
                requireContext().resources.getString(R.string.successfully_disconnect),
                platform.toString()
            )
        ).show()

    }

    /**
     * The disconnect callbacks call this, so the rows are refreshed from the server after each
     * disconnect or revoke.
     */
    private fun reloadMissionControlDetails() {
        missionControlViewModel.getMissionControlDetails()
    }

    private fun showLoadingAnimation() {
        // bringToFront draws the animation above the rows, and playAnimation starts it again on
        // each call.
        requireView().findViewById<LottieAnimationView>(R.id.loading_animation).visibility =
            View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.loading_animation).bringToFront()
        requireView().findViewById<LottieAnimationView>(R.id.loading_animation).playAnimation()
    }

    private fun hideLoadingAnimation() {
        // Hiding only changes visibility.
        requireView().findViewById<LottieAnimationView>(R.id.loading_animation).visibility =
            View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves mListener null.
        if (context is SyncAccountInterface) {
            mListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The listener is cleared so the fragment keeps no reference to a host it has left.
        mListener = null
    }
}
