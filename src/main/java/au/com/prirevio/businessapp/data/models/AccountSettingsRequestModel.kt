/*
 * Builds the account settings body: a User holding the timezone, and the push token under
 * gcm_token, wrapped as user. The token constructor leaves timezone null.
 */
package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * Partial account settings update under "user"; fields left null are not sent.
 */
class AccountSettingsRequestModel(var user: User?) {

    /**
     * Registers this device's push token with the account.
     */
    constructor(token: String?) : this(User().apply { gcmToken = token })

    class User {
        var timezone: String? = null

        @SerializedName("gcm_token")
        var gcmToken: String? = null
    }
}
