package au.com.prirevio.businessapp.data.models.leads

import com.google.gson.annotations.SerializedName

/**
 * Maps "recommended_service_areas" onto a property named surroundingRegions.
 */
data class SuggestedRegionsResponse(
    @SerializedName("recommended_service_areas")
    val surroundingRegions: List<SuggestedArea>
)
