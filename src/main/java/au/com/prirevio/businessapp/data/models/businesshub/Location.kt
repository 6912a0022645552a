/*
 * Serializable place record; only suburb can be reassigned, and no field accepts null.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class Location(
    val city: String,
    val id: Int,
    val state: String,
    var suburb: String
) : Serializable
