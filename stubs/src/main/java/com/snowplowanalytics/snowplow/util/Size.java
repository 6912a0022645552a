// Stands in for Snowplow's Android tracker v3 Size (com.snowplowanalytics.snowplow.util), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.util;

public class Size {

    /**
     * Width and height are dropped here, unlike Snowplow's Size.
     */
    public Size(int width, int height) {
    }
}
