/*
 * Names the two platforms a sync card can show, and each constant carries the text its toString
 * returns.
 */
package au.com.prirevio.businessapp.ui.settings.syncaccounts

/**
 * The two accounts the sync screen connects; toString gives the display name used in its messages.
 */
enum class MissionControlPlatform(private val displayName: String) {
    FACEBOOK("Facebook"),
    GOOGLE("Google");

    override fun toString(): String = displayName
}
