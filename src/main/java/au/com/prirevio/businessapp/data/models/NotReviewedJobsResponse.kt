package au.com.prirevio.businessapp.data.models

import com.google.gson.annotations.SerializedName

/**
 * The jobs a review can be requested for.
 */
data class NotReviewedJobsResponse(
    @SerializedName("jobs")
    val jobs: List<NotReviewedJob>?
)
