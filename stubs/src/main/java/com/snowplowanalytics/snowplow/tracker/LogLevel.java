// Stands in for Snowplow's Android tracker v3 LogLevel (com.snowplowanalytics.snowplow.tracker), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.tracker;

public enum LogLevel {
    /**
     * Only two levels here; Snowplow's also has OFF and VERBOSE.
     */
    ERROR,
    DEBUG
}
