// Stands in for Datadog's Android SDK 1.x DatadogSite (com.datadog.android), which no registry serves.
package com.datadog.android

enum class DatadogSite {
    US1
}
