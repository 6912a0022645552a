package au.com.prirevio.businessapp.ui.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.PrirevioFCMService;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.BaseFragment;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.diagnostics.dsp.DSPCallDiagnosticsActivity;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.DiagnosticsSettings;
import au.com.prirevio.businessapp.ui.diagnostics.pushnotifications.NotificationDiagnostics;

import au.com.prirevio.standin.Store;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Prirevio Now troubleshooter checks the permissions, asks for a test call and sees it arrive. */
@RunWith(RobolectricTestRunner.class)
public class CallDiagnosticsTest {

    private Store.User account;

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void logIn() throws IOException {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        // The token is in Prefs before any activity is built, so the screen starts with it already
        // stored.
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(app, StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        for (Store.User u : StartTestSupport.store().users) {
            // If several users share the seed email, the last one listed is kept.
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) account = u;
        }
        account.record.addProperty("direct_leads_enabled", true);
        // BaseFragment.apiService is static, so it is set again before every test with the API
        // service of that test's application.
        BaseFragment.apiService = app.getApiService();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theTestCallArrivesAfterThePermissionChecks() {
        // Both permissions are granted before the activity is built, so the permission checks run
        // with them already held and the Next button can appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO);
        DSPCallDiagnosticsActivity screen = Robolectric.buildActivity(DSPCallDiagnosticsActivity.class).setup().get();
        String next = screen.getString(R.string.next);
        runUntil("the permission checks", () -> StartTestSupport.showsText(screen, next));
        StartTestSupport.tap(StartTestSupport.findText(screen.getWindow().getDecorView(), next));

        String getCall = screen.getString(R.string.request_test_call_title);
        runUntil("the test call button", () -> StartTestSupport.showsText(screen, getCall));
        StartTestSupport.tap(StartTestSupport.findText(screen.getWindow().getDecorView(), getCall));
        // Both must hold: the call check has moved to TESTING and the call settings page is on
        // screen.
        runUntil("the call being asked for", () -> NotificationDiagnostics.CALL_SETTINGS.getStatus().getStatus() == DiagnosticsSettings.TESTING
                && StartTestSupport.showsText(screen, screen.getString(R.string.call_settings_title)));

        // The test call reaches the app as a push. Its Twilio voice payload needs Twilio's native library, which the
        // host lacks, so this push carries the notification alone.
        RemoteMessage call = new RemoteMessage.Builder("prirevio@fcm.googleapis.com")
                .addData("notification_id", "test-call-90").addData("user_id", String.valueOf(account.id())).build();
        // The push goes straight to a fresh service's onMessageReceived, with the seed account's
        // id as user_id.
        Robolectric.setupService(PrirevioFCMService.class).onMessageReceived(call);
        runUntil("the call check passed", () -> NotificationDiagnostics.CALL_SETTINGS.getStatus().getStatus() == DiagnosticsSettings.SUCCESS);
        // A refused request would turn the check to ERROR when its answer arrives.
        long until = System.currentTimeMillis() + 1500;
        // The condition depends on real time only, so this keeps the looper running for at least
        // 1.5 s while any answer to the request can arrive.
        runUntil("the server's answer", () -> System.currentTimeMillis() > until);
        // The status is read again after the pause, so a late change to ERROR fails here rather
        // than going unseen.
        assertEquals(DiagnosticsSettings.SUCCESS, NotificationDiagnostics.CALL_SETTINGS.getStatus().getStatus());
    }

    /** Runs the main looper with its clock moving (the checks are posted with delays), for at most 20 s. */
    static void runUntil(String what, BooleanSupplier condition) {
        // The 20 s limit is measured in real time, not on the looper's clock.
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before the first idle, so a condition that already holds
        // returns at once. For example, a check posted 2 s ahead is reached after about 20 rounds
        // of 100 ms.
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // The short real sleep lets background threads, such as the server's answers, make
                // progress between looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
