/*
 * Carries one service type under Gson names, with id mapped to "st_id". Only selected is mutable.
 */
package au.com.prirevio.businessapp.ui.leads

import com.google.gson.annotations.SerializedName

data class ServiceTypes(
    @SerializedName("estimatedLeads")
    val estimatedLeads: Int?,
    @SerializedName("st_id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("selected")
    var selected: Boolean?,
)
