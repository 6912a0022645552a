/*
 * Builds a profile-completeness score from values stored in Prefs, as seven ProfileScoreItem rows
 * that each carry a ProfileScorePoint of earned and maximum points. items creates the rows in a
 * fixed order. The combine methods and subtitleTextArray each call items again, so every call
 * re-reads Prefs. Six rows are scored out of MAXVALUE and the reviews row out of 40, so
 * combineMaxScore gives 6 × 10 + 40 = 100.
 */
package au.com.prirevio.businessapp.data.models

import android.content.Context
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import java.util.Locale

class ProfileScoreModel {
  companion object {
    /**
     * Maximum for every row except reviews, which uses 40.
     */
    private const val MAXVALUE = 10

    /**
     * This order also sets the order of the headings returned by subtitleTextArray.
     */
    fun items(context: Context) = arrayListOf(
      logoScoreItem(context),
      abnScoreItem(context),
      insuranceScoreItem(context),
      imageGalleryScoreItem(context),
      contactDetailScoreItem(context),
      descriptionScoreItem(context),
      reviewScoreItem(context)
    )

    fun combineCurrentScore(context: Context):Int{
      return items(context).map { it.point.value }.sum()
    }

    fun combineMaxScore(context: Context):Int{
      return items(context).map { it.point.maxValue }.sum()
    }

    /**
     * Headings of rows still below their maximum; a gallery at 6 of 10 is listed, a verified
     * insurance row at 10 is not.
     */
    fun subtitleTextArray(context: Context) = items(context).filter{
      it.point.value < it.point.maxValue
    }.map {
      it.heading
    }

    private fun logoScoreItem(context: Context) : ProfileScoreItem {
      val avatarImage = Prefs.INSTANCE.avatarOriginal
      // All or nothing: an avatar path containing "no-avatar" in any letter case scores 0, and
      // anything else scores the full 10.
      val isDefaultAvatar = avatarImage.contains("no-avatar", true)
      val score = if (isDefaultAvatar) 0 else 10
      val logoScoreItem = ProfileScoreModelEnum.LOGO
      val actionText = context.getString(R.string.update_logo_action)
      val point = ProfileScorePoint(score, MAXVALUE)
      return ProfileScoreItem(logoScoreItem.stringValue, null, actionText, null, point, context.getString(R.string.logo_heading))
    }

    private fun abnScoreItem(context: Context): ProfileScoreItem {
      val abn = Prefs.ABN
      val isEmpty = abn.isEmpty()
      // Any non-empty ABN earns the full 10; the action text is left empty.
      val score = if (isEmpty) 0 else 10
      val abnScoreItem = ProfileScoreModelEnum.ABN
      val prof = ProfileScorePoint(score, MAXVALUE)
      return ProfileScoreItem(abnScoreItem.stringValue, null, "", null, prof, context.getString(R.string.abn_heading))
    }

    private fun insuranceScoreItem(context: Context): ProfileScoreItem {
      var score = 0
      var subtitle: String?  = null
      val button: String
      val insuranceState = Prefs.INSTANCE.insuranceState

      // Only "verified" earns points. The other listed states set the button and subtitle, and any
      // other state gets the plain upload button with no subtitle.
      when(insuranceState.lowercase(Locale.getDefault())){
        "unverified" -> {
          button = context.getString(R.string.insurance_upload_another)

          val insuranceExpiryDate = Prefs.INSTANCE.insuranceUpdatedAt
          // An unverified row is marked expired only when an update time is stored.
          if(insuranceExpiryDate.isNotEmpty()){
            subtitle = context.getString(R.string.insurance_state_expired)
          }
        }
        "pending" -> {
          button = context.getString(R.string.insurance_upload_another)
          subtitle = context.getString(R.string.insurance_state_pending)
        }
        "verified" -> {
          button = context.getString(R.string.insurance_upload_another)
          subtitle = context.getString(R.string.insurance_state_approved)
          score = 10
        }
        "rejected" -> {
          button = context.getString(R.string.insurance_upload_another)
          subtitle = context.getString(R.string.insurance_state_not_approved)
        }
        else -> {
          button = context.getString(R.string.insurance_upload)
        }
      }

      val insuranceScoreItem = ProfileScoreModelEnum.INSURANCE
      val point = ProfileScorePoint(score, MAXVALUE)
      return ProfileScoreItem(insuranceScoreItem.stringValue, subtitle, button, null, point, context.getString(R.string.insurance_heading))
    }

    private fun imageGalleryScoreItem(context: Context): ProfileScoreItem {
      val portfolioCount = Prefs.INSTANCE.portfolioCount
      // Two points per image, capped at 10: 3 images give 6, and 7 images give 14, cut to 10.
      var score = portfolioCount * 2
      score = if(score >= 10) 10 else score
      // More than five images show as "5 images"; five or fewer show as the count over 5.
      val subTitle = if(portfolioCount > 5) "5 images (2 points per image)" else "$portfolioCount/5 images (2 points per image)"

      val imageGalleryScoreItem = ProfileScoreModelEnum.IMAGE_GALLERY
      return ProfileScoreItem(imageGalleryScoreItem.stringValue, subTitle, context.getString(R.string.update_portfolio_action), null, ProfileScorePoint(score, MAXVALUE), context.getString(R.string.portfolio_heading))
    }

    private fun contactDetailScoreItem(context: Context): ProfileScoreItem {
      var score = 0
      val businessName = Prefs.INSTANCE.businessName
      val hasBusinessName = businessName.isNotEmpty()
      // Points here add up to at most 10: name 2, phone or landline 4, email 2, website 2.
      if (hasBusinessName) score += 2

      val phoneNumber = Prefs.INSTANCE.phone
      val hasPhoneNumber = phoneNumber.isNotEmpty()
      if (hasPhoneNumber) { score += 4 }
      else {
        val landline = Prefs.INSTANCE.landline
        val hasLandline = landline.isNotEmpty()
        if (hasLandline) score += 4
      }

      val email = Prefs.INSTANCE.email
      val hasEmail = email.isNotEmpty()
      if (hasEmail) score += 2

      val businessWebsite = Prefs.INSTANCE.businessWebsite
      val hasWebsite = businessWebsite.isNotEmpty()
      if (hasWebsite) score += 2

      val contactDetailsEnum = ProfileScoreModelEnum.CONTACT_DETAILS
      return ProfileScoreItem(contactDetailsEnum.stringValue, null, context.getString(R.string.update_contact_details_action), null, ProfileScorePoint(score, MAXVALUE), context.getString(R.string.contact_details_heading))
    }

    private fun descriptionScoreItem(context: Context): ProfileScoreItem {
      val description = Prefs.INSTANCE.businessDescription
      // Splits on single spaces, so repeated spaces add empty pieces to the count; an empty
      // description counts as zero words, not one empty piece.
      val words = if (description.isNotEmpty()) { Prefs.INSTANCE.businessDescription.split(" ") } else {  emptyList() }
      // No partial credit: 49 words score 0 and 50 score 10, and the button switches from add to
      // edit at the same point.
      val score = if(words.size >= 50) 10 else 0
      val buttonText = if (words.size >= 50) R.string.update_desc_edit_action else R.string.update_desc_add_action
      val prof = ProfileScorePoint(score, MAXVALUE)
      val descriptionScoreItem = ProfileScoreModelEnum.DESCRIPTION
      return ProfileScoreItem(descriptionScoreItem.stringValue, context.getString(R.string.desc_score_subtitle), context.getString(buttonText), null, prof, context.getString(R.string.description_heading))    }

    private fun reviewScoreItem(context: Context): ProfileScoreItem {
      val numberOfReview = Prefs.INSTANCE.reviewsCount.toInt()
      // Four points per review, capped at 40: 3 reviews give 12, and 12 give 48, cut to 40.
      var score = numberOfReview * 4
      score = if (score >= 40) 40 else score
      // More than ten reviews show as "10 reviews", otherwise as the count over 10.
      val subtitle = if(numberOfReview > 10) "10 reviews" else "$numberOfReview/10"

      val reviewScoreItem = ProfileScoreModelEnum.REVIEWS
      val point = ProfileScorePoint(score, 40)
      return ProfileScoreItem(reviewScoreItem.stringValue,"$subtitle (4 points per review)", context.getString(R.string.update_review_action), null, point, context.getString(R.string.review_heading))
    }
  }
}
