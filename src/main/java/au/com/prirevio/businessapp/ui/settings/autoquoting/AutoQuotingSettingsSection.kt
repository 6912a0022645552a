/*
 * Turns each auto-quoting settings row into its display text and enabled state, using the
 * activity's string resources and an optional query result. title gives a fixed heading and
 * description fills one shared format string for two sections. isEnabled checks whether the
 * matching auto-quoter field holds data, and subTitle uses that check to choose between a summary
 * of the data and a prompt string. Methods that take data accept null and fall back to false, an
 * empty string or a prompt.
 */
package au.com.prirevio.businessapp.ui.settings.autoquoting

import android.app.Activity
import au.com.prirevio.business.GetAutoQuotingInfoQuery
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.ui.settings.autoquoting.dailybudget.DailyBudgePlan

enum class AutoQuotingSettingsSection {
  DAILY_BUDGET,
  SERVICE_AREA,
  SERVICE_TYPE,
  PRICING,
  BLOCK_DATES,
  PAUSE,
  UNKNOWN;

  fun title(context: Activity): String {
    return when (this) {
      DAILY_BUDGET -> context.resources.getString(R.string.aq_daily_budget)
      SERVICE_AREA -> context.resources.getString(R.string.aq_service_area)
      SERVICE_TYPE -> context.resources.getString(R.string.aq_service_type)
      PRICING -> context.resources.getString(R.string.aq_pricing)
      BLOCK_DATES -> context.resources.getString(R.string.aq_block_dates)
      PAUSE -> context.resources.getString(R.string.aq_pause_auto_quoting)
      UNKNOWN -> ""
    }
  }

  fun description(context: Activity): String {
    return when (this) {
      SERVICE_AREA -> {
        val serviceDescription = context.resources.getString(R.string.aq_service_desc)
        // The same resource is formatted with "areas" or "types", so it must hold exactly one
        // string placeholder.
        String.format(serviceDescription, "areas")
      }
      SERVICE_TYPE -> {
        val serviceDescription = context.resources.getString(R.string.aq_service_desc)
        String.format(serviceDescription, "types")
      }
      else -> ""
    }
  }

  fun isEnabled(data: GetAutoQuotingInfoQuery.Data?, context: Activity): Boolean {
    return when (this) {
      DAILY_BUDGET -> {
        // The daily budget counts as set when a credit limit exists, whether or not a plan is
        // chosen.
        data?.autoQuoter()?.dailyCreditLimit() != null
      }
      SERVICE_AREA -> {
        // A null in the chain makes the comparison null, which == true turns into false, as does
        // an empty root list.
        data?.autoQuoter()?.serviceAreas()?.rootServiceAreas()?.isNotEmpty() == true
      }
      SERVICE_TYPE -> {
        data?.autoQuoter()?.serviceTypes()?.isNotEmpty() == true
      }
      PRICING -> {
        // Uses the same pricingDesc call that subTitle shows, so a row is enabled exactly when it
        // has pricing text.
        data?.autoQuoter()?.pricingDesc(context) != null
      }
      BLOCK_DATES -> {
        data?.autoQuoter()?.blockedDates()?.isNotEmpty() == true
      }
      PAUSE ->  {
        data?.autoQuoter()?.pausedDate() != null
      }
      UNKNOWN -> false
    }
  }

  fun subTitle(context: Activity, autoQuotingData: GetAutoQuotingInfoQuery.Data?): String {
    return when (this) {
      // An enabled row with no plan still shows the daily-limit prompt; for example, plan OTHER
      // with a limit of 50 shows "50 credits".
      DAILY_BUDGET -> if (isEnabled(autoQuotingData, context)) {
        autoQuotingData?.autoQuoter()?.dailyBudgetPlan()?.let { plan ->
          // A custom plan shows the raw credit limit instead of a plan title
          if (plan == DailyBudgePlan.OTHER) {
            "${autoQuotingData?.autoQuoter()?.dailyCreditLimit()} credits"
          } else {
            plan.title(context)
          }
        } ?: context.resources.getString(R.string.aq_daily_limit)
      } else {
        context.resources.getString(R.string.aq_daily_limit)
      }
      // These two sections skip isEnabled and show their description directly, or an empty string
      // when it is absent.
      SERVICE_AREA -> autoQuotingData?.autoQuoter()?.serviceAreaDesc(context) ?: ""
      SERVICE_TYPE -> autoQuotingData?.autoQuoter()?.serviceTypeDesc() ?: ""
      PRICING -> if (isEnabled(autoQuotingData, context)) {
        autoQuotingData?.autoQuoter()?.pricingDesc(context)
          ?: context.resources.getString(R.string.aq_set_pricing_pref)
      } else {
        context.resources.getString(R.string.aq_set_pricing_pref)
      }
      BLOCK_DATES -> if (isEnabled(autoQuotingData, context)) {
        // For example, three blocked dates give "You have 3 blocked out dates".
        autoQuotingData?.autoQuoter()?.blockedDates()?.let {
          "You have ${it.size} blocked out dates"
        } ?: context.resources.getString(R.string.aq_select_unavail_dates)
      } else {
        context.resources.getString(R.string.aq_select_unavail_dates)
      }
      PAUSE -> if (isEnabled(autoQuotingData, context)) {
        autoQuotingData?.autoQuoter()?.pausedDate()?.let {
          // The resource string needs one placeholder for the formatted interval of the paused
          // date.
          String.format(context.resources.getString(R.string.aq_paused_from_until),  it.prettyIntervalDate())
        } ?: context.resources.getString(R.string.aq_set_reactivate)
      } else {
        context.resources.getString(R.string.aq_set_reactivate)
      }
      UNKNOWN -> ""
    }
  }
}
