/*
 * Turns the lead-settings query result into a plain object of summaries, toggle state, clusters
 * and recommendations. The secondary constructor reads each nullable query field, falling back to
 * empty or false defaults. It maps clusters, each cluster's service types and the recommended
 * service types into the local data classes. Lists that are missing in the query stay null rather
 * than becoming empty.
 */
package au.com.prirevio.businessapp.ui.leads

import au.com.prirevio.business.GetLeadSettingsQuery
import java.util.ArrayList

class LeadSettings {
    /**
     * The query constructor sets neither id nor quotesSentLastWeek, so they keep 1 and 0 unless
     * set elsewhere.
     */
    var id = 1

    var estimatedAdjacentLeadsCountSummary = ""
    var quotesSentLastWeek: Int = 0
    var servicesSummary = ""
    var locationsSummary = ""
    var adjacentServiceAreasToggled = false

    var clusters: List<Clusters>? = null
    var recommendedServiceTypes: List<RecommendedServiceTypes>? = null

    constructor()

    constructor(
        leadSettings: GetLeadSettingsQuery.LeadSettings?,
        business: GetLeadSettingsQuery.Business?,
    ) {
        // Plain hyphens become en dashes, so "5-20" displays as "5–20". A missing value shows "0",
        // not an empty string.
        this.estimatedAdjacentLeadsCountSummary =
            leadSettings?.estimatedAdjacentLeadsCountSummary()?.replace("-", "\u2013") ?: "0"

        this.servicesSummary =
            leadSettings?.servicesSummary() ?: ""

        this.locationsSummary =
            leadSettings?.locationsSummary() ?: ""

        this.adjacentServiceAreasToggled =
            business?.adjacentServiceAreasToggled() ?: false

        // A null clusters list stays null, so callers must tell "absent" apart from an empty list.
        this.clusters =
            leadSettings?.clusters()?.toList()?.let { getClusters(it) }

        this.recommendedServiceTypes =
            leadSettings?.recommendedServiceTypes()?.let { getRecommendedServiceTypes(it) }
    }

    private fun getClusters(
        clusters: List<GetLeadSettingsQuery.Cluster>,
    ): List<Clusters> {
        // Clusters keep the query's order, and a cluster with no service types gets null
        // serviceTypes.
        return ArrayList<Clusters>().apply {
            clusters.forEach { cluster ->
                add(
                    Clusters(
                        id = cluster.id(),
                        name = cluster.name(),
                        selected = cluster.selected(),
                        serviceTypes = cluster.serviceTypes()?.toList()?.let {
                            getServiceTypes(it)
                        },
                    ),
                )
            }
        }
    }

    /**
     * Copies each query service type field by field, keeping order. It is called per cluster from
     * getClusters.
     */
    fun getServiceTypes(
        serviceTypes: List<GetLeadSettingsQuery.ServiceType>,
    ): List<ServiceTypes> {
        return ArrayList<ServiceTypes>().apply {
            serviceTypes.forEach { st ->
                add(
                    ServiceTypes(
                        estimatedLeads = st.estimatedLeads(),
                        id = st.id(),
                        name = st.name(),
                        selected = st.selected(),
                    ),
                )
            }
        }
    }

    private fun getRecommendedServiceTypes(
        serviceTypes: List<GetLeadSettingsQuery.RecommendedServiceType>,
    ): List<RecommendedServiceTypes> {
        // Recommendations keep the query's order, and every field is carried over as it comes,
        // nulls included.
        return ArrayList<RecommendedServiceTypes>().apply {
            serviceTypes.forEach { st ->
                add(
                    RecommendedServiceTypes(
                        id = st.id(),
                        name = st.name(),
                        clusterId = st.clusterId(),
                        clusterName = st.clusterName(),
                        estimatedLeadsCount = st.estimatedLeadsCount(),
                    ),
                )
            }
        }
    }
}
