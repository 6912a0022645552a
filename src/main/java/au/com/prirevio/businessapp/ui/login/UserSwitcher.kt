/*
 * Gson model holding the parsed businessUsers list, which starts out empty.
 */
package au.com.prirevio.businessapp.ui.login

import com.google.gson.annotations.SerializedName

data class UserSwitcher(
    @SerializedName("businessUsers")
    var businessUsers: ArrayList<BusinessUsers> = arrayListOf()
)
