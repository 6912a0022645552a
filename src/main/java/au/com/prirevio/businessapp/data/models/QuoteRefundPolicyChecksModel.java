/*
 * Holds a quote's refund-request policy checks as parsed from JSON and reduces them to one yes/no
 * answer. Gson fills the nested classes from the keys named in each @SerializedName.
 * isValidPolicyCheck asks Quote.hasValidPolicy, which asks RefundRequestPolicyChecks.isValid. Each
 * level returns false as soon as its own part is missing, so a null anywhere along that chain
 * gives false rather than an exception.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuoteRefundPolicyChecksModel {
    @SerializedName("quote")
    public Quote quote;

    /**
     * Returns a boxed Boolean that is never null: false when no quote was parsed, otherwise the
     * quote's own verdict.
     */
    public Boolean isValidPolicyCheck() {
        return quote != null ? quote.hasValidPolicy() : false;
    }

    public static class Quote {
        @SerializedName("id")
        public String id;
        @SerializedName("refund_request_policy_checks")
        public RefundRequestPolicyChecks refundRequestPolicyChecks;

        /**
         * A null or empty id counts as invalid even when the checks are complete; only with both
         * an id and a checks object does it defer to isValid.
         */
        public Boolean hasValidPolicy() {
            return (id == null || id.isEmpty() || refundRequestPolicyChecks == null) ? false : refundRequestPolicyChecks.isValid();
        }

        public static class RefundRequestPolicyChecks {
            @SerializedName("subscribed")
            public boolean subscribed;
            @SerializedName("eligible_period")
            public EligiblePeriod eligiblePeriod;
            @SerializedName("availability")
            public List<Availability> availability = new ArrayList<>();
            @SerializedName("eligibility")
            public List<Eligibility> eligibility = new ArrayList<>();

            @Override
            public String toString() {
                return "RefundRequestPolicyChecks{" +
                        "subscribed=" + subscribed +
                        "eligible_period=" + eligiblePeriod +
                        ", availability=" + availability +
                        ", eligibility=" + eligibility +
                        '}';
            }

            /**
             * Checks presence only: the eligible period is set and both lists are non-null and
             * hold at least one entry. The flags inside them (subscribed, withinEligiblePeriod,
             * each entry's completed) are not read here. For example, one availability entry and
             * zero eligibility entries give false.
             */
            public Boolean isValid() {

                return (eligiblePeriod == null ||
                        eligibility == null ||
                        availability == null ||
                        eligibility.size() <= 0 ||
                        availability.size() <= 0) ? false : true;
            }

            public static class EligiblePeriod {
                @SerializedName("within_eligible_period")
                public boolean withinEligiblePeriod;
                @SerializedName("reason")
                public String reason;

                @Override
                public String toString() {
                    return "EligiblePeriod{" +
                            "withinEligiblePeriod=" + withinEligiblePeriod +
                            ", reason=" + reason +
                            '}';
                }
            }

            public static class Eligibility {
                @SerializedName("completed")
                public boolean completed;
                @SerializedName("reason")
                public String reason;
                @SerializedName("type")
                public String type;

                @Override
                public String toString() {
                    return "Eligibility{" +
                            "completed=" + completed +
                            ", reason=" + reason +
                            ", type=" + type +
                            '}';
                }
            }

            public static class Availability {
                @SerializedName("completed")
                public boolean completed;
                @SerializedName("reason")
                public String reason;
                @SerializedName("type")
                public String type;

                @Override
                public String toString() {
                    return "Availability{" +
                            "completed=" + completed +
                            ", reason=" + reason +
                            ", type=" + type +
                            '}';
                }
            }
        }
    }
}
