/*
 * Wraps the list of areas Gson reads from the adjacent_service_areas JSON key.
 */
package au.com.prirevio.businessapp.data.models.leads

import com.google.gson.annotations.SerializedName

data class SuggestedAreasResponse(
    @SerializedName("adjacent_service_areas")
    val adjacentServiceAreas: List<SuggestedArea>
)
