// Stands in for Snowplow's Android tracker v3 Snowplow (com.snowplowanalytics.snowplow), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.configuration.Configuration;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.controller.SubjectController;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.event.Event;

public class Snowplow {

    /** A tracker that drops every event. */
    @NonNull
    public static TrackerController createTracker(@NonNull Context context, @NonNull String namespace,
            @NonNull NetworkConfiguration network, @NonNull Configuration... configurations) {
        // Drops the id: nothing keeps it or adds it to events, whereas Snowplow's subject attaches
        // the user id to later events.
        final SubjectController subject = userId -> { };
        return new TrackerController() {
            @Override
            public void track(@NonNull Event event) {
            }

            @NonNull
            @Override
            public SubjectController getSubject() {
                return subject;
            }
        };
    }
}
