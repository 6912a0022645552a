// Stands in for Datadog's Android SDK 1.x TrackingConsent (com.datadog.android.privacy), which no registry serves.
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED
}
