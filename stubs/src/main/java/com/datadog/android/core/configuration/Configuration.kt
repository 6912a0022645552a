// Stands in for Datadog's Android SDK 1.x Configuration (com.datadog.android.core.configuration), which no registry serves.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.tracing.TracingHeaderType

class Configuration private constructor() {

    class Builder(
        logsEnabled: Boolean,
        tracesEnabled: Boolean,
        crashReportsEnabled: Boolean,
        rumEnabled: Boolean
    ) {
        fun sampleRumSessions(samplingRate: Float): Builder = this

        fun trackInteractions(): Builder = this

        fun trackLongTasks(): Builder = this

        fun setFirstPartyHostsWithHeaderType(hostsWithHeaderType: Map<String, Set<TracingHeaderType>>): Builder = this

        fun useViewTrackingStrategy(strategy: MixedViewTrackingStrategy): Builder = this

        fun useSite(site: DatadogSite): Builder = this

        /**
         * Every argument and setting given to this stub's Builder is dropped, so build returns an
         * empty Configuration. The SDK's Builder keeps the feature flags and settings for
         * Datadog.initialize.
         */
        fun build(): Configuration = Configuration()
    }
}
