/*
 * Receives Firebase Cloud Messaging tokens and pushes and turns them into server updates, local
 * broadcasts, incoming VoIP calls or system notifications. Each push is first reported to
 * notificationListener and marked delivered through graphqlApi. A payload carrying a Twilio
 * account sid goes to the Twilio Voice SDK, which yields either a call invite handed to the
 * telecom framework or a cancellation that clears notifications. Every other payload becomes a
 * RemoteNotification, which is filtered to the logged-in user and parsed into a title and body;
 * "lead" and "message" types are saved through mDataManager and read back by type, so a grouped
 * summary and an individual notification can be built. createNotification assembles each
 * notification from content, base options, intents and an optional Glide image, then posts it on
 * the single channel that createNotificationChannel registers.
 */
package au.com.prirevio.businessapp.data

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.telecom.TelecomManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import au.com.prirevio.businessapp.PrirevioApp
import au.com.prirevio.businessapp.R
import au.com.prirevio.businessapp.data.local.Prefs
import au.com.prirevio.businessapp.data.models.AccountSettingsRequestModel
import au.com.prirevio.businessapp.data.models.NotificationMessage
import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification
import au.com.prirevio.businessapp.data.models.misc.RemoteNotification
import au.com.prirevio.businessapp.data.remote.ServiceGenerator
import au.com.prirevio.businessapp.ui.MainActivity
import au.com.prirevio.businessapp.ui.TelecomHelper
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.Voice

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.ResourceSubscriber

import java.util.Random

import javax.inject.Inject

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Relies on onCreate injecting mDataManager and graphqlApi before any callback runs, because the
 * handlers below dereference both without checks.
 */
