/*
 * Names the rows of the lead-management screen and resolves each row's label strings from the
 * given Activity's resources. The SERVICES and LOCATIONS titles switch wording on the
 * LEAD_MANAGEMENT_P2 feature flag, which is read on every call, so a flag change shows on the next
 * bind. Rows with no label in a branch get an empty string.
 */
package au.com.prirevio.businessapp.ui.leads

import android.app.Activity

import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.util.FeatureFlag
import au.com.prirevio.businessapp.util.FeatureFlagManager

enum class LeadManagementItem {
  SETTINGS_HEADER, SERVICES, LOCATIONS, SIMILAR_LOCATIONS, RECOMMENDATIONS_HEADER, RECOMMENDATIONS;

  fun title(context: Activity): String {
    return when (this) {
      LeadManagementItem.SETTINGS_HEADER -> context.resources.getString(R.string.lead_settings)
      LeadManagementItem.SERVICES -> {
        if (FeatureFlagManager.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT_P2)) {
          context.resources.getString(R.string.services)
        } else {
          context.resources.getString(R.string.service_types)
        }
      }
      LeadManagementItem.LOCATIONS -> {
        if (FeatureFlagManager.isFeatureEnabled(FeatureFlag.LEAD_MANAGEMENT_P2)) {
          context.resources.getString(R.string.locations)
        } else {
          context.resources.getString(R.string.service_areas)
        }
      }
      LeadManagementItem.RECOMMENDATIONS_HEADER -> context.resources.getString(R.string.lead_recommendations_title)
      else -> ""
    }
  }
  /**
   * Only the two header rows have subtitles, matching the rows the adapter binds with its header
   * holder.
   */
  fun subtitle(context: Activity): String {
    return when (this) {
      LeadManagementItem.SETTINGS_HEADER -> context.resources.getString(R.string.lead_settings_subtitle)
      LeadManagementItem.RECOMMENDATIONS_HEADER -> context.resources.getString(R.string.lead_recommendations_subtitle)
      else -> ""
    }
  }
}
