// Stands in for Datadog's Android SDK 1.x RumMonitor (com.datadog.android.rum), which no registry serves; it records and sends nothing.
package com.datadog.android.rum

interface RumMonitor {

    fun addUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>)

    fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>)

    fun addErrorWithStacktrace(message: String, source: RumErrorSource, stacktrace: String?, attributes: Map<String, Any?>)

    class Builder {
        // Every call to this monitor is dropped, while the SDK's monitor sends actions and errors
        // as RUM events.
        fun build(): RumMonitor = object : RumMonitor {
            override fun addUserAction(type: RumActionType, name: String, attributes: Map<String, Any?>) {
            }

            override fun addError(message: String, source: RumErrorSource, throwable: Throwable?, attributes: Map<String, Any?>) {
            }

            override fun addErrorWithStacktrace(message: String, source: RumErrorSource, stacktrace: String?, attributes: Map<String, Any?>) {
            }
        }
    }
}
