/*
 * Gson model of the ignore reasons list, in which each IgnoreReason pairs a numeric id with its
 * display name.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the ignore-reasons endpoint: the reasons a business can give for ignoring a lead.
 */
public class IgnoreReasonsModel {

    @SerializedName("ignore_reasons")
    private List<IgnoreReason> ignoreReasons;

    public List<IgnoreReason> getIgnoreReasons() {
        return ignoreReasons;
    }

    public static class IgnoreReason {
        /**
         * Reads 0 when the id key is missing, which cannot be told apart from a reason whose id
         * really is 0.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
