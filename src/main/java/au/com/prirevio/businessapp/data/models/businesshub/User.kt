/*
 * Holds a user's id, email, name and phone; only id is immutable.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class User(
    var email: String,
    val id: Int,
    var name: String,
    var phone: String
) : Serializable
