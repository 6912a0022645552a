/*
 * An award's category, name and year, each read from the same-named JSON key. The year is kept as
 * a String.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Award(
    @SerializedName("category")
    val category: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("year")
    val year: String
) : Serializable
