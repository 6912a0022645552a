/*
 * Follows a rejected session through to the log-in screen: the main view model loads the current
 * user with a saved token, the server set up by StartTestSupport.useStandInServer refuses it, and
 * the app clears the token and starts LoginActivity. The test then builds that activity from the
 * captured intent and reads the message in its dialog.
 */
package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.login.LoginActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * When the server refuses the saved session, the app signs out and opens log-in with its
 * session-expired message.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationErrorTest {

    @BeforeClass
    public static void server() throws IOException {
        // Runs once for the class, before any test makes a request.
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        // Called after each test so that requests the test started are waited for.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aRefusedSessionSendsTheUserBackToLogIn() {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        // A token the server does not accept.
        Prefs.INSTANCE.saveToken("an-expired-session");

        // The main screen loads the current user with the saved session.
        new MainViewModel().getCurrentUser();

        // Sign-out follows an asynchronous answer, so the test polls for the started activity
        // instead of checking at once.
        StartTestSupport.waitUntil("log-in", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The saved token has been cleared to empty.
        assertEquals("", Prefs.INSTANCE.getToken(""));

        // Building LoginActivity from the captured intent lets the test see the dialog that this
        // intent leads to.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.authentication_message), message.getText().toString());
    }
}
