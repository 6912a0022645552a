/*
 * Reads only the nested "settings" object; any other key the server sends is ignored by Gson.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * App settings from the server; only the minimum supported app version is read.
 */
public class SettingsModel {
    protected Settings settings;

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        /**
         * Kept as the string the server sends; null when either the settings object or this key is
         * missing.
         */
        @SerializedName("minimum_android_expert_version")
        protected String minimumAndroidExpertVersion;

        public String getMinimumAndroidExpertVersion() {
            return minimumAndroidExpertVersion;
        }
    }
}
