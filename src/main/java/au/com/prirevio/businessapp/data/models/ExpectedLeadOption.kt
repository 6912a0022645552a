package au.com.prirevio.businessapp.data.models

/**
 * One answer to the expected leads question; its id is sent with the registration.
 */
data class ExpectedLeadOption(
    val id: String,
    val label: String
)
