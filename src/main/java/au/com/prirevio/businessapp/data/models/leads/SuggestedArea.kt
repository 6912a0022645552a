/*
 * Describes a suggested service area parsed by Gson and orders areas by descending recommended
 * lead count.
 */
package au.com.prirevio.businessapp.data.models.leads

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuggestedArea(
    @SerializedName("id")
    val areaId: Int,
    @SerializedName("name")
    val areaName: String = "",
    @SerializedName("name_with_state")
    val areaNameWithState: String?,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("recommended_leads_count")
    val leadsCount: Int
) : Serializable, Comparable<SuggestedArea> {
    /**
     * A higher leadsCount sorts first, so 12 against 5 gives -1. Equal counts give 0 whatever the
     * name or postcode.
     */
    override fun compareTo(f: SuggestedArea): Int {
        return when {
            leadsCount > f.leadsCount -> {
                -1
            }
            leadsCount < f.leadsCount -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
