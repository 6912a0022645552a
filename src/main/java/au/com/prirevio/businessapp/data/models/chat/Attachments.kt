/*
 * Gson maps the JSON "attachments" array into a nullable list; attachmentsId defaults to 1.
 */
package au.com.prirevio.businessapp.data.models.chat

import com.google.gson.annotations.SerializedName

data class Attachments(
    var attachmentsId: Int = 1,

    @SerializedName("attachments")
    var attachments: List<AttachmentsMessage>?
)