class PrirevioFCMService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyInstanceIDLS"

        /**
         * Set from outside the service. It receives the notification id of every push before any
         * other handling, including VoIP pushes and pushes that are later dropped for the wrong
         * user.
         */
        var notificationListener: PushNotificationListener? = null

        /**
         * Broadcasts that a message has been seen
         */
        internal fun markMessageSeen(context: Context, remoteNotification: RemoteNotification) {
            // Receivers registered for the msgSeen action get the quote, message and conversation
            // ids of the seen message.
            val intent = Intent("msgSeen")
            intent.putExtra("quoteId", remoteNotification.quoteId)
            intent.putExtra("messageId", remoteNotification.messageId)
            intent.putExtra("conversationId", remoteNotification.conversationId)
            context.sendBroadcast(intent)
        }

        /**
         * Broadcasts that the message list should be refreshed
         */
        internal fun updateMessageList(context: Context, remoteNotification: RemoteNotification) {
            val unreadMessages = Intent("updateMsg")
            // Restricting the broadcast to this app's package means only receivers inside the app
            // get the message text and quote id.
            unreadMessages.setPackage(context.packageName)
            unreadMessages.putExtra("message", remoteNotification.message)
            unreadMessages.putExtra("quoteId", remoteNotification.quoteId)
            context.sendBroadcast(unreadMessages)
        }

        /**
         * Lives in the companion, so it is shared by every instance in the process; an entry stays
         * referenced here until removeListener is called with it.
         */
        private val listeners = mutableListOf<OfFCMServiceListener>()

        fun addListener(listener: OfFCMServiceListener) {
            listeners.add(listener)
        }

        fun removeListener(listener: OfFCMServiceListener) {
            listeners.remove(listener)
        }

    }

    /**
     * The default empty body lets implementers skip the callback. It receives the quote_id of a
     * "message" push as a string, which is "null" when the payload lacks that key, because
     * sendNotification calls toString on the map value.
     */
    interface OfFCMServiceListener {
        fun onReceivedMessageNotification(quote_id: String) {}
    }

    /**
     * One channel carries every notification this service posts; createNotificationChannel
     * registers it under this same id on Android O and later.
     */
    private val CHANNEL_ID = "1"
    /**
     * Extras keys read from active notifications when a call invite is cancelled.
     * cancelNotification cancels only notifications whose CALL_SID extra matches the cancelled
     * call.
     */
    private val NOTIFICATION_ID_KEY = "NOTIFICATION_ID"
    private val CALL_SID_KEY = "CALL_SID"

    /**
     * Filled through its setter during injection in onCreate; sendRegistrationToServer and
     * storeNotificationsAndCall force-unwrap it.
     */
    @set:Inject
    internal var mDataManager: DataManager? = null

    @Inject
    lateinit var graphqlApi: GraphqlApi

    /**
     * Collects the delivery-confirmation subscriptions created by markNotificationAsDelivered.
     */
    private val disposables = CompositeDisposable()

    private var mNotificationManager: NotificationManager? = null
    /**
     * Overwritten by each registration or storage request, so it references only the most recent
     * subscription.
     */
    private var mSubscription: Disposable? = null

    /**
     * Lazily fetches and caches the system NotificationManager. cancelNotification later reads the
     * cached field directly, which has been filled because it calls this getter first.
     */
    val notificationManagerService: NotificationManager?
        get() {
            if (mNotificationManager == null) {
                mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            return mNotificationManager
        }

    override fun onCreate() {
        super.onCreate()
        // Injection happens here, before FCM delivers any token or message to this instance.
        PrirevioApp.appComponent.inject(this)
    }

    /**
     * Sends a newly issued FCM token to the server and announces it locally.
     *
     * @param token The new token.
     */
    override fun onNewToken(token: String) {
        // The server update is asynchronous, so the local ACTION_FCM_TOKEN broadcast goes out
        // before the server has answered.
        sendRegistrationToServer(token)
        Timber.d("Sending off token - Register with Twilio")

        val intent = Intent("ACTION_FCM_TOKEN").putExtra("token", token)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Stores the registration token in the account settings on the server.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        val request = AccountSettingsRequestModel(token)

        // The request runs on the io scheduler and its callbacks arrive on the main thread. Prefs
        // records the token and the sent flag only in onComplete, so the token is saved locally
        // only once the server has accepted it; an error marks it as not sent, so it is not
        // stored.
        mSubscription = mDataManager!!.updateAccountSettings(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ResourceSubscriber<ResponseBody>() {
                    override fun onError(e: Throwable) {
                        Prefs.INSTANCE.saveSentGcmToServer(false)
                        Timber.tag(TAG).d("Unable to send registration token to server")
                    }

                    // The response body is not read; completion alone signals success.
                    override fun onNext(responseBody: ResponseBody) {

                    }

                    override fun onComplete() {
                        Timber.tag(TAG).d("Registration Token successfully stored")
                        Prefs.INSTANCE.saveSentGcmToServer(true)
                        Prefs.INSTANCE.SaveGcmToken(token)
                    }
                })
    }

    @SuppressLint("MissingPermission")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        super.onMessageReceived(remoteMessage)

        // The full data map goes into the Crashlytics log, so later crash reports carry the
        // payloads of recent pushes.
        FirebaseCrashlytics.getInstance().log("Push notification received: ${remoteMessage.data}")
        Timber.d("Received onMessageReceived()")

        Timber.d("Bundle data: %s", remoteMessage.data)
        Timber.d("From: %s", remoteMessage.from)

        // A payload without notification_id yields the string "null", which is still passed to the
        // listener and to the delivery call.
        val notificationId = remoteMessage.data["notification_id"].toString()
        notificationListener?.pushNotificationReceived(notificationId)

        // Mark Notification Received
        markNotificationAsDelivered(notificationId)

        // A payload carrying a Twilio account sid is an incoming voice call
        if (remoteMessage.data.isNotEmpty() && !remoteMessage.data["twi_account_sid"].isNullOrEmpty()) {
            // A call arriving while no user is logged in is dropped without any notification.
            if (ServiceGenerator.isLoggedIn()) {
                handleVOIPCall(remoteMessage, Prefs.INSTANCE.isPrirevioNowFromBg())
            }
        } else {
            // Every payload without a Twilio account sid, including one with empty data, is
            // handled as an app notification.
            sendNotification(RemoteNotification(remoteMessage))
        }

    }

    private fun handleVOIPCall(remoteMessage: RemoteMessage, isFromBg: Boolean) {

        if (remoteMessage.data.isNotEmpty()) {
            // Voice.handleMessage parses the payload and calls back onCallInvite or
            // onCancelledCallInvite. It returns false when the data is not a Twilio Voice payload,
            // and in that case only an error is logged.
            val valid: Boolean = Voice.handleMessage(this, remoteMessage.data, object : MessageListener {
                override fun onCallInvite(callInvite: CallInvite) {
                    Timber.d("Incoming call invite: %s", callInvite)
                    initiateIncomingCall(callInvite)
                }

                // A cancellation stops ringing and removes the matching notification before
                // telling the activity through a local broadcast.
                override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, callException: CallException?) {
                    cancelNotification(cancelledCallInvite)
                    sendCancelledCallInviteToActivity(cancelledCallInvite)
                }
            })
            if (!valid) {
                Timber.e("The message was not a valid Twilio Voice SDK payload: %s", remoteMessage.data)
            }
        }
    }

    /**
     * Keeps notifications addressed to another account from being shown, because both the login
     * check and the user id comparison must pass. Example: a stored user id "42" and a payload
     * user id "17" return false, so nothing is posted.
     */
    private fun checkCorrectUserLoggedIn(userId: String): Boolean {
        // check if user is still logged in
        if (!ServiceGenerator.isLoggedIn()) {
            return false
        }
        // check that received notification is meant for active user!
        val activeUserId = Prefs.INSTANCE.getUserId()
        if (activeUserId != userId) {
            return false
        }
        return true
    }

    @SuppressLint("MissingPermission")
    private fun sendNotification(remoteNotification: RemoteNotification) {

        Log.e("remoteNotif","inside Send Notification "+ remoteNotification)

        var noti_type = ""
        // userId is force-unwrapped, so a payload that produces no user id throws here.
        if (!checkCorrectUserLoggedIn(remoteNotification.userId!!)) {
            return
        }
        // These type-specific callbacks run before the empty-message check below. Listeners and
        // msgSeen receivers are therefore told even about pushes that end up showing nothing.
        if (remoteNotification.remoteMessage.data.containsKey("type")) {
            noti_type = remoteNotification.remoteMessage.data["type"]!!

            // equals is case-sensitive, so a type of "Message" would not trigger the listener
            // update.
            if (!TextUtils.isEmpty(noti_type) && noti_type.equals("message")) {
                sendUpdate(remoteNotification.remoteMessage.data["quote_id"].toString())
            }
            if (!TextUtils.isEmpty(noti_type) && noti_type.equals("message_seen")) {
                PrirevioFCMService.markMessageSeen(this, remoteNotification)
            }
        }

        // Firebase Crashlytics
        if (remoteNotification.message.isNullOrEmpty()) {
            // A missing body is recorded as a non-fatal exception, and no notification is posted.
            FirebaseCrashlytics.getInstance().recordException(Throwable("Push notification with null or empty message received: ${remoteNotification.notificationId ?: ""}"))
            return
        }

        val gson = GsonBuilder().create()
        try {
            // If the message is not valid NotificationMessage JSON, the raw message becomes the
            // body and "Prirevio" becomes the title.
            remoteNotification.notificationMessage = gson.fromJson(remoteNotification.message, NotificationMessage::class.java)
        } catch (e: Exception) {
            Timber.e("didn't work well")
            FirebaseCrashlytics.getInstance().log("${remoteNotification.notificationId ?: ""}: ${remoteNotification.message ?: ""}")
            FirebaseCrashlytics.getInstance().recordException(e)
            remoteNotification.notificationMessage = NotificationMessage(remoteNotification.message, "Prirevio")
        }


        // Only "lead" and "message" pushes are stored and grouped. Every other type, or a missing
        // type, is posted at once as a single notification with no list.
        if (!noti_type.isNullOrEmpty()) {
            when (noti_type) {
                "lead" -> {
                    // The job id becomes the id passed to notify, so a new lead for job 512
                    // replaces any earlier individual notification for job 512. toInt throws on a
                    // non-numeric id, and a null id gives 0.
                    remoteNotification.setRequestedCode(remoteNotification.jobId?.toInt()
                            ?: 0)
                    storeNotificationsAndCall(remoteNotification)
                }
                "message" -> {
                    // Keyed by quote id, so every message on one quote shares one notification,
                    // which is reposted with a growing inbox of lines.
                    remoteNotification.setRequestedCode(remoteNotification.quoteId?.toInt()
                            ?: 0)
                    storeNotificationsAndCall(remoteNotification)
                    // The unread counter is bumped at once, before the asynchronous store finishes
                    // and whether or not it succeeds.
                    Prefs.INSTANCE.setUnreadMessageCount(Prefs.INSTANCE.getUnreadMessageCount() + 1)
                }
                else -> {
                    createNotification(remoteNotification, null, false)
                }
            }
        } else {
            createNotification(remoteNotification, null, false)
        }

    }

    /**
     * The nested lets yield a record only when notificationId, type and the parsed title are all
     * present; missing job, quote or location ids default to 0.
     */
    private fun storeNotificationsAndCall(remoteNotification: RemoteNotification) {
        val notification = remoteNotification.notificationId?.let {
            remoteNotification.type?.let { it1 ->
                remoteNotification.notificationMessage?.title?.let { title ->

                    PrirevioNotification(jobId = remoteNotification.jobId?.toInt()
                            ?: 0,
                            quoteId = remoteNotification.quoteId?.toInt() ?: 0,
                            locationId = remoteNotification.locationId?.toInt()
                                    ?: 0,
                            updateId = remoteNotification.getRequestedCode()!!,
                            notificationId = it,
                            title = title,
                            body = remoteNotification.notificationMessage!!.body,
                            type = it1)
                }
            }
        }
        // The stored notification is saved first so that the list fetched next for this type
        // already includes it. A null notification is passed to savePrirevioNotification when the
        // id, the type or the title is missing.
        mSubscription = mDataManager!!.savePrirevioNotification(notification)
                .andThen(mDataManager!!.getNotificationsByType(remoteNotification.type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { o ->
                            o?.let {
                                // A non-empty stored list for this type first produces the group
                                // summary. In every success case the individual notification is
                                // then posted as well, using the list to fill the message inbox.
                                // Example: three stored "message" entries post a summary under id
                                // 200 and the message under its quote id.
                                if (it.isNotEmpty()) {
                                    createNotification(remoteNotification, it, true)
                                }
                            }
                            createNotification(remoteNotification, o, false)
                        }

                ) { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                    // A failed store or read is reported and logged, and in that case neither the
                    // summary nor the individual notification is posted.
                    Timber.e("ERROR: %s", error)
                }
    }

    @SuppressLint("MissingPermission")
    private fun createNotification(remoteNotification: RemoteNotification, notificationList: List<PrirevioNotification>?, summaryType: Boolean) {

        // The group key that addBaseOptions sets is the notification type, so summaries and
        // individual notifications of one type fall into the same group.
        var builder = NotificationCompat.Builder(this, CHANNEL_ID)
        createNotificationContent(builder, notificationList, remoteNotification, summaryType)
        builder = addBaseOptions(builder, remoteNotification.type!!)
        builder.setGroupSummary(summaryType)
        builder.setAutoCancel(true)
        createIntent(remoteNotification, builder, summaryType)
        val noti_type = remoteNotification.type
        // The notify id starts as the requested code. Summaries switch to fixed ids, 100 for leads
        // and 200 for messages, so each new summary replaces the previous one of its type while
        // individual notifications keep their job or quote id.
        var requestCode = remoteNotification.getRequestedCode()!!
        if (!noti_type.isNullOrEmpty()) {
            when (noti_type) {
                "lead" -> {
                    if (summaryType)
                        requestCode = 100
                }
                "message" -> {

                    if (summaryType) {
                        requestCode = 200
                    }

                    // Message, hire and quote_seen notifications also ask in-app screens to
                    // refresh through the package-restricted updateMsg broadcast.
                    updateMessageList(this, remoteNotification)
                }

                "hire_new", "new_hire_old", "quote_seen" -> {
                    updateMessageList(this, remoteNotification)
                }
            }
        }
        builder.setChannelId(CHANNEL_ID)

        // Without an image url, the notification is posted at once on the current thread. With a
        // url, Glide's into must be called on the main thread, so the load is posted to the main
        // looper and notify runs in its callback.
        if (remoteNotification.url.isNullOrEmpty()) {
            createNotificationChannel()
            notificationManagerService?.notify(requestCode, builder.build())
        } else {
            Handler(Looper.getMainLooper()).post {
                Glide.with(applicationContext).asBitmap()
                        .load(remoteNotification.url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                builder.setLargeIcon(resource)
                                // The downloaded picture replaces the launcher large icon, and
                                // bigLargeIcon(null) hides the icon in the expanded view so that
                                // only the big picture shows.
                                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(resource).bigLargeIcon(null))
                                createNotificationChannel()
                                notificationManagerService?.notify(requestCode, builder.build())
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                            // A failed download still posts the notification, just without the
                            // picture.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                createNotificationChannel()
                                notificationManagerService?.notify(requestCode, builder.build())
                            }
                        })
            }
        }


    }

    /**
     * Individual notifications show the parsed title and body, and for messages they also list the
     * stored lines of the same quote. Summaries list every stored notification of the type and
     * derive their counts from that list.
     */
    private fun createNotificationContent(builder: NotificationCompat.Builder, prirevioNotifications: List<PrirevioNotification>?, remoteNotification: RemoteNotification, summaryType: Boolean) {
        if (!summaryType) {
            when (remoteNotification.type) {
                "message" -> {
                    val messageStyle = NotificationCompat.InboxStyle()
                    val users = HashSet<Int>()
                    var size = 0

                    // Only stored entries whose quote id matches this push become lines and are
                    // counted in size; a missing quote id on the push compares against 0.
                    for (i in prirevioNotifications!!.indices) {
                        users.add(prirevioNotifications[i].quoteId)

                        if (prirevioNotifications[i].quoteId == (remoteNotification.quoteId ?: "0").toInt()) {
                            val ss = SpannableString("${prirevioNotifications[i].messageTitle} ${prirevioNotifications[i].messageBody}")
                            // The bold span covers just the title prefix, so each line reads as a
                            // bold title followed by the body.
                            ss.setSpan(StyleSpan(Typeface.BOLD), 0, prirevioNotifications[i].messageTitle!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            messageStyle.addLine(ss)
                            size++
                        }
                    }
                    builder.setStyle(messageStyle)
                    // Example: the title "New message" with three stored lines for this quote
                    // gives "New message (3 messages)", while a single line leaves just "New
                    // message".
                    builder.setContentTitle("${remoteNotification.notificationMessage?.title}${if (size > 1) " ($size messages)" else ""}")
                    builder.setContentText(remoteNotification.notificationMessage?.body)
                }
                "lead" -> {
                    builder.setContentTitle(remoteNotification.notificationMessage?.title)
                    builder.setContentText(remoteNotification.notificationMessage?.body)
                }
                else -> {
                    builder.setContentTitle(remoteNotification.notificationMessage?.title)
                    builder.setContentText(remoteNotification.notificationMessage?.body)
                }
            }
        } else {
            when (remoteNotification.type) {
                "message" -> {
                    val users = HashSet<Int>()
                    val messageStyle = NotificationCompat.InboxStyle()
                    for (i in prirevioNotifications!!.indices) {
                        users.add(prirevioNotifications[i].quoteId)
                        val ss = SpannableString("${prirevioNotifications[i].messageTitle} ${prirevioNotifications[i].messageBody}")
                        ss.setSpan(StyleSpan(Typeface.BOLD), 0, prirevioNotifications[i].messageTitle!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        messageStyle.addLine(ss)
                    }
                    // Above API 23, the message summary gets only a subtext and the inbox style is
                    // not attached; on older levels the counts go into the title, text and
                    // expanded style. Example: four messages across two quote ids give "4 new
                    // messages from 2 users", where users counts distinct quote ids.
                    if (Build.VERSION.SDK_INT > 23) {
                        builder.setSubText("${prirevioNotifications.size} new messages from ${users.size} users")
                    } else {
                        // An empty list falls back to the push's own title and body.
                        if (!prirevioNotifications.isEmpty()) {
                            messageStyle.setBigContentTitle("${prirevioNotifications.size} new messages")
                            messageStyle.setSummaryText("from ${users.size} new people")
                            builder.setContentTitle("${prirevioNotifications.size} new messages")
                            builder.setContentText("from ${users.size} new people")
                        } else {
                            builder.setContentTitle(remoteNotification.notificationMessage?.title)
                            builder.setContentText(remoteNotification.notificationMessage?.body)
                        }
                        builder.setStyle(messageStyle)
                    }

                }
                "lead" -> {
                    // Collects the distinct location ids of stored leads. InboxStyle(builder)
                    // attaches the style to the builder as it is created, so the lead lines are
                    // shown on every API level.
                    val locations = HashSet<Int>()
                    val notificationStyle = NotificationCompat.InboxStyle(builder)
                    for (i in prirevioNotifications!!.indices) {
                        locations.add(prirevioNotifications[i].locationId)
                        val ss = SpannableString("${prirevioNotifications[i].messageTitle} ${prirevioNotifications[i].messageBody}")
                        ss.setSpan(StyleSpan(Typeface.BOLD), 0, prirevioNotifications[i].messageTitle!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        notificationStyle.addLine(ss)
                    }
                    // Example: five leads in three locations give "5 new leads from 3 areas". The
                    // else branch applies only to an empty list, because every stored lead adds a
                    // location id, even 0.
                    if (Build.VERSION.SDK_INT > 23) {
                        if (!locations.isEmpty()) {
                            builder.setSubText("${prirevioNotifications.size} new leads from ${locations.size} areas")
                        } else {
                            builder.setSubText("${prirevioNotifications.size} new leads ${remoteNotification.notificationMessage?.body?.toLowerCase()}")
                        }

                    } else {
                        if (!prirevioNotifications.isEmpty()) {
                            notificationStyle.setBigContentTitle("${prirevioNotifications.size} new leads")
                            builder.setContentTitle("${prirevioNotifications.size} new leads")
                            // More than one location is summarized by count, while a single
                            // location reuses the push body as the text.
                            if (locations.size > 1) {
                                notificationStyle.setSummaryText("from ${locations.size} new locations")
                                builder.setContentText("from ${locations.size} new locations")
                            } else {
                                notificationStyle.setSummaryText(remoteNotification.notificationMessage?.body)
                                builder.setContentText(remoteNotification.notificationMessage?.body)
                            }
                        } else {
                            builder.setContentTitle(remoteNotification.notificationMessage?.title)
                            builder.setContentText(remoteNotification.notificationMessage?.body)
                        }
                        builder.setStyle(notificationStyle)
                    }
                }
            }
        }
    }

    /**
     * Applies the appearance shared by all notifications. Priority only matters below Android O;
     * from O on, the channel's importance governs instead.
     */
    private fun addBaseOptions(builder: NotificationCompat.Builder, noti_type: String): NotificationCompat.Builder {

        val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        builder.setSmallIcon(R.drawable.notification_statusbar_icon)
        builder.setLargeIcon(bm)
        builder.color = ContextCompat.getColor(this, R.color.colorPrimary)
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

        if (noti_type == "lead") {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }

        // Using the type string as the group key ties the summaries and individual notifications
        // of that type together.
        builder.setGroup(noti_type)
        builder.setAutoCancel(true)

        return builder
    }

    private fun createIntent(remoteNotification: RemoteNotification, builder: NotificationCompat.Builder, summaryType: Boolean) {
        // All routing data travels as extras on the intent that starts MainActivity when the
        // notification is tapped.
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.putExtra("notificationType", remoteNotification.type)
        notificationIntent.putExtra("job_id", remoteNotification.jobId)
        notificationIntent.putExtra("quote_id", remoteNotification.quoteId)
        notificationIntent.putExtra("summaryType", summaryType)
        notificationIntent.putExtra("name", remoteNotification.name)
        notificationIntent.putExtra("notificationId", remoteNotification.notificationId)
        notificationIntent.putExtra("web_url", remoteNotification.webUrl)
        notificationIntent.putExtra("web_title", remoteNotification.webTitle)

        val pendingIntent: PendingIntent
        if (summaryType) {
            // A random request code keeps each content intent distinct, so notifications posted
            // together do not share extras. Summaries are one-shot, while individual intents
            // replace the extras of a matching pending intent.
            pendingIntent = PendingIntent.getActivity(this, Random().nextInt(), notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(this, Random().nextInt(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        builder.setContentIntent(pendingIntent)
        // The delete intent reports the dismissal of this notification, whether it is a summary or
        // an individual item.
        builder.setDeleteIntent(getDeleteIntent(remoteNotification, summaryType))

    }

    /**
     * Dismissing a notification sends these extras to NotificationDismissBroadcastReceiver. Quote
     * and job ids go as Int, or null when empty, and toInt throws on non-numeric text. The random
     * request code keeps each pending broadcast distinct and is also passed along as request_code.
     */
    private fun getDeleteIntent(rn: RemoteNotification, summaryType: Boolean): PendingIntent {
        val intent = Intent(this, NotificationDismissBroadcastReceiver::class.java)
        intent.action = "au.com.prirevio.businessapp.NOTIFICATION_CANCELLED"
        val requestCode = Random().nextInt()
        intent.putExtra("type", rn.type)
        intent.putExtra("quote_id", if (rn != null && !rn.quoteId.isNullOrEmpty()) rn.quoteId?.toInt() else null)
        intent.putExtra("job_id", if (rn != null && !rn.jobId.isNullOrEmpty()) rn.jobId?.toInt() else null)
        intent.putExtra("request_code", requestCode)
        intent.putExtra("notificationId", rn.notificationId)
        intent.putExtra("notificationType", rn.type)
        intent.putExtra("summaryType", summaryType)

        return PendingIntent.getBroadcast(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Called before every notify. Re-creating an existing channel with the same id does not reset
     * the importance the user chose, so these repeated calls leave the user's settings alone.
     */
    internal fun createNotificationChannel() {

        // Notification channels exist from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            notificationManagerService?.createNotificationChannel(mChannel)
        }
    }

    private fun cancelNotification(cancelledCallInvite: CancelledCallInvite) {
        // Ringing is stopped first, so it ends even when no matching notification is found.
        SoundPoolManager.getInstance(this).stopRinging()
        val activeNotifications = notificationManagerService?.activeNotifications
        if (activeNotifications != null) {
            for (notification in activeNotifications) {
                // getInt returns 0 when the key is absent; the sid comparison below decides
                // whether a notification is cancelled.
                val notificationId = notification.notification.extras.getInt(NOTIFICATION_ID_KEY)
                val callSid = notification.notification.extras.getString(CALL_SID_KEY)

                if (cancelledCallInvite.callSid == callSid) {
                    mNotificationManager?.cancel(notificationId)
                }

            }
        }
    }

    /*
     * Stores the call invite and reports the incoming call to the telecom framework
     */
    private fun initiateIncomingCall(
            callInvite: CallInvite
    ) {
        (application as PrirevioApp).callInvite = callInvite

        // By this point the invite is already stored on the application, before any permission
        // check, so it is kept even when the call is not reported to the telecom framework.
        val con = applicationContext
        val telecomHelper = TelecomHelper(con)

        val bundle = Bundle()
        bundle.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, telecomHelper.phoneAccountHandle())

        // On Android O and later, a missing MANAGE_OWN_CALLS or READ_PHONE_NUMBERS permission ends
        // the method silently: the invite stays stored, but no incoming call is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.MANAGE_OWN_CALLS
                    ) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_PHONE_NUMBERS
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
        }

        // The phone account is registered on first use, so addNewIncomingCall has an account
        // matching the handle placed in the bundle.
        if (!telecomHelper.isPhoneAccountRegistered()) {
            telecomHelper.registerPhoneAccount()
        }

        telecomHelper.addNewIncomingCall(bundle)
    }

    /**
     * Broadcasts the CancelledCallInvite locally
     */
    private fun sendCancelledCallInviteToActivity(cancelledCallInvite: CancelledCallInvite) {
        // Only local receivers registered for ACTION_CANCEL_CALL get the cancelled invite, which
        // travels as a parcelable extra.
        val intent = Intent("ACTION_CANCEL_CALL")
        intent.putExtra("CANCELLED_CALL_INVITE", cancelledCallInvite)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun sendUpdate(quote_id: String) {
        // Listeners are called synchronously, in the order they were added, on the thread that is
        // handling the push.
        for (listener in listeners) {
            listener.onReceivedMessageNotification(quote_id)
        }
    }

    private fun markNotificationAsDelivered(notificationId: String) {
        // Delivery is confirmed for every push, before the VoIP check and the user check. A
        // failure is only logged and does not stop the notification from being handled.
        disposables.add(graphqlApi.markNotificationDelivered(notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.tag(TAG).d("Notification $notificationId marked as delivered")
                }, {
                    Timber.e(it)
                }))
    }

}
