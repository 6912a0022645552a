/*
 * The outer class holds no state and only scopes Pack, so the endpoint's bare list maps to a list
 * of Pack. Pack is Serializable, so it can be put into an Intent extra or a Bundle.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Quoting credit packs on offer for a quote; the endpoint answers with a bare list of packs.
 */
public class PackModel {

    public static class Pack implements Serializable {
        protected int id;
        /**
         * Credit counts arrive as strings, so they must be parsed before any arithmetic, and they
         * are null when the key is absent.
         */
        @SerializedName("quoting_credits")
        protected String quotingCredits;
        @SerializedName("bonus_credits")
        protected String bonusCredits;
        /**
         * A whole number of days; 0 when the key is missing from the JSON.
         */
        @SerializedName("expiry_days")
        protected int expiryDays;
        /**
         * The pay-per-quote pack, which the ten credit store product is paired with.
         */
        @SerializedName("ppq")
        protected boolean ppq;

        public int getId() {
            return id;
        }

        public String getQuotingCredits() {
            return quotingCredits;
        }

        public String getBonusCredits() {
            return bonusCredits;
        }

        public int getExpiryDays() {
            return expiryDays;
        }

        public boolean isPPQ() {
            return ppq;
        }
    }
}
