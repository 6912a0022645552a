/*
 * Exercises PrirevioFCMService's handling of lead pushes from end to end. Each test logs in as the
 * seed account on the shared server and sends a push through pushALead. pushALead first adds the
 * notification's record to the server's store, so the app's delivery report has a row to update.
 * The tests then check the posted system notifications and what their content and delete intents
 * lead to. Notifications are looked up by id: the job id (5001, 5002) for a lead and 100 for the
 * group summary. The @After waits for outstanding network answers so they don't reach the next
 * test.
 */
package au.com.prirevio.businessapp.data;

import static au.com.prirevio.businessapp.ui.StartTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.job_details.JobDetailsActivity;

import au.com.prirevio.standin.Store;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A lead push shows its notification under the leads' summary and is marked delivered; tapping
 * it opens the lead; swiping it away clears the stored lead.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    /**
     * The seed user, found in the server's store by email; its id and business id tie each push
     * and its record to this account.
     */
    private Store.User account;
    private NotificationManager manager;

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void logIn() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(app, StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        for (Store.User u : StartTestSupport.store().users) {
            // If more than one user has the seed email, the last match is kept.
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) account = u;
        }
        // Stored as a string, in the same form the pushes carry in user_id.
        Prefs.INSTANCE.saveUserId(String.valueOf(account.id()));
        manager = app.getSystemService(NotificationManager.class);
    }

    /** The server's record of a lead push it sent, and the push as Firebase hands it to the app. */
    private JsonObject pushALead(String notificationId) throws IOException {
        JsonObject sent = new JsonObject();
        sent.addProperty("id", notificationId);
        sent.addProperty("business_id", account.businessId());
        sent.addProperty("kind", "lead");
        // The record goes into the live store table, so the test holds the same object the server
        // later updates, and sent.has("delivered_at") sees that change.
        StartTestSupport.store().table("notifications").add(sent);
        // The data keys mirror a lead push; job_id 5001 is also the id the notification is posted
        // under, which is why the wait below looks up 5001.
        RemoteMessage push = new RemoteMessage.Builder("prirevio@fcm.googleapis.com")
                .addData("type", "lead").addData("job_id", "5001").addData("location_id", "31")
                .addData("user_id", String.valueOf(account.id())).addData("notification_id", notificationId)
                .addData("message", "{\"title\":\"New lead\",\"body\":\"Blocked drain in Bondi\"}").build();
        // setupService creates and starts a new service instance, and onMessageReceived is called
        // on it directly rather than through Firebase.
        Robolectric.setupService(PrirevioFCMService.class).onMessageReceived(push);
        // The notification is not yet posted when onMessageReceived returns, so this polls until
        // id 5001 appears.
        waitUntil("the lead's notification", () -> shadowOf(manager).getNotification(5001) != null);
        return sent;
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aLeadPushShowsUnderTheLeadsSummaryAndIsMarkedDelivered() throws IOException {
        JsonObject sent = pushALead("n-92");
        Notification lead = shadowOf(manager).getNotification(5001);
        assertEquals("New lead", lead.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("lead", lead.getGroup());
        Notification summary = shadowOf(manager).getNotification(100);
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals("lead", summary.getGroup());
        waitUntil("the push marked delivered", () -> sent.has("delivered_at"));
    }

    @Test
    public void tappingALeadNotificationOpensTheLead() throws IOException {
        pushALead("n-93");
        // The shadow returns the Intent wrapped by the content PendingIntent, and the same Intent
        // is then used as MainActivity's launch intent.
        Intent tapped = shadowOf(shadowOf(manager).getNotification(5001).contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Intent next;
        // Skips any other activities MainActivity starts first, stopping at the first
        // JobDetailsActivity or when none are left.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !JobDetailsActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("5001", next.getStringExtra(JobDetailsActivity.ARG_JOB_ID));
    }

    @Test
    public void tappingTheFirstOfTwoLeadNotificationsOpensItsOwnLead() throws IOException {
        pushALead("n-95");
        // A second lead with its own job id (5002) and notification id, pushed after the first.
        RemoteMessage second = new RemoteMessage.Builder("prirevio@fcm.googleapis.com")
                .addData("type", "lead").addData("job_id", "5002").addData("location_id", "31")
                .addData("user_id", String.valueOf(account.id())).addData("notification_id", "n-96")
                .addData("message", "{\"title\":\"New lead\",\"body\":\"Leaking tap in Coogee\"}").build();
        Robolectric.setupService(PrirevioFCMService.class).onMessageReceived(second);
        waitUntil("the second lead's notification", () -> shadowOf(manager).getNotification(5002) != null);

        // A PendingIntent that matches an earlier one can take over its extras, so reading 5001's
        // intent after 5002 exists shows that each notification kept its own job_id.
        Intent tapped = shadowOf(shadowOf(manager).getNotification(5001).contentIntent).getSavedIntent();
        assertEquals("5001", tapped.getStringExtra("job_id"));
    }

    @Test
    public void swipingALeadNotificationAwayClearsTheStoredLead() throws Exception {
        pushALead("n-94");
        DataManager data = ((PrirevioApp) RuntimeEnvironment.getApplication()).getMDataManager();
        // The query runs on the io scheduler and blocks for its result; exactly one stored lead is
        // expected after the push.
        assertEquals(1, data.getNotificationsByType("lead").subscribeOn(Schedulers.io()).blockingGet().size());
        // Swiped away, the notification's delete intent is sent: a broadcast to NotificationDismissBroadcastReceiver.
        shadowOf(manager).getNotification(5001).deleteIntent.send();
        // The broadcast is handled asynchronously, so the query is repeated until the list comes
        // back empty.
        waitUntil("the stored lead cleared",
                () -> data.getNotificationsByType("lead").subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }
}
