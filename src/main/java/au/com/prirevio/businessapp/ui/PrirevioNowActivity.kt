/*
 * Runs one incoming Prirevio Now call from ring to hang-up. handleIntent reads the CallInvite from
 * the intent, shows its details, starts the ringtone and posts a call notification; the buttons
 * then answer, reject or hang up. Each action goes through the app's connection when there is one,
 * and otherwise through the Twilio CallInvite or the Call that accepting it returns. A local
 * ACTION_CANCEL_CALL broadcast stops the ringing and closes the screen. onDestroy cancels the
 * notification and unregisters that receiver.
 */
package au.com.prirevio.businessapp.ui

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.SoundPoolManager
import au.com.prirevio.businessapp.data.local.Prefs

import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite

import javax.inject.Inject

import timber.log.Timber

/**
 * The incoming Prirevio Now call screen, shown by DSPConnection.onShowIncomingCallUi.
 */
class PrirevioNowActivity : BaseActivity() {

    @Inject
    lateinit var dataManager: DataManager

    /**
     * handleIntent sets this, and each new incoming-call intent replaces it. It stays null when
     * the screen opens with another action, and then accept and reject do nothing on it.
     */
    private var callInvite: CallInvite? = null
    /**
     * accept() sets this when there is no connection, and onConnected sets it again. hangUp
     * disconnects it.
     */
    private var activeCall: Call? = null

