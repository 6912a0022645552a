/*
 * Maps a platform's raw state string to ACTIVE, INACTIVE or ERROR through from, which matches
 * rawValue exactly.
 */
package au.com.prirevio.businessapp.data.models

/**
 * Connection state of a synced review platform, from the platform's raw "state" value. Any state
 * other than active or inactive is an error the user has to fix by signing in again.
 */
enum class MissionControlPlatformState(private val rawValue: String?) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    ERROR(null);

    fun title(): String = "Can't sync data"

    fun message(): String = "Permissions required"

    companion object {
        fun from(rawState: String?): MissionControlPlatformState? {
            if (rawState == null) return null
            // ERROR's rawValue is null and can never equal a non-null rawState, so any unknown
            // string, including "Active" in a different case, falls through to ERROR. A null
            // rawState returns null instead.
            return values().firstOrNull { it.rawValue == rawState } ?: ERROR
        }
    }
}
