/*
 * Gson data model tying a business to an id, a name and its team members; the nested business and
 * the member list default to empty objects instead of null.
 */
package au.com.prirevio.businessapp.ui.login

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BusinessUsers(@SerializedName("business")
                         var business: Business? = Business(),
                         @SerializedName("id")
                         var id: String? = null,
                         @SerializedName("name")
                         var name: String? = null,
                         @SerializedName("teamMembers")
                         var teamMembers: ArrayList<TeamMembers> = arrayListOf())
