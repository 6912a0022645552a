/*
 * Gson model holding one user's email, which is null when absent.
 */
package au.com.prirevio.businessapp.ui.login

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("email")
    var email: String? = null
)
