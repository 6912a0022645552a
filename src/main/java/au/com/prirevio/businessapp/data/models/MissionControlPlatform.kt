/*
 * Parses a review platform entry from JSON and derives display values from it: the state enum from
 * rawState, whether to show the platform as synced, a short last-sync date, and a capitalised
 * name. isFacebook and isGoogle compare the name, ignoring case, with the FACEBOOK and GOOGLE
 * constants; MissionControlSetting relies on them to pick each platform out of its list.
 */
package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A review platform (Facebook or Google) that Mission Control syncs reviews from, as the server
 * reports it. FACEBOOK and GOOGLE name the two platforms where no server state is needed.
 */
class MissionControlPlatform(
    @SerializedName("name")
    val name: String
) {
    @SerializedName("synced")
    var isSynced: Boolean = false

    @SerializedName("state")
    var rawState: String? = null

    @SerializedName("invalid_token")
    var isInvalidToken: Boolean = false

    @SerializedName("deactivated")
    var isDeactivated: Boolean = false

    @SerializedName("page_name")
    var pageName: String? = null

    @SerializedName("last_synced_at")
    var lastSyncedAt: String? = null

    /**
     * Derived again on every call, so it follows any change to rawState; it is null when rawState
     * is null.
     */
    fun currentState(): MissionControlPlatformState? = MissionControlPlatformState.from(rawState)

    /**
     * The synced badge shows only while the platform is synced and still active.
     */
    fun showAsSynced(): Boolean = isSynced && currentState() == MissionControlPlatformState.ACTIVE

    /**
     * lastSyncedAt as e.g. "3 Feb 2021", or null when it is missing or unreadable.
     */
    fun lastSyncedFriendlyDate(): String? {
        val date = lastSyncedAt ?: return null
        return try {
            // SimpleDateFormat.parse reads only as far as the pattern needs, so text after the
            // seconds, such as milliseconds or a zone suffix, is ignored rather than failing the
            // parse.
            val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date) ?: return null
            // Locale.US keeps the month abbreviation in English whatever the device language is.
            SimpleDateFormat("d MMM yyyy", Locale.US).format(parsed)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Only the name is compared, so any instance named facebook, in any letter case, matches, not
     * just the FACEBOOK constant.
     */
    fun isFacebook(): Boolean = name.equals(FACEBOOK.name, ignoreCase = true)

    fun isGoogle(): Boolean = name.equals(GOOGLE.name, ignoreCase = true)

    /**
     * The display name, e.g. "Facebook".
     */
    override fun toString(): String = name.replaceFirstChar { it.uppercase() }

    /**
     * These constants carry only a name and keep default values for every other field, so
     * showAsSynced is always false for them.
     */
    companion object {
        @JvmField
        val FACEBOOK = MissionControlPlatform("facebook")

        @JvmField
        val GOOGLE = MissionControlPlatform("google")
    }
}
