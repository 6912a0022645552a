// Stands in for Snowplow's Android tracker v3 TrackerConfiguration (com.snowplowanalytics.snowplow.configuration), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.configuration;

import androidx.annotation.NonNull;

public class TrackerConfiguration implements Configuration {

    /**
     * appId is dropped, whereas Snowplow sends it with every event.
     */
    public TrackerConfiguration(@NonNull String appId) {
    }

    /**
     * Each option here only returns this, so none takes effect, whereas Snowplow's
     * TrackerConfiguration records each one.
     */
    @NonNull
    public TrackerConfiguration exceptionAutotracking(boolean exceptionAutotracking) {
        return this;
    }

    @NonNull
    public TrackerConfiguration sessionContext(boolean sessionContext) {
        return this;
    }

    @NonNull
    public TrackerConfiguration platformContext(boolean platformContext) {
        return this;
    }

    @NonNull
    public TrackerConfiguration lifecycleAutotracking(boolean lifecycleAutotracking) {
        return this;
    }

    @NonNull
    public TrackerConfiguration screenViewAutotracking(boolean screenViewAutotracking) {
        return this;
    }

    @NonNull
    public TrackerConfiguration screenContext(boolean screenContext) {
        return this;
    }

    @NonNull
    public TrackerConfiguration applicationContext(boolean applicationContext) {
        return this;
    }

    @NonNull
    public TrackerConfiguration installAutotracking(boolean installAutotracking) {
        return this;
    }

    @NonNull
    public TrackerConfiguration userAnonymisation(boolean userAnonymisation) {
        return this;
    }

    @NonNull
    public TrackerConfiguration deepLinkContext(boolean deepLinkContext) {
        return this;
    }
}
