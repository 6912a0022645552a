/*
 * Runs a timed set of push-notification diagnostics and publishes each result as LiveData for a
 * diagnostics screen. runTests resets the four statuses, then after a delay checks device settings
 * and starts a network speed test; the device check goes on to register the push token, and a
 * successful response leads to a test push whose ID must come back through
 * receivedPushNotification. Each step records readable findings in logsReport, which the whole run
 * shares and which is cleared at each start. All the delayed steps use Handler callbacks on the
 * thread that called runTests, so the LiveData values are set with value rather than postValue.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import au.com.prirevio.business.SendTestPushNotificationMutation
import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.GraphqlApi
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.AccountSettingsRequestModel
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.util.NetworkUtil

import com.example.internet_speed_testing.InternetSpeedBuilder
import com.example.internet_speed_testing.ProgressionModel
import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class PushNotificationsDiagnosticsViewModel(application: Application) : AndroidViewModel(application) {

    //  # 0 - Diagnostics, 1 - Device Settings, 2 - Network Strength, 3 - App Settings #
    //  # 4 - Test Push notification, 5 - Submit Report, 6 - Run  Tests #

    private var disposables = CompositeDisposable()

    /**
     * Filled by the component injection in init, so it is set before any public method can call
     * sendTestPushNotification.
     */
    @Inject
    lateinit var graphqlApi: GraphqlApi

    /**
     * Threshold for the speed test: a final download speed below 1,000,000 is reported as poor, so
     * 750000 is poor and 2500000 is connected.
     */
    private val MB: Int = 1000000

    /**
     * Last download speed seen by the speed-test listener, kept so the 15-second fallback can log
     * how far the test got; -1 means no progress arrived.
     */
    private var downloadSpeed: Int = -1

    private val tableData = arrayListOf(
        NotificationDiagnostics.DIAGNOSTICS,
        NotificationDiagnostics.DEVICE_SETTINGS,
        NotificationDiagnostics.NETWORK_STRENGTH,
        NotificationDiagnostics.APP_SETTINGS,
        NotificationDiagnostics.TEST_PUSH_NOTIFICATION,
        NotificationDiagnostics.SUBMIT_REPORT,
        NotificationDiagnostics.RUN_TESTS
    )

    /**
     * The four status LiveData objects start as TESTING, so the screen shows every check as
     * pending until a result replaces it.
     */
    var deviceSettings: MutableLiveData<DiagnosticsStatus> = MutableLiveData(DiagnosticsStatus(DiagnosticsSettings.TESTING))

    var appSettings: MutableLiveData<DiagnosticsStatus> = MutableLiveData(DiagnosticsStatus(DiagnosticsSettings.TESTING))

    var testPushNotification: MutableLiveData<DiagnosticsStatus> = MutableLiveData(DiagnosticsStatus(DiagnosticsSettings.TESTING))

    var networkStrength: MutableLiveData<DiagnosticsStatus> = MutableLiveData(DiagnosticsStatus(DiagnosticsSettings.TESTING))

    /**
     * The application context is used for services and strings, so the ViewModel does not keep a
     * reference to an Activity.
     */
    private val context: Context = getApplication<Application>().applicationContext

    /**
     * Holds the ID of the test push being awaited; an empty string means none is pending, which
     * receivedPushNotification relies on.
     */
    private var notificationID = ""

    /**
     * Entries are keyed by localized titles, so a later write under the same title replaces the
     * earlier value.
     */
    var logsReport: HashMap<String, String> = hashMapOf()

    /**
     * Starts true so the action rows stay hidden until checkIfTestsCompleted finds no check still
     * in TESTING.
     */
    var runningTests: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        initDagger()
    }

    private fun initDagger() {
        PrirevioApp.appComponent.inject(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Only Rx work is cancelled here; Handler callbacks that were already posted still run.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * While tests run, the seven rows drop to five, with SUBMIT_REPORT and RUN_TESTS removed; a
     * copy is changed so tableData keeps its order for later calls.
     */
    fun modifiedItems(runningTests: Boolean): List<NotificationDiagnostics> {
        val list = tableData.toMutableList()
        if (runningTests) {
            list.remove(NotificationDiagnostics.SUBMIT_REPORT)
            list.remove(NotificationDiagnostics.RUN_TESTS)
        }
        return list
    }

    /**
     * Must be called on a thread with a Looper, since the no-argument Handler binds to the calling
     * thread; at 200 ms the statuses reset to TESTING and at 2000 ms the checks begin.
     */
    fun runTests(mContext: Activity) {
        logsReport.clear()
        val handler = Handler()
        handler.postDelayed({
            deviceSettings.value = DiagnosticsStatus(DiagnosticsSettings.TESTING)
            networkStrength.value = DiagnosticsStatus(DiagnosticsSettings.TESTING)
            appSettings.value = DiagnosticsStatus(DiagnosticsSettings.TESTING)
            testPushNotification.value = DiagnosticsStatus(DiagnosticsSettings.TESTING)
        }, 200)
        handler.postDelayed({
            checkDeviceSettings()
            networkSpeedTest(mContext)
        }, 2000)
    }

    fun checkIfTestsCompleted() {
        // True while any of the four statuses is still TESTING; a null status does not count as
        // testing.
        runningTests.value = deviceSettings.value?.status == DiagnosticsSettings.TESTING
                || appSettings.value?.status == DiagnosticsSettings.TESTING
                || testPushNotification.value?.status == DiagnosticsSettings.TESTING
                || networkStrength.value?.status == DiagnosticsSettings.TESTING
    }

    private fun checkDeviceSettings() {
        val notificationManager = NotificationManagerCompat.from(context)
        val notificationsAllowed = areNotificationsEnabled(notificationManager)
        // Every condition must hold for notifications to count as enabled; each helper also writes
        // its finding to logsReport as it is evaluated.
        val notificationEnabled = notificationsAllowed
                && isIgnoringBatteryOptimizations()
                && !isDoNotDisturbModeEnabled()
                && !isBackgroundDataRestricted()
                && !isBackgroundRestricted()

        // The value logged is enabled when background data is restricted, so the entry reports the
        // restriction and not whether mobile data works.
        logsReport[context.getString(R.string.mobile_data_log_title)] =
            if (isBackgroundDataRestricted()) context.getString(R.string.enabled) else context.getString(R.string.disabled)

        val handler = Handler()
        handler.postDelayed({
            // Checks run in order and the first match wins: metered data restriction, then Do Not
            // Disturb, then background restriction or battery optimisation, and only then the
            // notification permission result.
            deviceSettings.value = when {
                isBackgroundDataRestricted() -> DiagnosticsStatus(
                    DiagnosticsSettings.ERROR,
                    context.getString(R.string.mobile_data_restricted_error_message),
                    context.getString(R.string.open_settings)
                )
                isDoNotDisturbModeEnabled() ->  DiagnosticsStatus(DiagnosticsSettings.ERROR, context.getString(R.string.do_not_disturb_error_message))
                else -> {
                    if (!isBackgroundRestricted() && isIgnoringBatteryOptimizations()) {
                        if (!notificationEnabled) {
                            DiagnosticsStatus(
                                DiagnosticsSettings.ERROR,
                                context.getString(R.string.alerts_error_message),
                                context.getString(R.string.open_settings)
                            )
                        } else {
                            DiagnosticsStatus(DiagnosticsSettings.SUCCESS)
                        }
                    } else DiagnosticsStatus(
                        DiagnosticsSettings.ERROR,
                        context.getString(R.string.background_restricted_error_message),
                        context.getString(R.string.open_settings)
                    )
                }
            }
            // A blocked permission or Do Not Disturb would stop the test push from arriving, so
            // that row is marked failed before the test is sent.
            if (!notificationsAllowed || isDoNotDisturbModeEnabled())
                showPushNotificationError()
        }, 200)
        // App settings are checked 500 ms after this call, which is 300 ms after the device status
        // is posted.
        handler.postDelayed({ checkAppSettings() }, 500)
    }

    private fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        var notificationEnabled = false

        // When notifications are off for the whole app, the channels are not inspected and the
        // result stays false.
        if (!notificationManager.areNotificationsEnabled()) {
            logsReport[context.getString(R.string.notification_permission_log_title)] = "Denied"
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationEnabled = true
            // Each channel overwrites the shared importance and bypass entries, so only the last
            // channel's values remain; any channel at LOW or below, for example importance 2, is
            // also logged under its own ID and makes the result Restricted.
            for (channel in notificationManager.notificationChannels) {
                logsReport[context.getString(R.string.notification_channel_importance)] =
                    channel.importance.toString()
                logsReport[context.getString(R.string.notification_channel_do_not_disturb_status)] =
                    channel.canBypassDnd().toString().capitalize()
                if (channel.importance == NotificationManager.IMPORTANCE_NONE
                    || channel.importance == NotificationManager.IMPORTANCE_MIN
                    || channel.importance == NotificationManager.IMPORTANCE_LOW
                ) {
                    logsReport[channel.id] = String.format("%d", channel.importance)
                    notificationEnabled = false
                }
            }
            logsReport[context.getString(R.string.notification_permission_log_title)] =
                if (!notificationEnabled) "Restricted" else "Authorized"
        } else {
            notificationEnabled = true
            logsReport[context.getString(R.string.notification_permission_log_title)] =
                "Authorized"
        }
        return notificationEnabled
    }

    private fun isBackgroundRestricted(): Boolean {
        // Background restriction exists only from Android P, so earlier versions report false and
        // log nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val isBackgroundRestricted = manager.isBackgroundRestricted
            logsReport[context.getString(R.string.background_restrictions_log_title)] =
                if (isBackgroundRestricted) context.getString(R.string.enabled) else context.getString(
                    R.string.disabled
                )
            return isBackgroundRestricted
        }
        return false
    }

    private fun isIgnoringBatteryOptimizations(): Boolean {
        val manager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = context.packageName
        var isIgnoring = true

        // Before Android M this returns true without logging anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            logsReport[context.getString(R.string.power_saving_mode_log_title)] = if (manager.isPowerSaveMode)
                context.getString(R.string.enabled) else context.getString(R.string.disabled)
            // Logged as disabled when the app is exempt, because the entry describes whether
            // optimisation applies to the app.
            logsReport[context.getString(R.string.battery_optimization_log_title)] =
                if (manager.isIgnoringBatteryOptimizations(packageName)
                )
                    context.getString(R.string.disabled) else context.getString(R.string.enabled)

            // Power saving mode fails the check even when the app is exempt from optimisation.
            isIgnoring = manager.isIgnoringBatteryOptimizations(packageName)
                    && !manager.isPowerSaveMode
        }
        return isIgnoring
    }

    private fun isDoNotDisturbModeEnabled() : Boolean {
        var enabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            logsReport[context.getString(R.string.do_not_disturb_log_title)] = mNotificationManager.currentInterruptionFilter.toString()
            // Any interruption filter other than ALL, such as priority-only or alarms-only, counts
            // as Do Not Disturb being on.
            enabled = mNotificationManager.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL
        } else {
            // Older versions read the global zen_mode setting, where any non-zero value is treated
            // as Do Not Disturb.
            val setting = Settings.Global.getInt(context.contentResolver, "zen_mode")
            logsReport[context.getString(R.string.do_not_disturb_log_title)] = context.getString(if (setting == 0) R.string.disabled else R.string.enabled)
            enabled =  setting != 0
        }
        return enabled
    }

    private fun isBackgroundDataRestricted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val restrictBackgroundStatus = connectivityManager.restrictBackgroundStatus

            val system = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // True only when the active network is metered and Data Saver applies to this app; on
            // an unmetered network the restriction is ignored.
            return system.isActiveNetworkMetered && restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        }
        return false
    }

    private fun networkSpeedTest(mContext: Activity) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            // The network type is logged as WiFi first, then Mobile data, then Unknown; if there
            // is no connectivity service, no type is logged.
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            val isWifiConnected = wifi != null && wifi.isConnected
            if (isWifiConnected) {
                logsReport[context.getString(R.string.network_type)] = "WiFi"
            } else {
                val downloadBandwidth = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                val isMobileDataConnected = downloadBandwidth != null && downloadBandwidth.isConnected
                if (isMobileDataConnected) {
                    logsReport[context.getString(R.string.network_type)] = "Mobile data"
                } else logsReport[context.getString(R.string.network_type)] = "Unknown"
            }
        }

        val internetSpeedBuilder = InternetSpeedBuilder(mContext)
        internetSpeedBuilder.setOnEventInternetSpeedListener(object : InternetSpeedBuilder.OnEventInternetSpeedListener {
            override fun onTotalProgress(count: Int, progressModel: ProgressionModel) {
                // Updated on every progress event so the fallback can report a partial value.
                downloadSpeed = progressModel.downloadSpeed.toInt()
                // Acts once, at 100 percent total progress, and only while the status is still
                // TESTING, so a result that already arrived from the fallback or a delivered push
                // is not overwritten.
                if (networkStrength.value?.status == DiagnosticsSettings.TESTING
                    && progressModel.progressTotal == 100F
                ) {
                    logsReport[context.getString(R.string.internet_connectivity_log_title)] =
                        progressModel.uploadSpeed.toPlainString() + " - " + progressModel.downloadSpeed.toPlainString()
                    if (progressModel.downloadSpeed.toInt() < MB) {
                        logsReport[context.getString(R.string.network_strength_title)] =
                            "Poor internet connection"
                        networkStrength.value = DiagnosticsStatus(
                            DiagnosticsSettings.ERROR,
                            context.getString(R.string.poor_internet_connection)
                        )
                    } else {
                        logsReport[context.getString(R.string.network_strength_title)] =
                            "Connected"
                        networkStrength.value = DiagnosticsStatus(DiagnosticsSettings.SUCCESS)
                    }
                }
            }

            override fun onDownloadProgress(count: Int, progressModel: ProgressionModel) {}
            override fun onUploadProgress(count: Int, progressModel: ProgressionModel) {}
        })
        internetSpeedBuilder.start(
            "https://www.business-portal.example",
            1
        )

        // Starts a 15-second fallback straight away, running alongside the speed test.
        checkForInternetConnectionFailure()
    }

    private fun checkForInternetConnectionFailure() {
        val handler = Handler()
        handler.postDelayed({
            // If the speed test has not finished by then, the network check is failed with the
            // last download speed seen.
            if (networkStrength.value?.status == DiagnosticsSettings.TESTING) {
                logsReport[context.getString(R.string.internet_connectivity_log_title)] =
                    downloadSpeed.toString()
                logsReport[context.getString(R.string.network_strength_title)] =
                    context.getString(R.string.poor_or_no_internet_connection)
                networkStrength.value = DiagnosticsStatus(
                    DiagnosticsSettings.ERROR,
                    context.getString(R.string.poor_or_no_internet_connection)
                )
            }
        }, 15000)
    }

    private fun checkAppSettings() {
        // Without a network the token is not sent, so the test push is never requested and its row
        // is failed here.
        if (NetworkUtil.isNetworkConnected(context)) {
            val refreshedToken = FirebaseInstanceId.getInstance().token
            sendRegistrationToServer(refreshedToken)
        } else {
            appSettings.value = DiagnosticsStatus(
                DiagnosticsSettings.ERROR,
                context.getString(R.string.error_no_network)
            )
            showPushNotificationError()
        }
    }

    private fun sendRegistrationToServer(token: String?) {
        val requestModel = AccountSettingsRequestModel(token)
        // Requires BaseFragment.apiService to be set before the diagnostics run; the not-null
        // assertion throws otherwise.
        val call: Call<ResponseBody> =
            BaseFragment.apiService!!.updateAccountSettings(requestModel)

        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>?,
                response: Response<ResponseBody?>
            ) {
                // An HTTP error response fails only the app settings row; the test push is still
                // attempted below.
                if (response.isSuccessful) {
                    Prefs.INSTANCE.saveSentGcmToServer(true)
                    appSettings.value = DiagnosticsStatus(DiagnosticsSettings.SUCCESS)
                } else {
                    showAppSettingsError()
                }

                val handler = Handler()
                handler.postDelayed({
                    // The 500 ms delay lets an earlier error stand; the push is sent only if its
                    // row is still TESTING.
                    if (testPushNotification.value?.status == DiagnosticsSettings.TESTING) {
                        sendTestPushNotification()
                    }
                }, 500)
            }

            override fun onFailure(
                call: Call<ResponseBody?>?,
                t: Throwable?
            ) {
                // A transport failure means no test push is sent, so both rows fail together.
                showAppSettingsError()
                showPushNotificationError()
            }
        })
    }

    fun sendTestPushNotification() {
        // The request runs on the IO scheduler and results are delivered on the main thread, where
        // LiveData value can be set.
        disposables.add(
            graphqlApi.sendTestPushNotification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        logsReport[context.getString(R.string.push_notification_request)] =
                            context.getString(
                                R.string.passed
                            )
                        (response.data() as SendTestPushNotificationMutation.Data?)?.sendTestPushNotification()?.notificationId()?.let {
                            logsReport[context.getString(R.string.push_notification_request_id)] =
                                it
                        }
                        (response.data() as SendTestPushNotificationMutation.Data?)?.sendTestPushNotification()?.notificationId().let {
                            // The stored ID is what receivedPushNotification compares against, so
                            // a push is accepted only after this response has arrived.
                            notificationID = it.toString()
                        }
                        // Starts the five-second window in which the push must arrive.
                        checkIfPushNotificationFailed()
                    },
                    { e ->
                        logsReport[context.getString(R.string.push_notification_request)] =
                            context.getString(
                                R.string.failed
                            )
                        showPushNotificationError()
                        Timber.e(e)
                    })
        )
    }

    /**
     * A matching ID passes the push test and the network check, since the push reached the device;
     * clearing the ID makes repeated deliveries of the same push do nothing.
     */
    fun receivedPushNotification(notificationID: String) {
        if (notificationID == this.notificationID) {
            this.notificationID = ""
            testPushNotification.value = DiagnosticsStatus(DiagnosticsSettings.SUCCESS)
            logsReport[context.getString(R.string.network_strength_title)] = "Connected"
            networkStrength.value = DiagnosticsStatus(DiagnosticsSettings.SUCCESS)
        } else
            if (this.notificationID.isNotEmpty()) {
                showPushNotificationError()
            }
    }

    private fun showAppSettingsError() {
        appSettings.value = DiagnosticsStatus(
            DiagnosticsSettings.ERROR,
            context.getString(R.string.app_settings_error_message)
        )
    }

    /**
     * If no matching push has arrived after 5000 ms, the test push row is failed; an earlier
     * success is left as it is.
     */
    private fun checkIfPushNotificationFailed() {
        val handler = Handler()
        handler.postDelayed({
            if (testPushNotification.value?.status == DiagnosticsSettings.TESTING) {
                showPushNotificationError()
            }
        }, 5000)
    }

    /**
     * Used for every push-test failure path, so all of them show the same message with no action
     * button.
     */
    private fun showPushNotificationError() {
        testPushNotification.value = DiagnosticsStatus(
            DiagnosticsSettings.ERROR,
            context.getString(R.string.test_push_failed_message)
        )
    }
}
