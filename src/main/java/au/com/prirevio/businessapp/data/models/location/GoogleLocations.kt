/*
 * Gson wrapper for a "locations" array of GoogleLocationDetails, left null when the key is
 * missing.
 */
package au.com.prirevio.businessapp.data.models.location

import com.google.gson.annotations.SerializedName

data class GoogleLocations(
    @SerializedName("locations")
    var locations: List<GoogleLocationDetails>?
)
