/*
 * Lists the diagnostic checks and actions. Each one carries a mutable status and resolves its
 * display title and subtitle from the given Activity's string resources. Callers read title and
 * subTitle to label an entry, and read or replace status as a check runs.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications

import android.app.Activity
import au.com.prirevio.businessapp.R

enum class NotificationDiagnostics {
    DIAGNOSTICS,
    DEVICE_SETTINGS,
    APP_SETTINGS,
    TEST_PUSH_NOTIFICATION,
    SUBMIT_REPORT,
    RUN_TESTS,
    UNKNOWN,
    LOCATION_SETTINGS,
    MIC_SETTINGS,
    NETWORK_STRENGTH,
    GET_TEST_CALL,
    CALL_SETTINGS,
    NEXT;

    /**
     * Enum constants are single instances, so this status is shared by every caller in the
     * process. Each constant starts at TESTING until something assigns a new value.
     */
    var status: DiagnosticsStatus = DiagnosticsStatus(DiagnosticsSettings.TESTING)

    fun title(context: Activity): String {
        return when(this) {
            DIAGNOSTICS -> context.resources.getString(R.string.diagnostics_title)
            DEVICE_SETTINGS -> context.resources.getString(R.string.device_settings_title)
            APP_SETTINGS -> context.resources.getString(R.string.app_settings_title)
            TEST_PUSH_NOTIFICATION -> context.resources.getString(R.string.test_push_notification_title)
            // SUBMIT_REPORT has an empty title because its text comes from subTitle instead.
            SUBMIT_REPORT -> ""
            RUN_TESTS -> context.resources.getString(R.string.run_tests_title)
            UNKNOWN -> ""
            LOCATION_SETTINGS -> context.resources.getString(R.string.location_settings_title)
            MIC_SETTINGS -> context.resources.getString(R.string.mic_settings_title)
            NETWORK_STRENGTH -> context.resources.getString(R.string.network_strength_title)
            GET_TEST_CALL -> context.resources.getString(R.string.request_test_call_title)
            CALL_SETTINGS -> context.resources.getString(R.string.call_settings_title)
            NEXT -> context.resources.getString(R.string.next)
        }
    }

    /**
     * Only SUBMIT_REPORT has a subtitle; every other entry gets an empty string.
     */
    fun subTitle(context: Activity): String {
        return when(this) {
            SUBMIT_REPORT -> context.resources.getString(R.string.submit_report_title)
            else -> ""
        }
    }
}
