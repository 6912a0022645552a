/*
 * Extension functions that turn auto-quoting query results into display text and into attribute
 * inputs. Paused-date helpers parse the pause start from the interval text and the end from the
 * date field, then format both as a range. AutoQuoter helpers reduce the credit limit to a budget
 * plan and join pricing, service types and root service areas into comma-separated summaries. The
 * converters build ServiceTypeAttributes or ServiceAreaAttributes from id and enabled flag.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting

import android.app.Activity
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.business.type.ServiceAreaAttributes
import au.com.prirevio.business.type.ServiceTypeAttributes
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgePlan
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A missing start or end falls back to today, so the range can show today's date instead of
 * failing, e.g. "05/03/24 to 12/03/24".
 */
fun GetAutoQuotingInfoQuery.PausedDate.prettyIntervalDate(): String {
    val start = this.startDate() ?: LocalDate.now()
    val end = this.endDate() ?: LocalDate.now()

    return "${
        start.format(
            DateTimeFormatter.ofPattern(
                "dd/MM/yy"
            )
        )
    } to ${end.format(
        DateTimeFormatter.ofPattern("dd/MM/yy")
    )}"
}

/**
 * Takes the text before " - " in pausedInterval() as the start date. Parsing throws if that text
 * is not in yyyy-MM-dd form, and null is returned when the interval itself is null.
 */
fun GetAutoQuotingInfoQuery.PausedDate.startDate(): LocalDate? {
    val start = this.pausedInterval()
        ?.split(" - ")
        ?.firstOrNull()
        ?.trim() ?: return null
    return LocalDate.parse(start, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

}

fun GetAutoQuotingInfoQuery.PausedDate.endDate(): LocalDate? {
    // The end comes from date(), not from the text after " - " in the interval; a null date gives
    // null and text not in yyyy-MM-dd form throws.
    return LocalDate.parse(date() ?: return null, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

}

fun GetAutoQuotingInfoQuery.AutoQuoter.dailyBudgetPlan(): DailyBudgePlan {
    // A null or non-numeric limit becomes 0 and so UNLIMITED; any other number, such as 75,
    // becomes OTHER.
    val budgetPlan = when (val budget = this.dailyCreditLimit()?.toIntOrNull() ?: 0) {
        0 -> DailyBudgePlan.UNLIMITED
        50 -> DailyBudgePlan.CREDITS_50
        100 -> DailyBudgePlan.CREDITS_100
        200 -> DailyBudgePlan.CREDITS_200
        250 -> DailyBudgePlan.CREDITS_250
        else -> {
            DailyBudgePlan.OTHER
        }
    }

    return budgetPlan
}

fun GetAutoQuotingInfoQuery.AutoQuoter.pricingDesc(
    activity: Activity
): String? {
    val listOutput = mutableListOf<String>()
    val fixedQuote = this.fixedQuote() ?: false
    val hourlyQuote = this.hourlyQuote() ?: false
    // A null price defaults to "0.0", so a fixed or hourly quote without a price still shows
    // "$0.0"; only an empty string skips the price.
    val pricing = this.price() ?: "0.0"

    if (pricing.isNotEmpty()) {
        // Fixed takes precedence over hourly, so "120" gives "$120" when both flags are set and
        // "$120 p/h" only for hourly.
        if (fixedQuote) {
            listOutput.add("$$pricing")
        } else if (hourlyQuote) {
            listOutput.add("$$pricing p/h")
        }
    }

    if (this.inspectionNeeded() == true) {
        // Each label is lowercased and then has its first letter capitalised before joining.
        listOutput.add(
            activity.resources.getString(R.string.prepare_quote_site_inspection)
                .toLowerCase()
                .capitalize()
        )
    }

    if (this.materials() == true) {
        listOutput.add(
            activity.resources.getString(R.string.prepare_quote_materials_included)
                .toLowerCase().capitalize()
        )
    }

    if (this.informationNeeded() == true) {
        listOutput.add(
            activity.resources.getString(R.string.switch_more_info_needed)
                .toLowerCase().capitalize()
        )
    }

    // fallback messaging
    val message = this.message()

    // The message is used only when no price or flag produced any text.
    if (!message.isNullOrEmpty() && listOutput.isEmpty()) {
        listOutput.add(message)
    }

    // An empty result becomes null rather than "", so callers can tell there is nothing to show.
    return listOutput.joinToString(", ").let {
        if (it.isEmpty()) null else it
    }
}

fun GetAutoQuotingInfoQuery.AutoQuoter.serviceTypeDesc(): String {
    return this.serviceTypes()
        ?.filter {
            // An enabled type without a cluster name is left out of the summary.
            it.autoQuotingEnabled() == true && it.clusterName() != null
        }
        ?.map { it.name() }
        ?.joinToString(", ")
        ?: ""
}

fun GetAutoQuotingInfoQuery.AutoQuoter.serviceAreaDesc(
    activity: Activity
): String {
    // An enabled "all of Australia" area replaces the list of individual areas
    return if (this.serviceAreas()?.rootServiceAreas()?.any {
            it.isAllOfAustralia() && it.autoQuotingEnabled() == true
        } == true) {
        activity.resources.getString(R.string.service_area_all)
    } else {
        this.serviceAreas()
            ?.rootServiceAreas()
            ?.filter {
                // The area with id "1" is excluded here as well, so a disabled one never appears
                // by name.
                it.autoQuotingEnabled() == true && it.isAllOfAustralia() == false
            }
            ?.map {
                it.name()
            }?.joinToString(", ")
            ?: ""
    }
}

fun GetAutoQuotingInfoQuery.RootServiceArea.isAllOfAustralia(): Boolean {
    return this.id() == "1"
}

fun GetAutoQuotingInfoQuery.ServiceType.toServiceTypeAttribute(): ServiceTypeAttributes? {
    // Each `?: return null` ends the function early, so a missing id or enabled flag yields null
    // instead of a partly built attribute.
    return ServiceTypeAttributes.builder()
        .id(this.id() ?: return null)
        .enabled(this.autoQuotingEnabled() ?: return null)
        .build()
}

fun GetAutoQuotingInfoQuery.RootServiceArea.toServiceAreaAttribute(): ServiceAreaAttributes? {
    return ServiceAreaAttributes.builder()
        .id(this.id() ?: return null)
        .enabled(this.autoQuotingEnabled() ?: return null)
        .build()
}
