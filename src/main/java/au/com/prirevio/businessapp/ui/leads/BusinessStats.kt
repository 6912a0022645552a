/*
 * Builds a list of BusinessStat from a BusinessStatsQuery result. It first adds the lead-sent
 * stats that are visible, in their given order, then one fixed "Quotes sent last week" entry taken
 * from the lead settings. Either input may be null, and a null input adds nothing. The constructor
 * with no arguments leaves the list empty.
 */
package au.com.prirevio.businessapp.ui.leads

import au.com.prirevio.business.BusinessStatsQuery

class BusinessStats {
    var stats: MutableList<BusinessStat> = ArrayList()

    constructor()

    constructor(leadStats: BusinessStatsQuery.LeadStats?, leadSettings: BusinessStatsQuery.LeadSettings?) {
        leadStats?.leadsSentStats()?.let {
            stats.addAll(getLeadsSentStats(it))
        }

        leadSettings?.let {
            stats.add(getQuotesSent(it))
        }
    }

    private fun getLeadsSentStats(leadsSentStats: List<BusinessStatsQuery.LeadsSentStat>): List<BusinessStat> {
        return leadsSentStats.filter {
            it.visible()
        }.map {
            BusinessStat(it.value(), it.title(), it.subtitle(), it.visible())
        }.toList()
    }

    private fun getQuotesSent(leadSettings: BusinessStatsQuery.LeadSettings): BusinessStat {
        return BusinessStat(leadSettings.quotesSentLastWeek(), "Quotes sent last week",
            "The total number of quotes you sent over the last 7 days", true
        )
    }
}
