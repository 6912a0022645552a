/*
 * Sets up Datadog monitoring once per process when both the client token and application ID string
 * resources are non-empty. initialise checks that gate, builds a configuration with RUM sampling
 * and first-party tracing, starts the SDK, registers a global RUM monitor, routes Timber logs to
 * Datadog and finally tags events with the stored user ID. Calls after the SDK is initialised
 * return without effect.
 */
package au.com.prirevio.businessapp.util.datadog

import android.content.Context
import android.util.Log
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.log.Logger
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.timber.DatadogTree
import com.datadog.android.tracing.TracingHeaderType
import timber.log.Timber

class DatadogHelper(private val sessionSamplingRate: Double?, private val applicationContext: Context) {


    fun initialise() {
        // The isInitialized check keeps a second call from planting another Timber tree.
        if (!isEnabled() || Datadog.isInitialized()) {
            return
        }
        val rumViewTrackingStrategy = MixedViewTrackingStrategy(
            trackExtras = true
        )

        // The four flags turn on logs, traces, crash reports and RUM; a null sampling rate becomes
        // 0, so no RUM sessions are sampled, while 25.0 keeps about a quarter.
        val configuration = Configuration.Builder(
            true,
            true,
            true,
            true
        ).sampleRumSessions(sessionSamplingRate?.toFloat() ?: 0.toFloat())
            .trackInteractions()
            .trackLongTasks()
            .setFirstPartyHostsWithHeaderType(firstPartyHosts)
            .useViewTrackingStrategy(rumViewTrackingStrategy)
            .useSite(DatadogSite.US1)
            .build()

        val credentials = Credentials(clientToken(), "release", "businessapp", applicationId())
        Datadog.setVerbosity(Log.INFO)
        Datadog.initialize(applicationContext, credentials, configuration, TrackingConsent.GRANTED)

        // Runs after Datadog.initialize so the monitor is built against the started SDK;
        // registerIfAbsent leaves any monitor already registered in place.
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())

        // Enable Datadog logs
        val logger = Logger.Builder()
            // Enables sending network state info.
            .setNetworkInfoEnabled(true)
            // Also prints the logs to logcat.
            .setLogcatLogsEnabled(true)
            //custom service name
            .setServiceName("prirevio-business-android")
            .setDatadogLogsMinPriority(Log.INFO)
            // Bundles logs with the currently active span.
            .setBundleWithTraceEnabled(true)
            .build()
        Timber.plant(DatadogTree(logger))

        setDDUserId()
    }

    private fun clientToken(): String {
        return applicationContext.getString(R.string.datadog_client_token)
    }

    private fun applicationId(): String {
        return applicationContext.getString(R.string.datadog_application_id)
    }

    /**
     * Each missing value logs its own error, so with both empty two lines are logged before
     * returning false.
     */
    private fun isEnabled(): Boolean {
        if (clientToken().isEmpty()) {
            logDisabledProductWarning("DATADOG_CLIENT_TOKEN")
        }
        if (applicationId().isEmpty()) {
            logDisabledProductWarning("DATADOG_APPLICATION_ID")
        }

        return clientToken().isNotEmpty() && applicationId().isNotEmpty()
    }

    companion object {
        /**
         * Requests to this host carry both W3C trace context and Datadog trace headers.
         */
        val firstPartyHosts = mapOf(
            "business-app.example" to setOf(TracingHeaderType.TRACECONTEXT, TracingHeaderType.DATADOG)
        )
    }

    // Attaches the stored user ID to all future RUM events.
    private fun setDDUserId() {
        Datadog.setUserInfo(Prefs.INSTANCE.userId)
    }

    private fun logDisabledProductWarning(missingParam: String) {
        Timber.e("$missingParam is not set. DataDog product suite will be disabled.")
    }
}
