/*
 * Gson data model for a business: an id, a name and a nested User, all nullable.
 */
package au.com.prirevio.businessapp.ui.login

import com.google.gson.annotations.SerializedName

data class Business(@SerializedName("id")
                    var id: String? = null,
                    @SerializedName("name")
                    var name: String? = null,
                    @SerializedName("user")
                    var user: User? = User())
