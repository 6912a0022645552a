// Stands in for Snowplow's Android tracker v3 Event (com.snowplowanalytics.snowplow.event), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.event;

/** Anything a tracker can track. */
public interface Event {
}
