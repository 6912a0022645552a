// Stands in for Datadog's Android SDK 1.x MixedViewTrackingStrategy (com.datadog.android.rum.tracking), which no registry serves; it tracks nothing.
package com.datadog.android.rum.tracking

/**
 * trackExtras is ignored and nothing is tracked, unlike the SDK's strategy.
 */
class MixedViewTrackingStrategy(trackExtras: Boolean)
