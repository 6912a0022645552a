package au.com.prirevio.businessapp.ui.diagnostics;

import static au.com.prirevio.businessapp.ui.StartTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.PrirevioFCMService;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsSettings;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsActivity;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.PushNotificationsDiagnosticsViewModel;

import au.com.prirevio.standin.Store;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 89: the push troubleshooter asks the server for a test push and passes when that push arrives. */
@RunWith(RobolectricTestRunner.class)
public class PushDiagnosticsTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void theTestPushIsAskedForAndPassesWhenItArrives() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(app, StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        Store.User account = null;
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) account = u;
        }
        account.record.addProperty("gcm_token", "fcm-token-89");
        Prefs.INSTANCE.saveUserId(String.valueOf(account.id()));

        PushNotificationsDiagnosticsActivity screen = Robolectric.buildActivity(PushNotificationsDiagnosticsActivity.class).setup().get();
        PushNotificationsDiagnosticsViewModel model = new ViewModelProvider(screen).get(PushNotificationsDiagnosticsViewModel.class);
        model.sendTestPushNotification();
        String requestId = screen.getString(R.string.push_notification_request_id);
        waitUntil("the test push asked for", () -> model.getLogsReport().containsKey(requestId));

        RemoteMessage push = new RemoteMessage.Builder("prirevio@fcm.googleapis.com")
                .addData("notification_id", model.getLogsReport().get(requestId)).addData("user_id", String.valueOf(account.id()))
                .addData("message", "{\"title\":\"Test notification\",\"body\":\"Push notifications are working\"}").build();
        Robolectric.setupService(PrirevioFCMService.class).onMessageReceived(push);
        waitUntil("the push check passed", () -> model.getTestPushNotification().getValue().getStatus() == DiagnosticsSettings.SUCCESS);
        assertEquals(DiagnosticsSettings.SUCCESS, model.getNetworkStrength().getValue().getStatus());
    }
}
