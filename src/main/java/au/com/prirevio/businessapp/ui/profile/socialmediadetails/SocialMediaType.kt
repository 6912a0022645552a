/*
 * Lists the social media networks this screen knows, each paired with a lowercase string key in
 * type.
 */
package au.com.prirevio.businessapp.ui.profile.socialmediadetails

enum class SocialMediaType(val type: String) {
    INSTAGRAM("instagram"),
    FACEBOOK("facebook"),
    LINKEDIN("linkedin"),
    TWITTER("twitter"),
    PINTEREST("pinterest"),
    YOUTUBE("youtube")
}
