/*
 * Opens the settings screen that holds the log-out entry, taps it, and waits for the launcher
 * activity to start. The test passes only if the saved token is cleared as well.
 */
package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.settings.SettingsActivity;
import au.com.prirevio.businessapp.ui.settings.SettingsScreens;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Log out" in the settings ends the session on the server and on the device, and goes
 * back to the launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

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
    public void logOutFromTheSettingsClearsTheSession() throws IOException {
        String logOut = RuntimeEnvironment.getApplication().getString(R.string.logout);
        // The entry is found by its visible label, which is read from the app's strings.
        SettingsActivity settings = SettingsScreens.open(logOut);

        SettingsScreens.click(settings, logOut);

        // Log-out completes after a server answer, so the test polls for the started activity.
        StartTestSupport.waitUntil("the launcher screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // The saved token is left empty.
        assertEquals("", Prefs.INSTANCE.getToken(""));
    }
}
