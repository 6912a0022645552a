package au.com.prirevio.businessapp.data.models

/**
 * The registration question about expected leads: its title and the options to pick from.
 */
data class ExpectedLeads(
    val title: String,
    val options: List<ExpectedLeadOption>
)
