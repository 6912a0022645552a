/*
 * Pairs an avatar's id with its URL; Java-serializable.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class Avatar(
    var id: String,
    var url: String
) : Serializable
