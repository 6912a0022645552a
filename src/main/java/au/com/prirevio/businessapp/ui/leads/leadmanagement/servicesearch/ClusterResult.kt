/*
 * One matched cluster, with nullable id, name, and counts of its service types in total and
 * selected.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

data class ClusterResult(
    val id: String?,
    val name: String?,
    val selectedServiceTypeCount: Int?,
    val serviceTypeCount: Int?
)
