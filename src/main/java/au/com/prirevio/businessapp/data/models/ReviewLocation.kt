/*
 * Serializable suburb and state pair, both defaulting to empty strings.
 */
package au.com.prirevio.businessapp.data.models

import java.io.Serializable

data class ReviewLocation(
  val suburb: String = "",
  val state: String = ""
): Serializable
