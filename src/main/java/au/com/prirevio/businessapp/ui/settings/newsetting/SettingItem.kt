/*
 * Lists every entry the settings screen can show, headers included, and maps each one to its icon
 * and localized title through the given Context. The adapter calls both lookups for each row it
 * binds, and its own lists decide which entries appear and in what order.
 */
package au.com.prirevio.businessapp.ui.settings.newsetting

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import au.com.prirevio.businessapp.R

/**
 * The order of these constants is not the display order; the adapter's lists set that.
 */
enum class SettingItem {
    PERSONAL,
    BUSINESS,
    GENERAL,
    NOTIFICATION,
    CHANGE_PASSWORD,
    PLAN_DETAIL,
    AUTO_QUOTING,
    LEAD_MANAGEMENT,
    CALL_SETTING,
    SYNC_ACCOUNTS,
    HELP,
    TNC,
    PRIVACY,
    ABOUT,
    LOG_OUT,
    IAP_TESTING,
    DELETE_ACCOUNT;

    companion object {
        /**
         * Returns null for the PERSONAL, BUSINESS and GENERAL headers through else, and
         * ContextCompat.getDrawable can itself return null, so callers must accept a missing icon.
         * Because else exists, a new entry compiles without an icon and gets null. PRIVACY reuses
         * the terms drawable and IAP_TESTING reuses the about drawable.
         */
        fun image(item: SettingItem, context: Context): Drawable? {
            return when (item) {
                NOTIFICATION -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_notification)
                }
                CHANGE_PASSWORD -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_change_password)
                }
                PLAN_DETAIL -> {
                    ContextCompat.getDrawable(context, R.drawable.ic_calendar)
                }
                AUTO_QUOTING -> {
                    ContextCompat.getDrawable(context, R.drawable.ic_auto_quoting)
                }
                LEAD_MANAGEMENT -> {
                    ContextCompat.getDrawable(context, R.drawable.ic_lead_management)
                }
                CALL_SETTING -> {
                    ContextCompat.getDrawable(context, R.drawable.ic_telephone_dark_grey)
                }
                SYNC_ACCOUNTS -> {
                    ContextCompat.getDrawable(context, R.drawable.ic_refresh)
                }
                HELP -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_help)
                }
                TNC -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_terms_and_conditions)
                }
                PRIVACY -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_terms_and_conditions)
                }
                ABOUT -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_about)
                }
                IAP_TESTING -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_about)
                }
                LOG_OUT -> {
                    ContextCompat.getDrawable(context, R.drawable.profile_setting_logout)
                }
				DELETE_ACCOUNT -> {
					ContextCompat.getDrawable(context, R.drawable.profile_setting_delete_account)
				}
                else -> null
            }
        }

        /**
         * Covers every entry with no else branch, so adding a value to the enum fails to compile
         * until a title is given here. Strings come from the Context's resources, so they follow
         * that Context's locale.
         */
        fun title(item: SettingItem, context: Context): String {
            return when (item) {
                NOTIFICATION -> context.resources.getString(R.string.notifications)
                CHANGE_PASSWORD -> context.resources.getString(R.string.settings_password)
                PLAN_DETAIL -> context.resources.getString(R.string.plan_details)
                AUTO_QUOTING -> context.resources.getString(R.string.title_auto_quoting)
                LEAD_MANAGEMENT -> context.resources.getString(R.string.title_lead_management)
                CALL_SETTING -> context.resources.getString(R.string.call_settings)
                SYNC_ACCOUNTS -> context.resources.getString(R.string.sync_account)
                HELP -> context.resources.getString(R.string.help)
                TNC -> context.resources.getString(R.string.terms_and_conditions)
                PRIVACY -> context.resources.getString(R.string.privacy_policy)
                ABOUT -> context.resources.getString(R.string.about)
                IAP_TESTING -> context.resources.getString(R.string.in_app_purchase)
                LOG_OUT -> context.resources.getString(R.string.logout)
				DELETE_ACCOUNT -> context.resources.getString(R.string.delete_account)
                GENERAL -> context.resources.getString(R.string.general)
                PERSONAL -> context.resources.getString(R.string.personal)
                BUSINESS -> context.resources.getString(R.string.business)
            }

        }
    }
}
