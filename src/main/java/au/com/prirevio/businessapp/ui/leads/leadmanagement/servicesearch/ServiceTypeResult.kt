/*
 * One service type match with its cluster; every field is nullable.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

data class ServiceTypeResult(
    val id: String?,
    val name: String?,
    val clusterId: Int?,
    val clusterName: String?
)
