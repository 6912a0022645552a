/*
 * Wraps the list of reviews read from a payload's reviews key.
 */
package au.com.prirevio.businessapp.data.models

data class ReviewResponse(
  val reviews: List<Review>
)
