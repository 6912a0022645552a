// Stands in for Snowplow's Android tracker v3 TrackerController (com.snowplowanalytics.snowplow.controller), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.controller;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.event.Event;

public interface TrackerController {

    void track(@NonNull Event event);

    @NonNull
    SubjectController getSubject();
}
