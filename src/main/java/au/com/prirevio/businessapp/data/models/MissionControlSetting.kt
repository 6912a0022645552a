/*
 * Room entity for mission_control_details, also parsed from JSON by Gson. It holds the account's
 * review sync flags and a list of platforms, and facebook and google each pick the first matching
 * platform from that list.
 */
package au.com.prirevio.businessapp.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Mission Control (review sync) settings of the business, kept as the single row of
 * mission_control_details.
 */
@Entity(tableName = "mission_control_details")
class MissionControlSetting(
    @PrimaryKey
    val id: Int,
    @SerializedName("can_use_mission_control")
    val canUseMissionControl: Boolean,
    @SerializedName("is_eligible_subscription")
    val isEligibleSubscription: Boolean,
    @SerializedName("is_deactivated_by_subscription")
    val isDeactivatedBySubscription: Boolean,
    val platforms: List<MissionControlPlatform>?
) {
    /**
     * Null both when platforms is null and when no entry is a Facebook platform; any later
     * duplicate entry is ignored.
     */
    fun facebook(): MissionControlPlatform? = platforms?.firstOrNull { it.isFacebook() }

    fun google(): MissionControlPlatform? = platforms?.firstOrNull { it.isGoogle() }
}
