package au.com.prirevio.businessapp.ui.diagnostics;

import static au.com.prirevio.businessapp.ui.StartTestSupport.waitWhileTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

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

import au.com.prirevio.standin.StandInServer;
import au.com.prirevio.standin.Store;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The push troubleshooter runs its checks, re-sends the device's Firebase token, asks the server for a
 * test push and passes when that push arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDiagnosticsTest {

    /**
     * The value the StandInServer.SETTING system property held before this class ran, written back
     * in giveBackTheAddress.
     */
    private static String address;

    /**
     * The footer's test draws text as a device does, in a host sandbox of its own, so its server takes a free port
     * beside the other sandbox's; the address is given back when the class ends.
     */
    @BeforeClass
    public static void server() throws IOException {
        // clearProperty hands back the old value, which is kept here before the class's own server
        // starts.
        address = System.clearProperty(StandInServer.SETTING);
        StartTestSupport.useStandInServer();
    }

    @AfterClass
    public static void giveBackTheAddress() {
        // Restores the property for the classes that run after this one.
        System.setProperty(StandInServer.SETTING, address);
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
        // The user id in Prefs is the one the push's user_id carries later.
        Prefs.INSTANCE.saveUserId(String.valueOf(account.id()));

        // The user's way: Settings, Notifications, the troubleshooting row.
        SettingsActivity settings = SettingsScreens.open("Notifications");
        NotificationSettingsActivity notifications = SettingsScreens.openRow(settings, "Notifications", NotificationSettingsActivity.class);
        PushNotificationsDiagnosticsActivity screen = SettingsScreens.openRow(notifications,
                notifications.getString(R.string.notification_settings_troubleshooting), PushNotificationsDiagnosticsActivity.class);
        // ViewModelProvider on the same activity returns the instance the screen already holds, so
        // its LiveData shows the screen's own state.
        PushNotificationsDiagnosticsViewModel model = new ViewModelProvider(screen).get(PushNotificationsDiagnosticsViewModel.class);
        // The checks run on their own: the device's token goes back to the server, then the test push is asked for.
        String requestId = screen.getString(R.string.push_notification_request_id);
        // The logs report is keyed by the request-id string resource, and its value is the id the
        // server gave the test push.
        waitWhileTimePasses("the test push asked for", () -> model.getLogsReport().containsKey(requestId));
        assertEquals(DiagnosticsSettings.SUCCESS, model.getAppSettings().getValue().getStatus());
        // The argument is the default, so this holds only if the app recorded the token as sent.
        assertTrue(Prefs.INSTANCE.getSentGcmToServer(false));
        JsonObject asked = null;
        // Picks the notification row whose id matches the logged request id; asked stays null if
        // none does.
        for (JsonObject n : StartTestSupport.store().table("notifications")) {
            if (model.getLogsReport().get(requestId).equals(n.get("id").getAsString())) asked = n;
        }
        assertEquals("fcm-token-89", asked.get("token").getAsString());

        // The push reuses the server's notification id and the seed account's id, and its message
        // field is a JSON string holding a title and a body.
        RemoteMessage push = new RemoteMessage.Builder("prirevio@fcm.googleapis.com")
                .addData("notification_id", model.getLogsReport().get(requestId)).addData("user_id", String.valueOf(account.id()))
                .addData("message", "{\"title\":\"Test notification\",\"body\":\"Push notifications are working\"}").build();
        Robolectric.setupService(PrirevioFCMService.class).onMessageReceived(push);
        String runTests = screen.getString(R.string.run_tests_title);
        // The Run tests text coming back is taken as the sign that the troubleshooter has
        // finished.
        waitWhileTimePasses("the troubleshooter's result", () -> StartTestSupport.showsText(screen, runTests));
        assertEquals(DiagnosticsSettings.SUCCESS, model.getTestPushNotification().getValue().getStatus());
        assertEquals(DiagnosticsSettings.SUCCESS, model.getNetworkStrength().getValue().getStatus());
        // The failure message must be absent even though every status above reads SUCCESS.
        assertFalse(StartTestSupport.showsText(screen, screen.getString(R.string.test_push_failed_message)));
    }

    // Text takes its real height here, as on a device, so the reasons run past the window as a user sees them.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offlineEachCheckFailsAndTheRowsAndFooterScrollIntoTheWindow() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Notifications");
        NotificationSettingsActivity notifications = SettingsScreens.openRow(settings, "Notifications", NotificationSettingsActivity.class);
        // Offline, with the app's notifications off: each of the four checks fails with its reason.
        shadowOf(notifications.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(notifications.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        PushNotificationsDiagnosticsActivity screen = SettingsScreens.openRow(notifications,
                notifications.getString(R.string.notification_settings_troubleshooting), PushNotificationsDiagnosticsActivity.class);
        PushNotificationsDiagnosticsViewModel model = new ViewModelProvider(screen).get(PushNotificationsDiagnosticsViewModel.class);
        String runTests = screen.getString(R.string.run_tests_title);
        // The checks have finished once the Run tests text exists in the window's views.
        waitWhileTimePasses("the checks' results", () -> StartTestSupport.findText(screen.getWindow().getDecorView(), runTests) != null);
        assertEquals(DiagnosticsSettings.ERROR, model.getDeviceSettings().getValue().getStatus());
        assertEquals(DiagnosticsSettings.ERROR, model.getNetworkStrength().getValue().getStatus());
        assertEquals(DiagnosticsSettings.ERROR, model.getAppSettings().getValue().getStatus());
        assertEquals(DiagnosticsSettings.ERROR, model.getTestPushNotification().getValue().getStatus());

        // The reasons run past the window's foot: the footer scrolls up into it whole, and Run tests is tapped there.
        View footer = screen.findViewById(R.id.footer_label);
        // Passing the footer's own bounds with immediate set to true asks its scrolling parents to
        // bring all of it into view at once.
        footer.requestRectangleOnScreen(new Rect(0, 0, footer.getWidth(), footer.getHeight()), true);
        // The condition is always true, so this only gives the pending scroll and layout a pass
        // before positions are read.
        StartTestSupport.waitUntil("a frame", () -> true);
        Rect shown = new Rect();
        // The visible part must be the footer's full height, with its bottom no lower than the
        // window's.
        assertTrue(footer.getGlobalVisibleRect(shown) && shown.height() == footer.getHeight()
                && shown.bottom <= screen.getWindow().getDecorView().getHeight());
        // Its last line keeps the page's side space above the window's foot.
        int[] at = new int[2];
        footer.getLocationInWindow(at);
        // The footer's paddingStart stands in for the page's side space below the last line. For
        // example, a footer at y 1800 with 16 px top padding, a 120 px layout and 16 px side space
        // reaches 1952, which must not exceed the window height.
        assertTrue(at[1] + footer.getPaddingTop() + ((TextView) footer).getLayout().getHeight() + footer.getPaddingStart()
                <= screen.getWindow().getDecorView().getHeight());
        StartTestSupport.scrollAndTap(StartTestSupport.findText(screen.getWindow().getDecorView(), runTests));
        // Tapping Run tests must set the view model's running flag.
        assertTrue(model.getRunningTests().getValue());
    }
}
