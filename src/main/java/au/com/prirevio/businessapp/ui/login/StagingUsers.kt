/*
 * Gson model for the switch-users response data, wrapping its userSwitcher object.
 */
package au.com.prirevio.businessapp.ui.login

import com.google.gson.annotations.SerializedName

data class StagingUsers(
    @SerializedName("userSwitcher")
    var userSwitcher: UserSwitcher? = UserSwitcher()
)
