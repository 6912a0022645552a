package au.com.prirevio.businessapp.data.models

/**
 * Represents one of the profile score indicators:
 * @param title - Title - high level description of the indicator
 * @param subtitle - Subtitle - more detail about the indicator
 * @param action - short description of the action needed to reach point
 * @param longAction - long description of the action needed to reach point on a text link
 */

data class ProfileScoreItem(
    var title: String,
    var subtitle: String?,
    var action: String?,
    var longAction: String?,
    val point: ProfileScorePoint,
    val heading: String
)
