// Stands in for Datadog's Android SDK 1.x Credentials (com.datadog.android.core.configuration), which no registry serves.
package com.datadog.android.core.configuration

class Credentials(
    clientToken: String,
    envName: String,
    variant: String,
    rumApplicationId: String?
)
