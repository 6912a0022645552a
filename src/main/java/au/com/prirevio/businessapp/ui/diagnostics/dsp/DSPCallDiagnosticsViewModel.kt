/*
 * Runs a diagnostics screen that checks location and microphone permissions, requests a
 * server-side test call, and reports each result through a status LiveData plus a text entry in
 * logsReport. runTests schedules the two permission checks on the calling thread's looper, and
 * checkIfTestsCompleted combines their two statuses into testingPermissions. modifiedItems then
 * maps the permission and call statuses to the rows the table shows. getTestCall sets callSettings
 * to TESTING and sends the request; after a successful response, testCallReceived must set SUCCESS
 * within 15 seconds, or callSettings becomes ERROR.
 */
package au.com.prirevio.businessapp.ui.diagnostics.dsp

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Handler
import androidx.core.app.ActivityCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.BaseFragment
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsSettings
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsStatus
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.NotificationDiagnostics
import io.reactivex.disposables.CompositeDisposable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DSPCallDiagnosticsViewModel(application: Application): AndroidViewModel(application) {
    private var disposables = CompositeDisposable()

    /**
     * init assigns firstSection itself, not a copy, so this starts as the same list object as
     * firstSection.
     */
    var tableData = arrayListOf<NotificationDiagnostics>()
    /**
     * These section lists are joined with + in modifiedItems, which builds new lists and leaves
     * the sections unchanged.
     */
    private val firstSection = arrayListOf(NotificationDiagnostics.LOCATION_SETTINGS, NotificationDiagnostics.MIC_SETTINGS)
    private val secondSection = arrayListOf(NotificationDiagnostics.NEXT)
    private val thirdSection = arrayListOf(NotificationDiagnostics.GET_TEST_CALL)
    private val fourthSection = arrayListOf(NotificationDiagnostics.CALL_SETTINGS)
    private val finalSection = arrayListOf(NotificationDiagnostics.SUBMIT_REPORT, NotificationDiagnostics.RUN_TESTS)

    /**
     * Every status starts as TESTING, so checkIfTestsCompleted reports TESTING until both
     * permission checks have written a result.
     */
    var micSettings: MutableLiveData<DiagnosticsStatus?> = MutableLiveData(DiagnosticsStatus(status = DiagnosticsSettings.TESTING))
    var locationSettings: MutableLiveData<DiagnosticsStatus?> = MutableLiveData(DiagnosticsStatus(status = DiagnosticsSettings.TESTING))
    var callSettings: MutableLiveData<DiagnosticsStatus?> = MutableLiveData(DiagnosticsStatus(status = DiagnosticsSettings.TESTING))
    var testingPermissions: MutableLiveData<DiagnosticsStatus?> = MutableLiveData(DiagnosticsStatus(status = DiagnosticsSettings.TESTING))

    private val context = getApplication<Application>().applicationContext

    /**
     * Keys are localized resource titles and values are "Authorized", "Denied", "Passed" or
     * "Failed"; writing the same key again replaces the earlier result.
     */
    var logsReport = hashMapOf<String, String>()

    init {
        tableData = firstSection
    }

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }

    // Picks the table rows to show from the permission test state, then the test call state.
    fun modifiedItems(testingPermissions: DiagnosticsStatus, testingCall: DiagnosticsStatus): List<NotificationDiagnostics> {
        return when (testingPermissions.status) {
            DiagnosticsSettings.TESTING -> firstSection
            DiagnosticsSettings.SUCCESS -> firstSection + secondSection
            DiagnosticsSettings.ERROR -> firstSection + finalSection
            else -> when (testingCall.status) {
                DiagnosticsSettings.TESTING -> fourthSection
                DiagnosticsSettings.SUCCESS -> fourthSection + finalSection
                DiagnosticsSettings.ERROR -> fourthSection + finalSection
                DiagnosticsSettings.UNKNOWN -> thirdSection
            }
        }
    }

    fun runTests() {
        // Timeline: at 200 ms both statuses reset to TESTING, at 2000 ms location is checked, and
        // at 2200 ms the microphone is checked. testingPermissions is not updated here.
        val delayedHandler = Handler()
        delayedHandler.postDelayed({
            locationSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.TESTING)
            micSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.TESTING)
        }, 200)
        delayedHandler.postDelayed({
            checkLocationPermissions()
            delayedHandler.postDelayed({
                checkMicPermissions()
            }, 200)
        }, 2000)
    }

    fun checkIfTestsCompleted() {
        // A null value counts as not TESTING. For example, location SUCCESS with mic ERROR gives
        // ERROR, and either one still TESTING gives TESTING.
        if (locationSettings.value?.status != DiagnosticsSettings.TESTING && micSettings.value?.status != DiagnosticsSettings.TESTING) {
            if (locationSettings.value?.status == DiagnosticsSettings.SUCCESS && micSettings.value?.status == DiagnosticsSettings.SUCCESS) {
                testingPermissions.value = DiagnosticsStatus(status = DiagnosticsSettings.SUCCESS)
            } else {
                testingPermissions.value = DiagnosticsStatus(status = DiagnosticsSettings.ERROR)
            }
        } else {
            testingPermissions.value = DiagnosticsStatus(status = DiagnosticsSettings.TESTING)
        }
    }

    private fun checkLocationPermissions() {
        // Any result other than PERMISSION_GRANTED counts as denied and adds an error message and
        // open-settings text.
        when (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
            PackageManager.PERMISSION_GRANTED -> {
                logsReport[context!!.getString(R.string.location_permission_log_title)] = "Authorized"
                locationSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.SUCCESS)
            }
            else -> {
                logsReport[context!!.getString(R.string.location_permission_log_title)] = "Denied"
                locationSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.ERROR, errorMessage = context!!.getString(R.string.location_permission_error_message), openSettingsText = context!!.getString(R.string.open_settings))
            }
        }
    }

    private fun checkMicPermissions() {
        when (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.RECORD_AUDIO)) {
            PackageManager.PERMISSION_GRANTED -> {
                logsReport[context!!.getString(R.string.mic_permission_log_title)] = "Authorized"
                micSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.SUCCESS)
            }
            else -> {
                logsReport[context!!.getString(R.string.mic_permission_log_title)] = "Denied"
                micSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.ERROR, errorMessage = context!!.getString(R.string.mic_permission_error_message), openSettingsText = context!!.getString(R.string.open_settings))
            }
        }
    }

    fun getTestCall() {
        // The status is reset before the request so that the timer in checkIfCallFailed sees
        // TESTING unless the call arrives first.
        callSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.TESTING)
        val apiCall = BaseFragment.apiService.getTestCall()
        apiCall.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A 2xx response only means the request was accepted, so success is confirmed
                // later by testCallReceived or the timeout check.
                if (response.isSuccessful) {
                    logsReport[context!!.getString(R.string.call_request_log_title)] = "Passed"
                    checkIfCallFailed()
                } else {
                    logsReport[context!!.getString(R.string.call_request_log_title)] = "Failed"
                    showCallSettingsError()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                logsReport[context!!.getString(R.string.call_request_log_title)] = "Failed"
                showCallSettingsError()
            }
        })
    }

    fun testCallReceived() {
        // Setting SUCCESS here makes any pending 15-second check in checkIfCallFailed skip its
        // error.
        logsReport[context!!.getString(R.string.call_settings_title)] = "Passed"
        callSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.SUCCESS)
    }

    // Marks the test call as failed if it has not arrived within 15 seconds.
    private fun checkIfCallFailed() {
        val delayedHandler = Handler()
        delayedHandler.postDelayed({
            // Only a status that is still TESTING when the timer fires becomes an error; SUCCESS
            // or ERROR are left unchanged.
            if (callSettings.value?.status == DiagnosticsSettings.TESTING) {
                showCallSettingsError()
            }
        }, 15000)
    }

    private fun showCallSettingsError() {
        // Shared by the HTTP failure paths and the timeout, so any of them replaces the call
        // settings log entry with "Failed".
        logsReport[context!!.getString(R.string.call_settings_title)] = "Failed"
        callSettings.value = DiagnosticsStatus(status = DiagnosticsSettings.ERROR, errorMessage = context!!.getString(R.string.call_failed_error_message))
    }

}