    /**
     * It is registered for ACTION_CANCEL_CALL in onCreate and unregistered in onDestroy, so it
     * acts only while this screen exists.
     */
    private val cancelCallReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            SoundPoolManager.getInstance(this@PrirevioNowActivity).stopRinging()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_prirevio_now)
        findViewById<Button>(R.id.answer_call_button).setOnClickListener { answer() }
        findViewById<Button>(R.id.reject_call_button).setOnClickListener { reject() }
        LocalBroadcastManager.getInstance(this).registerReceiver(cancelCallReceiver, IntentFilter(ACTION_CANCEL_CALL))
        fetchAccessToken()
        // handleIntent runs after setContentView because it writes into the details view.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Intents with any other action, including a plain launch, leave the screen as it is.
        if (intent?.action != ACTION_INCOMING_FOREGROUND_CALL) return
        callInvite = intent.getParcelableExtra(INCOMING_CALL_INVITE)
        // Opened from the notification, the screen shows over the lock screen and turns the
        // display on.
        if (intent.getBooleanExtra(INCOMING_CALL_FROM_BACKGROUND, false)) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        val params = callInvite?.customParameters
        // Missing custom parameters fall back to fixed values, so the text always has all three
        // parts. For example, job_name "Plumber", postcode "3000" and credit_cost "15" give
        // "Plumber job near 3000 (15 Credits)".
        val jobName = params?.get("job_name") ?: "Cleaner"
        val postcode = params?.get("postcode") ?: "2000"
        val creditCost = params?.get("credit_cost") ?: "30"
        findViewById<TextView>(R.id.incoming_call_details).text = "$jobName job near $postcode ($creditCost Credits)"
        SoundPoolManager.getInstance(this).playRinging()
        showCallNotification("$jobName job near $postcode ($creditCost Credits)")
    }

    /**
     * The incoming-call notification: tapping it brings this screen back (from the background);
     * dismissing it makes PrirevioNowActivityNotificationReceiver reject the call. Its extras are
     * what PrirevioFCMService.cancelNotification matches when the caller hangs up first.
     */
    private fun showCallNotification(details: String) {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists does not add a second channel, so this runs
        // for every call.
        manager.createNotificationChannel(NotificationChannel(CALL_CHANNEL_ID, getString(R.string.channel_name), NotificationManager.IMPORTANCE_HIGH))
        // SINGLE_TOP brings a running screen back through onNewIntent instead of stacking another
        // copy. The background flag makes handleIntent show it over the lock screen.
        val open = Intent(this, PrirevioNowActivity::class.java).setAction(ACTION_INCOMING_FOREGROUND_CALL)
            .putExtra(INCOMING_CALL_INVITE, callInvite).putExtra(INCOMING_CALL_FROM_BACKGROUND, true)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val dismiss = Intent(this, PrirevioNowActivityNotificationReceiver::class.java)
            .setAction(PrirevioNowActivityNotificationReceiver.CALL_ACTION)
            .putExtra(INCOMING_CALL_INVITE, callInvite).putExtra(INCOMING_CALL_NOTIFICATION_ID, CALL_NOTIFICATION_ID)
        val extras = Bundle()
        extras.putInt("NOTIFICATION_ID", CALL_NOTIFICATION_ID)
        extras.putString("CALL_SID", callInvite?.callSid)
        // The fixed CALL_NOTIFICATION_ID replaces any earlier call notification. Because both
        // PendingIntents use it as their request code, FLAG_UPDATE_CURRENT puts the latest invite
        // into them.
        manager.notify(CALL_NOTIFICATION_ID, NotificationCompat.Builder(this, CALL_CHANNEL_ID)
            .setSmallIcon(R.drawable.notification_statusbar_icon)
            .setContentTitle(getString(R.string.now_incoming_call))
            .setContentText(details)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setExtras(extras)
            .setContentIntent(PendingIntent.getActivity(this, CALL_NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setDeleteIntent(PendingIntent.getBroadcast(this, CALL_NOTIFICATION_ID, dismiss,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build())
    }

    /**
     * Fetches the Twilio Voice access token (DataManager keeps it in Prefs) and registers for calls with it.
     */
    private fun fetchAccessToken() {
        (application as PrirevioApp).registerForCalls(Prefs.INSTANCE.gcmToken)
    }

    private fun answer() {
        // Ringing stops and the notification is cancelled before the call is taken, so the user
        // can no longer dismiss it and reject the answered call.
        SoundPoolManager.getInstance(this).stopRinging()
        getSystemService(NotificationManager::class.java).cancel(CALL_NOTIFICATION_ID)
        val connection = (application as PrirevioApp).connection
        if (connection != null) {
            connection.onAnswer()
        } else {
            // Without a connection, the invite is accepted here and callListener takes over. The
            // returned call is kept for hangUp.
            activeCall = callInvite?.accept(this, callListener())
        }
        // The answer button turns into the hang-up button, so the same button ends the call.
        val answerButton = findViewById<Button>(R.id.answer_call_button)
        answerButton.setText(R.string.now_hang_up)
        answerButton.setOnClickListener { hangUp() }
    }

    private fun reject() {
        SoundPoolManager.getInstance(this).stopRinging()
        val connection = (application as PrirevioApp).connection
        // Rejecting finishes the screen, and onDestroy then cancels the notification.
        if (connection != null) connection.onReject() else callInvite?.reject(this)
        finish()
    }

    private fun hangUp() {
        val connection = (application as PrirevioApp).connection
        if (connection != null) connection.onDisconnect() else activeCall?.disconnect()
        finish()
    }

    /**
     * A connect failure or a disconnect closes the screen. Ringing and reconnect events are
     * ignored.
     */
    private fun callListener(): Call.Listener = object : Call.Listener {
        override fun onConnectFailure(call: Call, error: CallException) {
            Timber.e(error)
            finish()
        }

        override fun onRinging(call: Call) {}

        override fun onConnected(call: Call) {
            activeCall = call
        }

        override fun onReconnecting(call: Call, callException: CallException) {}

        override fun onReconnected(call: Call) {}

        override fun onDisconnected(call: Call, error: CallException?) {
            finish()
        }
    }

    override fun onDestroy() {
        // Cancelling here covers every way out: reject, hang-up, the cancel broadcast, and a
        // failed or ended call.
        getSystemService(NotificationManager::class.java).cancel(CALL_NOTIFICATION_ID)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cancelCallReceiver)
        super.onDestroy()
    }

    companion object {
        const val ACTION_INCOMING_FOREGROUND_CALL = "ACTION_INCOMING_FOREGROUND_CALL"
        const val ACTION_CANCEL_CALL = "ACTION_CANCEL_CALL"
        const val INCOMING_CALL_INVITE = "INCOMING_CALL_INVITE"
        const val INCOMING_CALL_FROM_BACKGROUND = "INCOMING_CALL_FROM_BACKGROUND"
        const val INCOMING_CALL_NOTIFICATION_ID = "INCOMING_CALL_NOTIFICATION_ID"
        /**
         * This serves as the notification id and as the request code of both PendingIntents. The
         * same value goes into the notification's NOTIFICATION_ID extra.
         */
        const val CALL_NOTIFICATION_ID = 8200
        private const val CALL_CHANNEL_ID = "1"
    }
}
