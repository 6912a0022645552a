package au.com.prirevio.businessapp.ui

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.twilio.voice.CallInvite

/**
 * A Broadcast using here for 'cancel call' intent on an Android System Notification'
 */
class PrirevioNowActivityNotificationReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Action string that identifies this broadcast; the sender's intent must use the same
         * value for this receiver to match it.
         */
        const val CALL_ACTION = "au.com.prirevio.businessapp.DSP_CALL_NOTIFICATION_CANCELLED"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val callInvite = intent?.getParcelableExtra<CallInvite>("INCOMING_CALL_INVITE")
        // A missing intent or extra falls back to id 0, so cancel is then called with 0.
        val notificationId = intent?.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0) ?: 0
        // Without a context nothing runs: the invite is not rejected and the notification stays.
        context?.let { cancelCall(it, callInvite, notificationId) }
    }

    /**
     * Rejects the call invite associated with the notification, if any, and then cancels the notification.
     * @param context caller app's context
     * @param callInvite the associated call invite if any
     * @param notificationId id associated with the incoming call notification
     */
    private fun cancelCall(context: Context, callInvite: CallInvite?, notificationId: Int) {
        // Rejection runs before the notification is removed; with no invite only the notification
        // is cancelled.
        callInvite?.reject(context)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }
}
