// Stands in for Snowplow's Android tracker v3 Structured (com.snowplowanalytics.snowplow.event), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.event;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.List;

public class Structured implements Event {

    /**
     * Every argument is dropped here, unlike Snowplow's Structured, which keeps and sends them.
     */
    public Structured(@NonNull String category, @NonNull String action) {
    }

    @NonNull
    public Structured label(String label) {
        return this;
    }

    @NonNull
    public Structured property(String property) {
        return this;
    }

    @NonNull
    public Structured value(Double value) {
        return this;
    }

    @NonNull
    public Structured contexts(List<SelfDescribingJson> contexts) {
        return this;
    }
}
