/*
 * Runs DataManager calls for one chat conversation on the IO scheduler and hands the results to
 * the attached ChatMvpView on the main thread. Every subscription goes into one shared
 * CompositeDisposable, which detachView clears. Loading covers cached offline messages, the first
 * page, older pages by page number, and messages relative to a message id. Sending builds a local
 * ChatMessage in the sending state and reports success or failure with that same object. Saving
 * and deleting local messages fires with no view callback, while notification cleanup reports the
 * conversation's notifications, deletes them and cancels system notifications.
 */
package au.com.prirevio.businessapp.ui.messages.chat.conversation

import android.content.Context

import androidx.core.app.NotificationManagerCompat

import au.com.prirevio.businessapp.data.DataManager
import au.com.prirevio.businessapp.data.models.MsgModel
import au.com.prirevio.businessapp.data.models.chat.ChatMessage
import au.com.prirevio.businessapp.data.models.chat.UnsentMessage
import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification
import au.com.prirevio.businessapp.data.remote.RetrofitException
import au.com.prirevio.businessapp.ui.BasePresenter

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import timber.log.Timber

class ChatPresenter @Inject constructor(private val mDataManager: DataManager) : BasePresenter<ChatMvpView>() {

    /**
     * Holds every subscription made here, including the nested delete inside
     * removeNotificationsFromTable.
     */
    val disposables = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        // clear disposes the pending calls so none reach a detached view, but it keeps the
        // container usable for a later attach. After dispose, any new add would be disposed at
        // once.
        if (!disposables.isDisposed) {
            disposables.clear()
        }
    }

    fun getOfflineMessages(quoteId: String?) {
        disposables.add(mDataManager.getOfflineMessages(quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mvpView.showOfflineMessages(it) },
                { throwable: Throwable ->
                    mvpView.onGetMessagesFailed(throwable)
                    // The view is told first, and then the exception is recorded; the trailing
                    // empty lambda is the completion handler.
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            ) {}
        )
    }

    fun getAllMessages(quoteId: String?) {
        // Uses a page size of 20 and no scroll to top.
        getAllMessages(quoteId, 20, false)
    }

    fun getAllMessages(quoteId: String?, countPerPage: Int, scrollToTop: Boolean) {
        disposables.add(mDataManager.getAllMessages(quoteId, countPerPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mvpView.showAllMessages(it, scrollToTop) },
                { throwable: Throwable ->
                    mvpView.onGetMessagesFailed(throwable)
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                }
            ) {}
        )
    }

    fun getOlderMessages(quoteId: String?, page: Int) {
        // The page size is fixed at 20 and only the page number varies. Failures are logged as a
        // message rather than recorded as an exception.
        disposables.add(mDataManager.getAllMessages(quoteId, 20, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mvpView.addOlderMessages(it) },
                { throwable: Throwable ->
                    FirebaseCrashlytics.getInstance().log(throwable.localizedMessage)
                    mvpView.onGetMessagesFailed(throwable)
                }
            ) {}
        )
    }

    /**
     * The order string is passed through unchanged, and results always go to addLatestMessages
     * whatever the order.
     */
    fun getMessagesForIndex(quoteId: String?, msgId: Int?, order: String) {
        disposables.add(mDataManager.getMessagesForIndex(quoteId, msgId, order)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    mvpView.addLatestMessages(it)
            },
            { throwable: Throwable ->
                FirebaseCrashlytics.getInstance().log(throwable.localizedMessage)
                mvpView.onGetMessagesFailed(throwable)
            }
            ) {}
        )
    }

    fun getUnsentMessages(quoteId: String?) {
        // quoteId is parsed before any subscription exists, so a null or non-numeric id throws
        // NumberFormatException in the caller rather than reaching the error lambda. Load errors
        // are only logged, and the view is not told.
        disposables.add(mDataManager.getUnsentMessages(Integer.parseInt(quoteId)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({mvpView.showUnsentMessages(it)},
            {
                FirebaseCrashlytics.getInstance().log(it.localizedMessage)
                Timber.d("There is an error: %s", it)
            })
        )
    }

    fun saveChatMessage(chatMessage: ChatMessage) {
        // No error consumer is given, so RxJava hands any error to its global error handler, and
        // the view gets no callback.
        disposables.add(mDataManager.saveChatMessage(chatMessage).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() )
    }

    fun saveUnsentMessage(unsentMessage: UnsentMessage) {
        disposables.add(mDataManager.saveUnsentMessage(unsentMessage).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() )
    }

    fun deleteUnsentMessage(chatMessage: ChatMessage) {
        // The unsent row is matched by the message's raw text together with its quote id.
        disposables.add(mDataManager.deleteUnsentMessage(chatMessage.message.rawMessage, chatMessage.quoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() )
    }

    fun sendMessageToApi(quoteId: String?, message: String?, firstAttempt: Boolean) {
        val m = MsgModel.Msg(message)
        m.rawMessage = message
        m.setFromMe(true)
        val chatMessage = ChatMessage(m, ChatMessage.STATUS_SENDING, quoteId)

        // Only the first attempt appends the sending-state entry; retries pass false and add
        // nothing new to the list.
        if (firstAttempt) {
            mvpView.appendToMsgsList(chatMessage)
        }

        disposables.add(mDataManager.sendMessage(quoteId, message)
            .doOnNext { mDataManager.updateQuoteRefundHasMessaged(quoteId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mvpView.successfulMsgSent(chatMessage, it) },
                { throwable: Throwable ->
                    val retrofitException = throwable as? RetrofitException ?: RetrofitException.unexpectedError(throwable)
                    FirebaseCrashlytics.getInstance().log(retrofitException.localizedMessage)
                    mvpView.showErrorToast(retrofitException.showFriendlyMessage())

                    mvpView.unsuccessfulMsgSent(
                        chatMessage,
                        retrofitException.response != null && retrofitException.response!!.code() == 400,
                        firstAttempt
                    )
                }
            ) {}
        )
    }

    fun uploadFile(file: File, attachmentQuoteId: String) {
        // The body is always labelled image/jpg whatever the file holds. The server's reply
        // becomes a STATUS_SENT entry, and no sending entry is shown before it.
        val requestFile =
            RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        val body =
            MultipartBody.Part.createFormData("message[attachment_attributes][attachment]", file.name, requestFile)

        disposables.add(mDataManager.sendAttachment(attachmentQuoteId, body, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { mvpView.appendToMsgsList(ChatMessage(it, ChatMessage.STATUS_SENT, attachmentQuoteId)) },
                { throwable: Throwable ->
                    mvpView.onGetMessagesFailed(
                        throwable
                    )
                }
            ) {}
        )
    }

    fun removeNotificationsFromTable(
        id: String?,
        context: Context
    ) {
        // Fetches this conversation's message notifications, reports each one, starts deleting
        // them, cancels system notifications and then queries the remaining message notifications.
        // The flatMap body runs before observeOn, so it is not moved to the main thread.
        disposables.add(mDataManager.getNotificationsByTypeAndId("message", id)
            .flatMap { prirevioNotifications: List<PrirevioNotification> ->
                for (i in 0 until prirevioNotifications.size) {
                    // Each notification in the list, the last one too, is reported to the tracker.
                    val notificationId = prirevioNotifications[i].notificationId
                    if (notificationId != null) mvpView.triggerSnowplowTracker(
                        notificationId, prirevioNotifications[i].jobId,
                        prirevioNotifications[i].quoteId
                    )
                }

                // The delete is a separate subscription in the shared container and is not chained
                // into this stream.
                disposables.add(mDataManager.deleteNotificationsForTypeAndId("message", id)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
                )

                val notificationManager = NotificationManagerCompat.from(
                    context
                )
                // cancelAll removes every notification this app has posted, not only those for
                // this conversation.
                notificationManager.cancelAll()

                return@flatMap mDataManager.getNotificationsByType("message")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ prirevioNotifications: List<PrirevioNotification>? ->
                if (prirevioNotifications.isNullOrEmpty()) {
                    val notificationManager = NotificationManagerCompat.from(
                        context
                    )
                    notificationManager.cancel(200)
                }
            }) { throwable: Throwable ->
                FirebaseCrashlytics.getInstance().recordException(throwable)
                Timber.d("Error occured for grab ids: %s", throwable.localizedMessage)
            }
        )
    }

    companion object {
        /**
         * Page size, matching the 20 that getAllMessages and getOlderMessages request.
         */
        const val MAX_MESSAGE_COUNT_PER_PAGE = 20
    }
}
