/*
 * Holds one review deserialized by Gson, where the JSON keys in the annotations map onto
 * differently named properties. It is Serializable, so a review can be passed whole between
 * components. Helper methods turn the origin string into a platform check or logo drawable, and
 * turn location and job title into a single display line.
 */
package au.com.prirevio.businessapp.data.models

import android.content.Context
import android.graphics.drawable.Drawable
import au.com.prirevio.businessapp.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties without an annotation use their own name as the JSON key, and isExpanded and isNew
 * default to false when not supplied.
 */
data class Review(
  var uuid: String,
  @SerializedName("id") var reviewId: Int,
  var origin: String,
  @SerializedName("reviewer_name") var customerName: String?,
  @SerializedName("review_text") var customerNotes: String?,
  @SerializedName("rating") var score: Int?,
  @SerializedName("posted_at") var createdAt: String?,
  @SerializedName("job_title") var jobTitle: String?,
  var location: String?,
  var won: Boolean?,
  var isExpanded: Boolean = false,
  @SerializedName("attachment_url") var attachmentUrl: String?,
  @SerializedName("comment") var businessReply: BusinessReplyToReview?,
  var isNew: Boolean? = false
): Serializable {

  /**
   * This comparison is exact and case-sensitive, so "google" is not treated as Google.
   */
  fun isGoogle(): Boolean {
    return origin == "Google"
  }

  fun isFacebook(): Boolean {
    return origin == "Facebook"
  }

  /**
   * Any origin other than "Facebook" or "Google", including an empty one, falls through to the
   * Prirevio logo.
   */
  fun getPlatformImage(context: Context): Drawable {
    if (origin == "Facebook") {
      return context.resources.getDrawable(R.drawable.ic_facebook_round)
    } else if (origin == "Google") {
      return context.resources.getDrawable(R.drawable.review_google_logo)
    }
    else {
      // One Flare Review
      return context.resources.getDrawable(R.drawable.review_prirevio_logo)
    }
  }

  fun getLocationAndJobTitle(): String {
    val location = this.location?.capitalize() ?: ""
    val jobTitle = this.jobTitle?.capitalize() ?: ""

    // Only when both parts are empty does this return ""; otherwise both are capitalized and
    // joined by an en dash, so "sydney" and "plumbing" give "Sydney – Plumbing".
    return if (location.isEmpty() && jobTitle.isEmpty()) {
      ""
    } else {
      listOf(location, jobTitle).joinToString(" \u2013 ")
    }
  }
}
