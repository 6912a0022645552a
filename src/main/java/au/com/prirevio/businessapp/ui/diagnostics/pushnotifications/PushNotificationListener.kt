/*
 * Callback contract that takes the identifier of a received push notification.
 */
package au.com.prirevio.businessapp.ui.diagnostics.pushnotifications

interface PushNotificationListener {
    fun pushNotificationReceived(notificationID: String)
}
