/*
 * Row names for the score items, passed first into each ProfileScoreItem.
 */
package au.com.prirevio.businessapp.data.models

enum class ProfileScoreModelEnum(val stringValue: String) {
  LOGO("Profile image"),
  ABN("ABN"),
  INSURANCE("Insurance details"),
  IMAGE_GALLERY("Image gallery"),
  CONTACT_DETAILS("Contact details"),
  DESCRIPTION("Description"),
  REVIEWS("Reviews");
}
