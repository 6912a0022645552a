// Stands in for Snowplow's Android tracker v3 SelfDescribingJson (com.snowplowanalytics.snowplow.payload), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.payload;

import androidx.annotation.NonNull;

public class SelfDescribingJson {

    /**
     * Schema and data are dropped; Snowplow's keeps both.
     */
    public SelfDescribingJson(@NonNull String schema, Object data) {
    }
}
