/*
 * Holds one Google business location read by Gson from snake_case JSON keys, plus an isSelected
 * flag matched by its own field name and defaulting to false.
 */
package au.com.prirevio.businessapp.data.models.location

import com.google.gson.annotations.SerializedName

data class GoogleLocationDetails (
    @SerializedName("account_id")
    var account_id:String? = "",

    @SerializedName("location_id")
    var location_id:String? = "",

    @SerializedName("name")
    var name:String? = "",

    @SerializedName("full_address")
    var full_address: String? = "",

    @SerializedName("reviews_count")
    var reviews_count:Int? = 0,

    var isSelected:Boolean = false
)
