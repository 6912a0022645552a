// Stands in for Snowplow's Android tracker v3 TimeMeasure (com.snowplowanalytics.snowplow.util), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.util;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class TimeMeasure {

    /**
     * Duration and unit are dropped here, unlike Snowplow's TimeMeasure.
     */
    public TimeMeasure(long duration, @NonNull TimeUnit unit) {
    }
}
