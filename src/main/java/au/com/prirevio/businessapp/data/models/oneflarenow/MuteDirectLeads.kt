/*
 * Carries one mute flag, bound by Gson to the direct_leads key.
 */
package au.com.prirevio.businessapp.data.models.oneflarenow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MuteDirectLeads(
    @SerializedName("direct_leads") var isMuted: Boolean
): Serializable
