/*
 * Gson-mapped cluster read from the cluster_id, name, selected and serviceTypes keys, all of which
 * are nullable.
 */
package au.com.prirevio.businessapp.ui.leads

import com.google.gson.annotations.SerializedName

data class Clusters (
    @SerializedName("cluster_id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("selected")
    val selected: Boolean?,

    @SerializedName("serviceTypes")
    val serviceTypes: List<ServiceTypes>?
)
