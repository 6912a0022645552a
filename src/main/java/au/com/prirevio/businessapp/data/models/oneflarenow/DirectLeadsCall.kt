/*
 * Holds one call summary as Gson reads it from JSON. The annotated fields are bound to snake_case
 * keys, and Serializable lets a whole instance be passed on as one serialized object.
 */
package au.com.prirevio.businessapp.data.models.oneflarenow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isJobWon and unsuccessfulReason are the only nullable fields, so an unknown outcome can be held
 * as null rather than false. The var fields can be changed in place after parsing.
 */
data class DirectLeadsCall(
    @SerializedName("id") var directLeadsCallId: Int,
    @SerializedName("created_at") val createdAt: String,
    val category: String,
    val location: String,
    val postcode: String,
    @SerializedName("customer_phone") val customerPhone: String,
    val duration: Long,
    @SerializedName("twilio_number") val twilioNumber: String,
    @SerializedName("call_status") var callStatus: String,
    @SerializedName("credit_cost") val creditCost: Float,
    @SerializedName("job_won") var isJobWon: Boolean?,
    @SerializedName("refund_requested") var refundRequested: Boolean,
    @SerializedName("refund_state") var refundState: String,
    @SerializedName("unsuccessful_reason") var unsuccessfulReason: String?,
): Serializable
