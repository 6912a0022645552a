// Stands in for Datadog's Android SDK 1.x TracingHeaderType (com.datadog.android.tracing), which no registry serves.
package com.datadog.android.tracing

/**
 * This stub has two types, while the SDK also has B3 and B3MULTI.
 */
enum class TracingHeaderType {
    DATADOG,
    TRACECONTEXT
}
