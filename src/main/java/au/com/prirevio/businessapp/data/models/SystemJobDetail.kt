package au.com.prirevio.businessapp.data.models

/**
 * One question and answer of the job summary that a system chat message carries.
 */
data class SystemJobDetail(
    val question: String?,
    val answer: String?
)
