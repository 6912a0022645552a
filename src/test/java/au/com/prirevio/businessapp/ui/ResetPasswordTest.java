/*
 * Opens the log-in screen signed out, switches to the reset form through its forgot-password link,
 * types an email and taps the reset button. The server answers with a confirmation for the seed
 * email and an error for any other email, and each test waits for that text to show.
 */
package au.com.prirevio.businessapp.ui;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.login.LoginActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * "Forgot password" on the log-in screen asks the server to email a reset link.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    private LoginActivity activity;

    @BeforeClass
    public static void server() throws IOException {
        // Runs once for the class, before any request.
        StartTestSupport.useStandInServer();
    }

    @Before
    public void openResetPassword() {
        // An empty token means no saved session.
        Prefs.INSTANCE.saveToken("");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The form's views appear asynchronously, so each step waits for its target before tapping
        // it.
        StartTestSupport.waitUntil("the log-in form", () -> activity.findViewById(R.id.forgotPassword) != null);
        StartTestSupport.tap(activity.findViewById(R.id.forgotPassword));
        StartTestSupport.waitUntil("the reset form", () -> activity.findViewById(R.id.reset_password_Button) != null);
    }

    /**
     * Fills the email field inside the text input layout and submits it; the caller waits for the
     * answer.
     */
    private void resetPasswordFor(String email) {
        ((TextInputLayout) activity.findViewById(R.id.input_email)).getEditText().setText(email);
        StartTestSupport.tap(activity.findViewById(R.id.reset_password_Button));
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aKnownEmailIsToldToCheckTheInbox() {
        resetPasswordFor(StartTestSupport.SEED_EMAIL);
        // Waits for the confirmation text to show anywhere on the screen.
        StartTestSupport.waitUntil("the confirmation", () -> StartTestSupport.showsText(activity, "Please check your email"));
    }

    @Test
    public void anUnknownEmailShowsTheServersMessage() {
        resetPasswordFor("nobody@nowhere.test");
        // The text comes from the server's error answer.
        StartTestSupport.waitUntil("the error message", () -> StartTestSupport.showsText(activity, "Email not found"));
    }
}
