/*
 * Gson model of one team member; all fields are nullable, so any key missing from the JSON stays
 * null.
 */
package au.com.prirevio.businessapp.ui.login

import com.google.gson.annotations.SerializedName

data class TeamMembers(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
)
