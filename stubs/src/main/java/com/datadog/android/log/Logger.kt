// Stands in for Datadog's Android SDK 1.x Logger (com.datadog.android.log), which no registry serves; it sends nothing.
package com.datadog.android.log

class Logger private constructor() {

    class Builder {
        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = this

        fun setServiceName(serviceName: String): Builder = this

        fun setDatadogLogsMinPriority(minLogPriority: Int): Builder = this

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun build(): Logger = Logger()
    }
}
