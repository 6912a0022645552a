/*
 * Gson maps one attachment's JSON fields, renaming "id" to attachmentId; every property is
 * nullable and has a default.
 */
package au.com.prirevio.businessapp.data.models.chat

import com.google.gson.annotations.SerializedName

data class AttachmentsMessage(
    @SerializedName("id")
    var attachmentId: Int? = 0,

    @SerializedName("thumb")
    var thumb: String? = "",

    @SerializedName("original")
    var original: String? = "",

    @SerializedName("source")
    var source: String? = ""
)
