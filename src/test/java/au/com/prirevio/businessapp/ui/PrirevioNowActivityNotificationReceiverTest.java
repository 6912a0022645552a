package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrirevioNowActivityNotificationReceiverTest {

    @Test
    public void dismissingTheCallNotificationCancelsOnlyThatNotification() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("calls", "Calls", NotificationManager.IMPORTANCE_HIGH));
        Notification notification = new Notification.Builder(context, "calls").setContentTitle("Incoming call")
                .setSmallIcon(android.R.drawable.sym_call_incoming).build();
        manager.notify(7, notification);
        manager.notify(8, notification);

        Intent intent = new Intent(PrirevioNowActivityNotificationReceiver.CALL_ACTION)
                .putExtra("INCOMING_CALL_NOTIFICATION_ID", 7);
        new PrirevioNowActivityNotificationReceiver().onReceive(context, intent);

        assertEquals(1, shadowOf(manager).size());
        assertEquals(notification, shadowOf(manager).getNotification(8));
    }
}
