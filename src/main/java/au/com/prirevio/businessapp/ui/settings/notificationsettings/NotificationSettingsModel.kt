/*
 * Holds one user's notification choices, one nullable flag per topic and channel, all defaulting
 * to false; Serializable lets it travel as an Intent extra.
 */
package au.com.prirevio.businessapp.ui.settings.notificationsettings

import java.io.Serializable

data class NotificationSettingsModel(
    var jobLeadsEmail: Boolean? = false,
    var jobLeadsAndroid: Boolean? = false,
    var jobLeadsSms: Boolean? = false,
    var businessMessageEmail: Boolean? = false,
    var businessMessageAndroid: Boolean? = false,
    var quotesSeenInstantAndroid: Boolean? = false,
    var quotesSeenInstantEmail: Boolean? = false,
    var quotesSeenDailyEmail: Boolean? = false
): Serializable
