/*
 * An autocomplete search result holding matching clusters and service types; either list may be
 * null.
 */
package au.com.prirevio.businessapp.ui.leads.leadmanagement.servicesearch

data class AutoCompleteServices(
    val clusters: List<ClusterResult>?,
    val serviceTypes: List<ServiceTypeResult>?
)
