/*
 * An immutable, Java-serializable pairing of a platform string with a url string.
 */
package au.com.prirevio.businessapp.data.models.businesshub

import java.io.Serializable

data class SocialMediaLink (
    val platform: String,
    val url: String
) : Serializable
