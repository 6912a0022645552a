/*
 * Plain Gson-bound holder whose setters let the location be filled in or edited after parsing. All
 * fields are strings, so the postcode keeps any leading zero.
 */
package au.com.prirevio.businessapp.data.models.job;

import com.google.gson.annotations.SerializedName;

/**
 * Where a job is, stored flattened inside the job row; kmlUrl points at the area's map outline.
 */
public class Location {
    protected String state;
    protected String suburb;
    /**
     * The only field whose JSON key differs from its name; renaming the annotation value changes
     * what Gson reads.
     */
    @SerializedName("kml_url")
    protected String kmlUrl;
    protected String postcode;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getKmlUrl() {
        return kmlUrl;
    }

    public void setKmlUrl(String kmlUrl) {
        this.kmlUrl = kmlUrl;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
