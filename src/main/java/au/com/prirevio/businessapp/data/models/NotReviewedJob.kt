package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A won job whose customer has not reviewed the business yet.
 */
data class NotReviewedJob(
    @SerializedName("job_id")
    val jobId: Int,
    @SerializedName("quote_id")
    val quoteId: Int,
    @SerializedName("customer_name")
    val customerName: String?,
    @SerializedName("job_name")
    val jobName: String?,
    val location: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("requested_feedback")
    val requestedFeedback: Boolean
) : Serializable
