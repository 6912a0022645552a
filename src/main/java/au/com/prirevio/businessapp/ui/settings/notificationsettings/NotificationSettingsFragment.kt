/*
 * Shows and edits the signed-in business user's notification preferences: on/off toggles for
 * leads, messages, quote-seen alerts and newsletters, plus a notification timezone. Each resume
 * asks MainViewModel to load the settings, and the observed LiveData fills the toggles. A second
 * observer shows the job-leads section only for users with edit permission on leads. Each toggle
 * click logs an analytics event, then sends the state of all eight toggles to the server and
 * copies them into Prefs once the server accepts them. A timezone picked in ChooseTimezoneDialog
 * reaches updateTimezone, which stores the key locally, sends it to the server and shows its
 * label.
 */
package au.com.prirevio.businessapp.ui.settings.notificationsettings

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.AccountSettingsRequestModel
import au.com.prirevio.businessapp.data.models.profile.TeamPermissions
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.MainViewModel
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.snackbar.Snackbar
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationSettingsFragment : BaseFragment() {

    private lateinit var mainViewModel: MainViewModel
    @JvmField
    @BindView(R.id.newLeadsPhone)
    var newLeadsPhone: ToggleButton? = null
    @JvmField
    @BindView(R.id.newLeadsEmail)
    var newLeadsEmail: ToggleButton? = null
    @JvmField
    @BindView(R.id.tog_every_message_email)
    var mTogEveryMessageEmail: ToggleButton? = null
    @JvmField
    @BindView(R.id.tog_every_message_android)
    var mTogEveryMessageAndroid: ToggleButton? = null
    @JvmField
    @BindView(R.id.tog_offers_email)
    var mTogNewsletterEmail: ToggleButton? = null
    @JvmField
    @BindView(R.id.tog_quote_seen_daily_summary_email)
    var mTogQuoteSeenDailySummaryEmail: ToggleButton? = null
    @JvmField
    @BindView(R.id.tog_every_quote_seen_email)
    var mTogEveryQuoteSeenEmail: ToggleButton? = null
    @JvmField
    @BindView(R.id.tog_every_quote_seen_android)
    var mTogEveryQuoteSeenAndroid: ToggleButton? = null
    @JvmField
    @BindView(R.id.txt_selected_timezone)
    var mTxtSelectedTimezone: TextView? = null

    /**
     * Used as the screen path for the screen view in onCreateView and for every toggle interaction
     * event.
     */
    private val SNOWPLOW_URL = "/account/business/settings/notifications"
    /**
     * Request code handed to the timezone dialog through setTargetFragment.
     */
    private val REQ_TIMEZONE = 1

    private fun initViewModel() {
        // Scoped to this fragment, and must run in onCreate, before onViewCreated and onResume
        // touch the lateinit field.
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment gets neither the onPrepareOptionsMenu nor the
        // onOptionsItemSelected callback.
        setHasOptionsMenu(true)
        initViewModel()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clears the items already in the menu so that each prepare pass shows R.menu.main exactly
        // once.
        menu.clear()
        requireActivity().menuInflater.inflate(R.menu.main, menu)
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            mActivity.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.notification_settings_fragment, container, false)
        // Must run before any bound field is read; the toggles and timezone label are null until
        // this call.
        ButterKnife.bind(this, view)

        if (prirevioApp.snowPlowTracker != null) {
            val snowPlowTracker = prirevioApp.snowPlowTracker
            snowPlowTracker!!.fireScreenView(SNOWPLOW_URL, null)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null user leaves the job-leads views as the layout declares them.
        mainViewModel.getPermissionsFromDB().observe(viewLifecycleOwner, Observer { authorisedUser ->
            authorisedUser?.let {
                hideJobLeadsNotifications(authorisedUser.leads == TeamPermissions.PERMISSION_EDIT)
            }
        })
        // Fires after each getNotificationSettings call from onResume, so returning to the screen
        // reloads every toggle.
        mainViewModel.notificationSettingsLiveData.observe(viewLifecycleOwner, Observer { notificationSettings: NotificationSettingsModel ->
            populateUserSettings(notificationSettings)
        })
    }

    fun hideJobLeadsNotifications(show: Boolean) {
        // The layout, its title and its divider are switched together: show true makes all three
        // VISIBLE, false makes them GONE. The observer passes true only when the leads permission
        // equals PERMISSION_EDIT.
        view!!.findViewById<RelativeLayout>(R.id.job_leads_layout).visibility = if (show) View.VISIBLE else View.GONE
        view!!.findViewById<TextView>(R.id.job_leads_title).visibility = if (show) View.VISIBLE else View.GONE
        view!!.findViewById<View>(R.id.job_leads_divider).visibility = if (show) View.VISIBLE else View.GONE
    }


    @OnClick(R.id.set_timezone)
    fun setTimezone() {
        showTimezoneDialog()
    }

    @OnClick(R.id.troubleshoot_push_notification_text)
    fun goToTroubleshootingPushNotifications() {
        startActivity(Intent(activity, PushNotificationsDiagnosticsActivity::class.java))
    }

    @OnClick(R.id.newLeadsPhone, R.id.newLeadsEmail, R.id.tog_every_message_email, R.id.tog_every_message_android, R.id.tog_every_quote_seen_android, R.id.tog_every_quote_seen_email, R.id.tog_offers_email,
            R.id.tog_quote_seen_daily_summary_email)
    /**
     * One handler covers all eight toggles, and ButterKnife passes in the clicked one. By the time
     * it runs, the button already holds its new checked state, so that state decides the analytics
     * wording.
     */
    fun saveNotificationOption(button: ToggleButton) {
        var description = ""
        var label = ""

        // For example, checking newLeadsEmail gives description "email_select" with label
        // "new_leads"; unchecking mTogEveryMessageAndroid gives "app_deselect" with
        // "new_messages".
        when (button.id) {
            R.id.newLeadsPhone -> {
                description = if (button.isChecked) "app_select" else "app_deselect"
                label = "new_leads"
            }
            R.id.newLeadsEmail -> {
                description = if (button.isChecked) "email_select" else "email_deselect"
                label = "new_leads"
            }
            R.id.tog_every_message_email -> {
                description = if (button.isChecked) "email_select" else "email_deselect"
                label = "new_messages"
            }
            R.id.tog_every_message_android -> {
                description = if (button.isChecked) "app_select" else "app_deselect"
                label = "new_messages"
            }
            R.id.tog_every_quote_seen_android -> {
                description = if (button.isChecked) "app_select" else "app_deselect"
                label = "quote_seen"
            }
            R.id.tog_every_quote_seen_email -> {
                description = if (button.isChecked) "email_select" else "email_deselect"
                label = "quote_seen"
            }
            R.id.tog_offers_email -> {
                description = if (button.isChecked) "email_select" else "email_deselect"
                label = "special_offers"
            }
            R.id.tog_quote_seen_daily_summary_email -> {
                description = if (button.isChecked) "email_select" else "email_deselect"
                label = "quote_seen_daily_summary"
            }
        }
        val snowPlowTracker = prirevioApp.snowPlowTracker
        // Like the screen-view call in onCreateView, the event is sent only when a tracker is
        // present.
        snowPlowTracker?.fireEventInteraction(description, "notification_changes", label, null, SNOWPLOW_URL)

        // The request carries every toggle, not just the clicked one, so the server always gets
        // the full set. The shape is {"user": {"notification_settings": {seven flags},
        // "newsletter": bool}}; the newsletter flag sits beside notification_settings, not inside
        // it.
        val userSettings = HashMap<String, Any>()

        userSettings["job_leads_android"] = newLeadsPhone!!.isChecked
        userSettings["job_leads_email"] = newLeadsEmail!!.isChecked
        userSettings["business_message_email"] = mTogEveryMessageEmail!!.isChecked
        userSettings["business_message_android"] = mTogEveryMessageAndroid!!.isChecked
        userSettings["quotes_seen_instant_android"] = mTogEveryQuoteSeenAndroid!!.isChecked
        userSettings["quotes_seen_instant_email"] = mTogEveryQuoteSeenEmail!!.isChecked
        userSettings["quotes_seen_daily_email"] = mTogQuoteSeenDailySummaryEmail!!.isChecked

        val user = HashMap<String, Any>()
        user["notification_settings"] = userSettings
        user["newsletter"] = mTogNewsletterEmail!!.isChecked

        val payload = HashMap<String, Any>()
        payload["user"] = user

        apiService.updateAccountSettings(payload).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // Prefs is written only after a successful response, so the stored values
                    // track what the server accepted; on failure the toggle keeps its new state on
                    // screen but Prefs keeps the old one.
                    saveNotificationSettings()
                    // The callback can arrive after the view is destroyed, so the Snackbar is
                    // shown only while a view exists.
                    if (view != null) {
                        Snackbar.make(view!!, "Notification Settings updated successfully", Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    createErrorFromResponse(response)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                createErrorFromResponse(t)
            }
        })
    }

    private fun convertTimeToInt(textView: TextView, isHour: Boolean): Int {
        var selectedTime: Int
        var charVal: Int
        val displayTime: String

        if (isHour) {
            displayTime = textView.text.toString().substring(0, 2)
        } else {
            displayTime = textView.text.toString().substring(3, 5)
        }

        if (displayTime.get(0) == '0') {
            charVal = Character.getNumericValue(displayTime.get(1))
            Log.d("selectTime", "Printing int val of char: " + charVal)
            selectedTime = charVal
        } else {
            selectedTime = Integer.parseInt(displayTime)
        }
        return selectedTime
    }

    private fun saveTimezone(timezoneValue: String) {
        // Unlike the toggle save, this request goes through AccountSettingsRequestModel and sets
        // only the timezone on its user object.
        val user = AccountSettingsRequestModel.User()
        user.timezone = timezoneValue
        val requestModel = AccountSettingsRequestModel(user)
        apiService.updateAccountSettings(requestModel).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // Same view check as the toggle save, since the response may come after the
                    // screen is gone.
                    if (view != null) {
                        Snackbar.make(view!!, "Notification Settings updated successfully", Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    createErrorFromResponse(response)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                createErrorFromResponse(t)
            }
        })
    }

    /**
     * Any null flag in the model shows as unchecked. The newsletter toggle and the timezone label
     * come from Prefs, not from the model, so they show whatever was last saved on this device.
     */
    private fun populateUserSettings(notificationSettings: NotificationSettingsModel) {
        newLeadsPhone?.let { it.isChecked = notificationSettings.jobLeadsAndroid ?: false }
        newLeadsEmail?.let { it.isChecked = notificationSettings.jobLeadsEmail ?: false }
        mTogEveryMessageAndroid?.let { it.isChecked = notificationSettings.businessMessageAndroid ?: false }
        mTogEveryMessageEmail?.let { it.isChecked = notificationSettings.businessMessageEmail ?: false }
        mTogEveryQuoteSeenAndroid?.let { it.isChecked = notificationSettings.quotesSeenInstantAndroid ?: false }
        mTogEveryQuoteSeenEmail?.let { it.isChecked = notificationSettings.quotesSeenInstantEmail ?: false }
        mTogQuoteSeenDailySummaryEmail?.let { it.isChecked = notificationSettings.quotesSeenDailyEmail ?: false }
        // The false argument is the value used when nothing is stored yet.
        mTogNewsletterEmail?.let { it.isChecked = Prefs.INSTANCE.getNotificationNewsletterEmail(false) }
        mTxtSelectedTimezone?.let { it.text = getDisplayableTimezone(Prefs.INSTANCE.notificationTimezone) }
    }

    /**
     * Writes only the local copy; the server update is done separately by saveTimezone.
     */
    private fun saveTimezoneSettings(timezoneValue: String) {
        Prefs.INSTANCE.saveNotificationTimezone(timezoneValue)
    }

    private fun saveNotificationSettings() {
        Prefs.INSTANCE.saveNotificationLeadPhone(newLeadsPhone!!.isChecked)
        Prefs.INSTANCE.saveNotificationLeadEmail(newLeadsEmail!!.isChecked)
        Prefs.INSTANCE.saveNotificationMessageAndroid(mTogEveryMessageAndroid!!.isChecked)
        Prefs.INSTANCE.saveNotificationMessageEmail(mTogEveryMessageEmail!!.isChecked)
        Prefs.INSTANCE.saveNotificationQuoteSeenAndroid(mTogEveryQuoteSeenAndroid!!.isChecked)
        Prefs.INSTANCE.saveNotificationQuoteSeenEmail(mTogEveryQuoteSeenEmail!!.isChecked)
        Prefs.INSTANCE.saveNotificationQuoteSeenSummaryEmail(mTogQuoteSeenDailySummaryEmail!!.isChecked)
        Prefs.INSTANCE.saveNotificationNewsletterEmail(mTogNewsletterEmail!!.isChecked)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including the return from the diagnostics activity, and the
        // result reaches the toggles through the observer set up in onViewCreated.
        mainViewModel.getNotificationSettings()
    }

    private fun showTimezoneDialog() {
        // The dialog is shown through this fragment's own FragmentManager, which setTargetFragment
        // expects of a target.
        val fragmentTransaction = requireFragmentManager().beginTransaction()
        // The dialog gets the three choices from getTimezones along with the key stored in Prefs.
        val fragment = ChooseTimezoneDialog.newInstance(getTimezones(), Prefs.INSTANCE.notificationTimezone)

        fragment.setTargetFragment(this, REQ_TIMEZONE)
        fragment.show(fragmentTransaction, "ChooseTimezoneTag")
    }

    /**
     * Saves the key locally first, then sends it to the server, then relabels the text view right
     * away without waiting for the response.
     */
    fun updateTimezone(timezone: String) {
        saveTimezoneSettings(timezone)
        saveTimezone(timezone)
        mTxtSelectedTimezone!!.text = getDisplayableTimezone(timezone)
    }

    /**
     * Maps a stored key to its display string, for example "AEST" to R.string.aest. Any other key,
     * including an empty one, gives "", so the label shows blank.
     */
    private fun getDisplayableTimezone(timezoneKey: String): String {
        when (timezoneKey) {
            "ACST" -> return getString(R.string.acst)
            "AWST" -> return getString(R.string.awst)
            "AEST" -> return getString(R.string.aest)
        }
        return ""
    }

    /**
     * Keys must match the cases in getDisplayableTimezone. The list always holds three entries, in
     * the order AWST, ACST, AEST.
     */
    private fun getTimezones(): ArrayList<Timezone> {
        val timezones = ArrayList<Timezone>()
        timezones.add(Timezone("AWST", getString(R.string.awst)))
        timezones.add(Timezone("ACST", getString(R.string.acst)))
        timezones.add(Timezone("AEST", getString(R.string.aest)))

        return timezones
    }

    companion object {
        protected const val TAG = "NotificationSettings"
    }
}
