/*
 * Reads a Firebase push message's data map through typed getters, with key names and type values
 * kept in the companion object. An instance is built from a RemoteMessage, and that constructor
 * also stamps a request code from the current time in seconds. setRequestedCode(Int) can replace
 * the code, and getRequestedCode reads it back. String getters return null for absent keys, while
 * type, webUrl and webTitle fall back to an empty string.
 */
package au.com.prirevio.businessapp.data.models.misc

import au.com.prirevio.businessapp.data.models.NotificationMessage
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class RemoteNotification protected constructor() {

    private var requestedCode: Int? = null
    var notificationMessage: NotificationMessage? = null
    /**
     * The protected constructor leaves this unset, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteMessage: RemoteMessage
        internal set
    protected var mRequestedCode: Int = -1

    /**
     * Milliseconds are divided by 1000 before toInt, so 1700000000123 ms becomes 1700000000, which
     * fits in Int.
     */
    constructor(remoteMessage: RemoteMessage): this(){
        this.remoteMessage = remoteMessage
        // Request code taken from the current time in seconds
        mRequestedCode = (System.currentTimeMillis()/1000).toInt()
    }

    val message: String? get() {
        return remoteMessage.data[MESSAGE_TYPE] as String?
    }

    fun getTitle(): String? {
        return remoteMessage.data["title"] as String?
    }

    val type: String get() {
        return if (remoteMessage.data["type"] != null)
            remoteMessage.data["type"] as String
        else ""
    }

    val jobId: String? get() {
        return remoteMessage.data[JOB_ID] as String?
    }

    val userId: String? get() {
        return remoteMessage.data["user_id"] as String?
    }

    val quoteId: String? get() {
        return remoteMessage.data[QUOTE_ID] as String?
    }

    val url: String? get() {
        return remoteMessage.data["url"] as String?
    }

    /**
     * Returns 0 with a debug log only when the key is absent; text that is not a number makes
     * toLong throw NumberFormatException.
     */
    val messageId: Long get() {
        val value = remoteMessage.data[MESSAGE_ID] as String?
        return value?.toLong() ?: run {
            Timber.d("Cannot parse messageId: '$value' to long")
            0
        }
    }

    val name: String? get() {
        return remoteMessage.data[NAME] as String?
    }

    val conversationId: Long get() {
        val value = remoteMessage.data["conversation_id"] as String?
        return value?.toLong() ?: run {
            Timber.d("Cannot parse conversationId: '$value' to long")
            0
        }
    }

    val notificationId: String? get() {
        return remoteMessage.data["notification_id"] as String?
    }

    fun setRequestedCode(requestedCode: Int?) {
        this.requestedCode = requestedCode
    }

    fun getRequestedCode(): Int? {
        return mRequestedCode
    }

    val locationId: String? get() {
        return remoteMessage.data["location_id"] as String?
    }

    val webUrl: String get() {
        return remoteMessage.data["web_url"] as String? ?: ""
    }

    val webTitle: String get() {
        return remoteMessage.data["web_title"] as String? ?: ""
    }

    /**
     * A non-null Int argument resolves to this overload, which sets the value that
     * getRequestedCode returns.
     */
    fun setRequestedCode(code: Int) {
        mRequestedCode = code
    }

    /**
     * Returns the same group string for every message.
     */
    fun getUserNotificationGroup():String{
        return DEFAULT_GROUP
    }

    /**
     * Holds the data-map keys read by the getters (JOB_ID, QUOTE_ID, MESSAGE_ID, NAME,
     * MESSAGE_TYPE) alongside other type, flag and group constants.
     */
    companion object {
        const val JOB_ID = "job_id"
        const val QUOTE_ID = "quote_id"
        const val MESSAGE_ID = "message_id"
        const val NAME = "name"
        const val HIRE_NEW_TYPE = "hire_new"
        const val HIRE_OLD_TYPE = "new_hire_old"
        const val MESSAGE_TYPE = "message"
        const val QUOTE_SEEN_TYPE = "quote_seen"
        const val MESSAGE_SEEN_TYPE = "message_seen"
        const val LEAD_TYPE = "lead"
        const val WEB_VIEW_TYPE = "web_view"
        const val JOB_GROUP_ID = 100
        const val MSG_GROUP_ID = 200
        const val NOTIFICATION_TYPE = "notificationType"
        const val NOTIFICATION_ID = "notificationId"
        const val SUMMARY_TYPE = "summaryType"
        const val CONVERSATION_FLAG = "updateMsg"
        const val MESSAGE_SEEN_FLAG = "msgSeen"
        const val DEFAULT_GROUP = "prirevioGroup"
    }
}
