/*
 * Holds the expected_leads value of the registration options, mapped by Gson.
 */
package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName

data class UserRegistrationOptionsModel(
    @SerializedName("expected_leads")
    var expectedLeads: ExpectedLeads,
)
