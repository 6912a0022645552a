/*
 * Holds a portfolio item's id, name, original and thumb strings, Java-serializable.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class Portfolio(
    var id: Int,
    var name: String,
    val original: String,
    val thumb: String
) : Serializable
