package au.com.prirevio.businessapp.ui.impersonation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The impersonate flavour logs in as the business, and marks the session so that logging
 * out ends the impersonation.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpersonationTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void impersonatingOpensTheBusinessSession() throws IOException {
        String adminSession = StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD);
        Prefs.INSTANCE.saveToken(adminSession);
        // The flag is cleared first, so a true value afterwards can only come from the tap.
        Prefs.INSTANCE.setIsImpersonatingUser(false);
        ImpersonationActivity activity = Robolectric.buildActivity(ImpersonationActivity.class).setup().get();

        StartTestSupport.tap(activity.findViewById(R.id.impersonate_button));

        // peekNextStartedActivity leaves the intent in place, so the next line can still take it
        // with getNextStartedActivity.
        StartTestSupport.waitUntil("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Prefs.INSTANCE.getIsImpersonatingUser());
        assertFalse(Prefs.INSTANCE.getToken("").isEmpty());
        // The stored token must have changed from the admin session, not merely be present.
        assertNotEquals(adminSession, Prefs.INSTANCE.getToken(""));
    }
}
