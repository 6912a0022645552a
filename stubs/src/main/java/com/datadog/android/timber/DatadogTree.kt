// Stands in for Datadog's Android SDK 1.x DatadogTree (com.datadog.android.timber), which no registry serves; it forwards no log anywhere.
package com.datadog.android.timber

import com.datadog.android.log.Logger
import timber.log.Timber

class DatadogTree(private val logger: Logger) : Timber.Tree() {

    /**
     * Every log is dropped here, while the SDK's tree passes each one to its logger.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
