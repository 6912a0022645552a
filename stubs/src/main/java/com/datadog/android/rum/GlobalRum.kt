// Stands in for Datadog's Android SDK 1.x GlobalRum (com.datadog.android.rum), which no registry serves.
package com.datadog.android.rum

object GlobalRum {

    private var monitor: RumMonitor? = null

    /** Keeps the first monitor registered; returns whether this one was taken. */
    @JvmStatic
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }

    /** The registered monitor, or one that drops everything when none is. */
    @JvmStatic
    fun get(): RumMonitor = monitor ?: RumMonitor.Builder().build()
}
