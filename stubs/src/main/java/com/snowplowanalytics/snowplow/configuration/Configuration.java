// Stands in for Snowplow's Android tracker v3 Configuration (com.snowplowanalytics.snowplow.configuration), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.configuration;

/** Any of the settings handed to Snowplow.createTracker. */
public interface Configuration {
}
