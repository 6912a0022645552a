// Stands in for Datadog's Android SDK 1.x RumActionType (com.datadog.android.rum), which no registry serves.
package com.datadog.android.rum

/**
 * This stub has only CUSTOM, while the SDK also has TAP, SCROLL, SWIPE and CLICK.
 */
enum class RumActionType {
    CUSTOM
}
