// Stands in for Snowplow's Android tracker v3 SessionConfiguration (com.snowplowanalytics.snowplow.configuration), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.configuration;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.util.TimeMeasure;

public class SessionConfiguration implements Configuration {

    /**
     * Ignores both timeouts, whereas Snowplow ends a session after them in the foreground or
     * background.
     */
    public SessionConfiguration(@NonNull TimeMeasure foregroundTimeout, @NonNull TimeMeasure backgroundTimeout) {
    }
}
