package au.com.prirevio.businessapp.data.models.businesshub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A badge shown on the business profile; Serializable like the other profile parts.
 */
data class Badge(
    @SerializedName("name")
    val name: String
) : Serializable
