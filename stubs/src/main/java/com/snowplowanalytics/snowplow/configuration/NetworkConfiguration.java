// Stands in for Snowplow's Android tracker v3 NetworkConfiguration (com.snowplowanalytics.snowplow.configuration), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.configuration;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.network.HttpMethod;

public class NetworkConfiguration implements Configuration {

    /**
     * Ignores both arguments, whereas Snowplow keeps the endpoint and method for sending events.
     */
    public NetworkConfiguration(@NonNull String endpoint, @NonNull HttpMethod method) {
    }
}
