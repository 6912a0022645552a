// Stands in for Snowplow's Android tracker v3 ScreenView (com.snowplowanalytics.snowplow.event), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.event;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson;

import java.util.List;

public class ScreenView implements Event {

    /**
     * The name is dropped here, unlike Snowplow's ScreenView, which sends it as the screen name.
     */
    public ScreenView(@NonNull String name) {
    }

    @NonNull
    public ScreenView contexts(List<SelfDescribingJson> contexts) {
        return this;
    }
}
