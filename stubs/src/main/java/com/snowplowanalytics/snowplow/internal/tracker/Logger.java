// Stands in for Snowplow's Android tracker v3 Logger (com.snowplowanalytics.snowplow.internal.tracker), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.internal.tracker;

import com.snowplowanalytics.snowplow.tracker.LogLevel;

public class Logger {

    public static void updateLogLevel(LogLevel newLevel) {
    }

    /**
     * Writes nothing here; Snowplow's Logger logs the message at debug level.
     */
    public static void d(String tag, String msg, Object... args) {
    }
}
