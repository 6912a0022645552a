package au.com.prirevio.businessapp.ui.diagnostics;

import static au.com.prirevio.businessapp.ui.StartTestSupport.waitWhileTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.PrirevioFCMService;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsSettings;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsActivity;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsViewModel;
import au.com.prirevio.businessapp.ui.settings.SettingsActivity;
import au.com.prirevio.businessapp.ui.settings.SettingsScreens;
import au.com.prirevio.businessapp.ui.settings.notificationsettings.NotificationSettingsActivity;

import au.com.prirevio.standin.Store;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 89: the push troubleshooter runs its checks, re-sends the device's Firebase token, asks the server for a
 * test push and passes when that push arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDiagnosticsTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theTroubleshooterRunsOnToTheTestPushAndPassesWhenItArrives() throws IOException {
        Store.User account = null;
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) account = u;
        }
        account.record.addProperty("gcm_token", "fcm-token-89");
        Prefs.INSTANCE.saveUserId(String.valueOf(account.id()));

        // The user's way: Settings, Notifications, the troubleshooting row.
        SettingsActivity settings = SettingsScreens.open("Notifications");
        NotificationSettingsActivity notifications = SettingsScreens.openRow(settings, "Notifications", NotificationSettingsActivity.class);
        PushNotificationsDiagnosticsActivity screen = SettingsScreens.openRow(notifications,
                notifications.getString(R.string.notification_settings_troubleshooting), PushNotificationsDiagnosticsActivity.class);
        PushNotificationsDiagnosticsViewModel model = new ViewModelProvider(screen).get(PushNotificationsDiagnosticsViewModel.class);
        // The checks run on their own: the device's token goes back to the server, then the test push is asked for.
        String requestId = screen.getString(R.string.push_notification_request_id);
        waitWhileTimePasses("the test push asked for", () -> model.getLogsReport().containsKey(requestId));
        assertEquals(DiagnosticsSettings.SUCCESS, model.getAppSettings().getValue().getStatus());
        assertTrue(Prefs.INSTANCE.getSentGcmToServer(false));
        JsonObject asked = null;
        for (JsonObject n : StartTestSupport.store().table("notifications")) {
            if (model.getLogsReport().get(requestId).equals(n.get("id").getAsString())) asked = n;
        }
        assertEquals("fcm-token-89", asked.get("token").getAsString());

        RemoteMessage push = new RemoteMessage.Builder("prirevio@fcm.googleapis.com")
                .addData("notification_id", model.getLogsReport().get(requestId)).addData("user_id", String.valueOf(account.id()))
                .addData("message", "{\"title\":\"Test notification\",\"body\":\"Push notifications are working\"}").build();
        Robolectric.setupService(PrirevioFCMService.class).onMessageReceived(push);
        String runTests = screen.getString(R.string.run_tests_title);
        waitWhileTimePasses("the troubleshooter's result", () -> StartTestSupport.showsText(screen, runTests));
        assertEquals(DiagnosticsSettings.SUCCESS, model.getTestPushNotification().getValue().getStatus());
        assertEquals(DiagnosticsSettings.SUCCESS, model.getNetworkStrength().getValue().getStatus());
        assertFalse(StartTestSupport.showsText(screen, screen.getString(R.string.test_push_failed_message)));
    }
}
