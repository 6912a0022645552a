/*
 * Handles the broadcast sent when a notification is cancelled: it records a dismissal with the
 * app's tracker and, for message and lead notifications, removes the matching stored
 * notifications. onReceive first injects the DataManager, then checks the action, the extras and
 * the notificationType key before switching on the type. Message and lead dismissals read the
 * stored notifications, track each one, then delete them in an RxJava chain on the io scheduler.
 * Summary dismissals cover every stored notification of that type, and the others cover only those
 * for one quote or job id. The remaining known types are tracked straight from the intent's ids.
 */
package au.com.prirevio.businessapp.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationDismissBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set by the app component at the start of onReceive and null until that inject call has run.
     */
    @Inject
    DataManager mDataManager;
    /**
     * Each branch that starts a chain overwrites this with its Disposable, so it refers only to
     * the latest chain.
     */
    Disposable mSubscription;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Must run before any use of mDataManager, because the system creates the receiver and
        // nothing else sets that field.
        PrirevioApp.Companion.getAppComponent().inject(this);

        String action = intent.getAction();
        Timber.d("Notification Broadcast Receiver");
        // Only this exact action string is handled; any other action returns without further work.
        if (action.equals("au.com.prirevio.businessapp.NOTIFICATION_CANCELLED")) {
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("notificationType")) {
                    final String notificationType = intent.getExtras().getString("notificationType");
                    final String notificationId = intent.getExtras().getString("notificationId");
                    // Bundle getInt and getBoolean return 0 and false for absent keys, so a
                    // missing quote_id or job_id becomes id 0 and a missing summaryType is treated
                    // as a single-item dismissal.
                    final int quoteId = intent.getExtras().getInt("quote_id");
                    final int jobId = intent.getExtras().getInt("job_id");
                    final boolean summaryType = intent.getExtras().getBoolean("summaryType");


                    // The key can be present with a null value, and then nothing is tracked or
                    // deleted.
                    if (notificationType == null) {
                        return;
                    }


                    // A type other than the five cases below passes through the switch with no
                    // effect.
                    switch (notificationType) {
                        case "message":
                            if (summaryType) {
                                Timber.d("This is a summary type being dismissed");
                                // flatMap runs the delete only after the fetch: every stored
                                // message notification is tracked first, then all of that type are
                                // deleted, and subscribeOn moves the database work to the io
                                // scheduler. The tracker is reached by casting the application
                                // context to PrirevioApp.
                                mSubscription = mDataManager.getNotificationsByType("message")
                                        .flatMap((notificationList) -> {
                                            if (notificationList != null && notificationList.size() != 0) {
                                                for (PrirevioNotification notification : notificationList) {
                                                    Timber.d("this is the notification id: %s", notification.getNotificationId());
                                                    ((PrirevioApp) context.getApplicationContext()).getSnowPlowTracker().dismissNotificationTracking("message", notification.getNotificationId(), notification.getJobId(), notification.getQuoteId(), "dismissed");
                                                }
                                            }
                                            return mDataManager.deleteNotificationsForType("message");
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .subscribe();
                            } else {
                                Timber.d("Removing a single thread of messages");
                                // Message notifications are looked up and deleted by the quote id
                                // as text, so quote 42 becomes "42" for both steps.
                                String quoteIdString = Integer.toString(quoteId);
                                mSubscription = mDataManager.getNotificationsByTypeAndId("message", quoteIdString)
                                        .flatMap((notificationList) -> {
                                            if (notificationList.size() != 0) {
                                                for (PrirevioNotification notification : notificationList) {
                                                    Timber.d("this is the notification id: %s", notification.getNotificationId());
                                                    ((PrirevioApp) context.getApplicationContext()).getSnowPlowTracker().dismissNotificationTracking("message", notification.getNotificationId(), notification.getJobId(), notification.getQuoteId(), "dismissed");
                                                }
                                            }
                                            Timber.d("Deleting the messages");
                                            return mDataManager.deleteNotificationsForTypeAndId("message", quoteIdString);
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .subscribe();
                            }
                            break;
                        case "lead":
                            // Lead notifications are keyed by the job id as text, so job 7 becomes
                            // "7".
                            String jobIdString = Integer.toString(jobId);
                            if (summaryType) {
                                Timber.d("This is a summary lead dismissal");
                                // Leads are tracked under the name job_lead with a null quote id,
                                // whereas message tracking passes each notification's own quote
                                // id.
                                mSubscription = mDataManager.getNotificationsByType("lead")
                                        .flatMap((notificationList) -> {
                                            if (notificationList != null && notificationList.size() != 0) {
                                                for (PrirevioNotification notification: notificationList) {
                                                    Timber.d("this is the notification id: %s", notification.getNotificationId());
                                                    ((PrirevioApp) context.getApplicationContext()).getSnowPlowTracker().dismissNotificationTracking("job_lead", notification.getNotificationId(), notification.getJobId(), null, "dismissed");

                                                }
                                            }
                                            return mDataManager.deleteNotificationsForType("lead");
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .subscribe();
                            } else {
                                // A single-lead dismissal tracks and then deletes only the
                                // notifications stored under this job id.
                                mSubscription = mDataManager.getNotificationsByTypeAndId("lead", jobIdString)
                                        .flatMap((notificationList) -> {
                                            Timber.d("Sending off tracking for the notifications");
                                            Timber.d("size of prirevio notifications: %s", notificationList.size());
                                            if (notificationList.size() != 0) {
                                                for (PrirevioNotification notification: notificationList) {
                                                    Timber.d("this is the notification id: %s", notification.getNotificationId());
                                                    ((PrirevioApp) context.getApplicationContext()).getSnowPlowTracker().dismissNotificationTracking("job_lead", notification.getNotificationId(), notification.getJobId(), null, "dismissed");

                                                }
                                            }
                                            return mDataManager.deleteNotificationsForTypeAndId("lead", jobIdString);
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .subscribe();

                            }
                            break;
                        // These types have no stored notifications to read and are tracked
                        // directly from the intent's ids. The tracked name can differ from the
                        // type key: hire_new is recorded as hire_business and new_hire_old as
                        // already_hired.
                        case "hire_new":
                            ((PrirevioApp) context.getApplicationContext()).getSnowPlowTracker().dismissNotificationTracking("hire_business", notificationId, jobId, quoteId, "dismissed");
                            break;
                        case "new_hire_old":
                            ((PrirevioApp) context.getApplicationContext()).getSnowPlowTracker().dismissNotificationTracking("already_hired", notificationId, jobId, quoteId, "dismissed");
                            break;
                        case "quote_seen":
                            ((PrirevioApp) context.getApplicationContext()).getSnowPlowTracker().dismissNotificationTracking("quote_seen", notificationId, jobId, quoteId, "dismissed");
                            break;
                    }
                }
            }
        }
    }
}
