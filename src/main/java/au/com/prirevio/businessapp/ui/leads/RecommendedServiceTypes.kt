/*
 * Carries one recommended service type, with Gson names for JSON, where id is read from
 * "recommended_st_id".
 */
package au.com.prirevio.businessapp.ui.leads

import com.google.gson.annotations.SerializedName

data class RecommendedServiceTypes(
    @SerializedName("clusterId")
    val clusterId: Int?,
    @SerializedName("clusterName")
    val clusterName: String?,
    @SerializedName("estimatedLeadsCount")
    val estimatedLeadsCount: String?,
    @SerializedName("recommended_st_id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
)
