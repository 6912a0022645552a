// Stands in for Snowplow's Android tracker v3 HttpMethod (com.snowplowanalytics.snowplow.network), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.network;

public enum HttpMethod {
    /**
     * Only POST here; Snowplow's HttpMethod also has GET.
     */
    POST
}
