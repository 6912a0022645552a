/*
 * Gson fills each boolean from the server key named in its annotation, and the getters only read
 * it back. A key missing from the JSON leaves its switch false, Java's default for a boolean
 * field. The switches pair phone or Android delivery with email for job leads, business messages
 * and instantly seen quotes, plus one daily email for seen quotes.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * The user's notification switches, under the keys the settings screen sends back.
 */
public class NotificationSettings {
    /**
     * The annotation value, not the field name, sets the JSON key, so a field can be renamed
     * without changing what is read, but editing an annotation value changes the key.
     */
    @SerializedName("job_leads_android")
    protected boolean jobLeadsPhone;
    @SerializedName("job_leads_email")
    protected boolean jobLeadsEmail;
    @SerializedName("business_message_email")
    protected boolean messageEmail;
    @SerializedName("business_message_android")
    protected boolean messageAndroid;
    @SerializedName("quotes_seen_instant_android")
    protected boolean hasQuotesSeenInstantAndroid;
    @SerializedName("quotes_seen_instant_email")
    protected boolean hasQuotesSeenInstantEmail;
    @SerializedName("quotes_seen_daily_email")
    protected boolean quotesSeenDailyEmail;

    public boolean hasJobLeadsPhone() {
        return jobLeadsPhone;
    }

    public boolean hasJobLeadsEmail() {
        return jobLeadsEmail;
    }

    public boolean getMessageEmail() {
        return messageEmail;
    }

    public boolean getMessageAndroid() {
        return messageAndroid;
    }

    public boolean getHasQuotesSeenInstantAndroid() {
        return hasQuotesSeenInstantAndroid;
    }

    public boolean getHasQuotesSeenInstantEmail() {
        return hasQuotesSeenInstantEmail;
    }

    public boolean hasQuotesSeenDailyEmail() {
        return quotesSeenDailyEmail;
    }
}
