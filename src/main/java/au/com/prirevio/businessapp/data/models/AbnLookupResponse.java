/*
 * Gson model of an ABN lookup answer. valid reads false when the key is missing, and entityName,
 * read from entity_name, stays null when absent.
 */
package au.com.prirevio.businessapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the ABN lookup endpoint: whether the ABN is a valid one and the name it is
 * registered to, which registration step 2 shows under the ABN field.
 */
public class AbnLookupResponse {

    private boolean valid;

    @SerializedName("entity_name")
    private String entityName;

    public boolean isValid() {
        return valid;
    }

    public String getEntityName() {
        return entityName;
    }
}
