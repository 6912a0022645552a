// Stands in for Snowplow's Android tracker v3 SubjectController (com.snowplowanalytics.snowplow.controller), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.controller;

public interface SubjectController {

    void setUserId(String userId);
}
