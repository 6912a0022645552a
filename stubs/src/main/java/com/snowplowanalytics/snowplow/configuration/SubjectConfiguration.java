// Stands in for Snowplow's Android tracker v3 SubjectConfiguration (com.snowplowanalytics.snowplow.configuration), which the registry serves only in 1.x (without this API); it records and sends nothing.
package com.snowplowanalytics.snowplow.configuration;

import androidx.annotation.NonNull;

import com.snowplowanalytics.snowplow.util.Size;

public class SubjectConfiguration implements Configuration {

    /**
     * Each setter here ignores its argument and returns this, whereas Snowplow stores it.
     */
    @NonNull
    public SubjectConfiguration screenResolution(@NonNull Size screenResolution) {
        return this;
    }

    @NonNull
    public SubjectConfiguration screenViewPort(@NonNull Size screenViewPort) {
        return this;
    }

    @NonNull
    public SubjectConfiguration timezone(@NonNull String timezone) {
        return this;
    }
}
