/*
 * Holds a business's reply to a review, mapped from the JSON keys message, attachment_url and
 * posted_at, and Serializable for Java serialization.
 */
package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessReplyToReview(
        @SerializedName("message")
        var comment: String?,
        @SerializedName("attachment_url")
        var attachmentUrl: String?,
        @SerializedName("posted_at")
        var createdAt: String?
) : Serializable
