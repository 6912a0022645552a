/*
 * Posts an unrelated notification, then opens PrirevioNowActivity with the
 * incoming-foreground-call action so that it posts its call notification. The test fires that
 * notification's delete intent as a dismissal would. Once the main looper has delivered the
 * broadcast, only the unrelated notification should remain.
 */
package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import au.com.prirevio.businessapp.R;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The incoming call's notification; dismissing it sends the receiver its broadcast, which
 * cancels that notification only.
 */
@RunWith(RobolectricTestRunner.class)
public class PrirevioNowActivityNotificationReceiverTest {

    @BeforeClass
    public static void server() throws IOException {
        // Runs once for the class, before any request.
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void dismissingTheCallNotificationCancelsOnlyThatNotification() throws PendingIntent.CanceledException {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification lead = new Notification.Builder(context, "1").setContentTitle("New lead")
                .setSmallIcon(R.drawable.notification_statusbar_icon).build();
        // Id 8 differs from the call notification's id, so its survival shows that the cancel goes
        // by id.
        manager.notify(8, lead);

        Intent call = new Intent(context, PrirevioNowActivity.class).setAction(PrirevioNowActivity.ACTION_INCOMING_FOREGROUND_CALL);
        Robolectric.buildActivity(PrirevioNowActivity.class, call).setup();
        // Looked up by the activity's own notification id constant.
        Notification incoming = shadowOf(manager).getNotification(PrirevioNowActivity.CALL_NOTIFICATION_ID);
        assertEquals(context.getString(R.string.now_incoming_call), shadowOf(incoming).getContentTitle());

        // Sends the delete intent that the system fires when the user dismisses the notification.
        incoming.deleteIntent.send();
        // Runs the queued broadcast so the receiver has cancelled before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Of the two notifications posted, one is left.
        assertEquals(1, shadowOf(manager).size());
        // The one left is the unrelated lead, unchanged.
        assertEquals(lead, shadowOf(manager).getNotification(8));
    }
}
