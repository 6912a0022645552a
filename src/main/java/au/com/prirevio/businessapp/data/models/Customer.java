/*
 * Holds a job's customer as parsed from JSON: name, phone, two phone flags and a list of
 * verifications, each with a plain getter and setter. has_phone_number and hidePhoneUntilQuoteSeen
 * are primitives, so they read false when the server omits them. The setters let a customer be
 * rebuilt one field at a time.
 */
package au.com.prirevio.businessapp.data.models;

import au.com.prirevio.businessapp.data.models.verification.Verification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer of a job, stored flattened inside the job row.
 */
public class Customer {
    protected String name;
    /**
     * Nothing ties phone to has_phone_number; each is set on its own, so phone can be null while
     * the flag is true.
     */
    protected String phone;
    /**
     * The field name matches the JSON key, so Gson needs no SerializedName here.
     */
    protected boolean has_phone_number;
    @SerializedName("hide_phone_until_quote_seen")
    protected boolean hidePhoneUntilQuoteSeen;
    /**
     * Null when the JSON has no verifications key.
     */
    protected List<Verification> verifications;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getHas_phone_number() {
        return has_phone_number;
    }

    public void setHas_phone_number(boolean has_phone_number) {
        this.has_phone_number = has_phone_number;
    }

    public boolean hidePhoneUntilQuoteSeen() {
        return hidePhoneUntilQuoteSeen;
    }

    public void setHidePhoneUntilQuoteSeen(boolean hidePhoneUntilQuoteSeen) {
        this.hidePhoneUntilQuoteSeen = hidePhoneUntilQuoteSeen;
    }

    public List<Verification> getVerifications() {
        return verifications;
    }

    public void setVerifications(List<Verification> verifications) {
        this.verifications = verifications;
    }
}
