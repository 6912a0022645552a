/*
 * Describes one verification item, such as an email or phone check, as Gson reads it from the
 * server, with its state, description, image urls and verified value. state is expected to hold
 * one of the STATE_ constants, and isVerified reads it directly.
 */
package au.com.prirevio.businessapp.data.models.verification;

import com.google.gson.annotations.SerializedName;

/**
 * Nested model verification
 */
public class Verification {

    public static final String STATE_NOT_SUPPLIED = "not_supplied";
    public static final String STATE_SUPPLIED = "supplied";
    public static final String STATE_VERIFIED = "verified";

    public static final String VERIFIED_CUSTOMER = "Returning Customer";

    protected String name;
    protected String state;
    @SerializedName("state_description")
    protected String stateDescription;

    // Always holds the image urls of the different verification types (email, phone...)
    @SerializedName("image_url")
    protected ImageUrl imageUrl;

    /**
     * Read from the verified_value key; neither constructor sets it.
     */
    @SerializedName("verified_value")
    protected String verifiedValue;

    /**
     * Has no SerializedName, so Gson uses the key jobId; neither constructor sets it, so it stays
     * 0 until setJobId.
     */
    protected int jobId;

    public Verification() {
    }

    public Verification(String name, String state, String stateDescription, ImageUrl imageUrl) {
        this.name = name;
        this.state = state;
        this.stateDescription = stateDescription;
        this.imageUrl = imageUrl;
    }

    /**
     * Exact, case-sensitive match against "verified"; state must be non-null, which it is not
     * after the no-argument constructor until setState runs.
     */
    public boolean isVerified() {
        return state.equals(STATE_VERIFIED);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public void setStateDescription(String stateDescription) {
        this.stateDescription = stateDescription;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVerifiedValue() {
        return verifiedValue;
    }

    public void setVerifiedValue(String verifiedValue) {
        this.verifiedValue = verifiedValue;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
