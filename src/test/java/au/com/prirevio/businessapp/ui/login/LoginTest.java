/*
 * Drives the log-in screen under Robolectric against the server that
 * StartTestSupport.useStandInServer sets up once for the class. Before every test, the saved token
 * is emptied and a fresh LoginActivity is built. logIn fills both fields and taps the button. Each
 * test then polls with StartTestSupport.waitUntil until the screen, Prefs or the shown dialogs
 * reach the expected state. The @After step waits for outstanding answers, so a late reply cannot
 * reach the next test. The version test changes the server's shared settings in place and resets
 * them in finally, because every other test reads the same settings.
 */
package au.com.prirevio.businessapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Log in with email and password, the minimum version check, and the staging
 * user switcher's list and its host dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Rebuilt by openLogIn before every test; input and logIn read their views from it.
     */
    private LoginActivity activity;

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void openLogIn() {
        // Starting with an empty token means no earlier session carries over, and the
        // wrong-password test can expect the token to still be the empty string afterwards.
        Prefs.INSTANCE.saveToken("");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // setup() runs the lifecycle up to resume, but the test still polls for the log-in button
        // before any test touches the form.
        StartTestSupport.waitUntil("the log-in form", () -> activity.findViewById(R.id.login_button) != null);
    }

    /**
     * Returns the TextInputLayout around a field; tests read its EditText and the error it shows.
     */
    private TextInputLayout input(int id) {
        return activity.findViewById(id);
    }

    /**
     * Empty strings are set and submitted as they are, which the empty-field test relies on.
     */
    private void logIn(String email, String password) {
        input(R.id.input_email_address).getEditText().setText(email);
        input(R.id.input_password).getEditText().setText(password);
        StartTestSupport.tap(activity.findViewById(R.id.login_button));
    }

    @After
    public void waitForAnswers() {
        // Lets requests the app still has in flight finish here, rather than land in the next
        // test's activity or Prefs.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theRightPasswordSavesTheSessionAndOpensTheMainScreen() {
        logIn(StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD);

        // The log-in answer comes back asynchronously. peekNextStartedActivity leaves the intent
        // queued, so it is polled first, and getNextStartedActivity then takes the intent.
        StartTestSupport.waitUntil("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty token together with the seed email shows that both were saved on success.
        assertFalse(Prefs.INSTANCE.getToken("").isEmpty());
        assertEquals(StartTestSupport.SEED_EMAIL, Prefs.INSTANCE.getEmail());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        logIn(StartTestSupport.SEED_EMAIL, "not-the-password");

        StartTestSupport.waitUntil("the error message",
                () -> StartTestSupport.showsText(activity, "Invalid email or password."));
        // The token is still what openLogIn wrote, so a refused log-in saves nothing.
        assertEquals("", Prefs.INSTANCE.getToken(""));
    }

    @Test
    public void anAppBelowTheServersMinimumVersionAsksToUpdate() throws IOException {
        // This is the server's live settings object, so the raised minimum applies to the next
        // request; finally resets it to 5.0.0 so later tests do not see it.
        JsonObject settings = StartTestSupport.store().globals.getAsJsonObject("settings").getAsJsonObject("settings");
        settings.addProperty("minimum_android_expert_version", "99.0.0");
        try {
            // A new activity is built so that its version check runs while the raised minimum is
            // in place.
            LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // The screen may show another dialog of its own (the notifications permission) beside the prompt.
            StartTestSupport.waitUntil("the update prompt", () -> old.findViewById(R.id.login_button) != null
                    && ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                    && dialog.findViewById(android.R.id.message) != null && ((TextView) dialog.findViewById(android.R.id.message))
                    .getText().toString().startsWith("This version of the app is no longer supported.")));
        } finally {
            settings.addProperty("minimum_android_expert_version", "5.0.0");
        }
    }

    @Test
    public void theStagingUserSwitcherListsTheBusinessesAndChangesTheHost() {
        // A beta build's long press on the log-in screen calls this.
        activity.onLoginHack();
        // A seeded user's name on screen shows the staging user list has loaded.
        StartTestSupport.waitUntil("the staging users", () -> StartTestSupport.showsText(activity, "Sam Rivers"));
        // Tapping the endpoint row opens the host dialog, taken as the latest dialog shown.
        StartTestSupport.tap(activity.findViewById(R.id.change_endpoint_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView cancel = dialog.findViewById(R.id.staging_url_cancel);
        TextView confirm = dialog.findViewById(R.id.staging_url_confirm);
        // A positive width means the dialog has been laid out, which the position check on cancel
        // and confirm needs.
        StartTestSupport.waitUntil("the host dialog", () -> confirm.getWidth() > 0);
        assertEquals("Change staging host", ((TextView) dialog.findViewById(R.id.staging_url_title)).getText().toString());
        assertEquals("Cancel", cancel.getText().toString());
        // Cancel must sit fully to the left of confirm, with no overlap.
        assertTrue(cancel.getRight() <= confirm.getLeft());
        ((EditText) dialog.findViewById(R.id.staging_url_input)).setText("qa");
        StartTestSupport.tap(confirm);
        // Confirming the short host name "qa" stores a full staging URL built from it in Prefs and
        // closes the dialog.
        assertEquals("https://qa.business.example", Prefs.INSTANCE.getStagingUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyFieldIsRefusedWithoutACall() {
        logIn("", "");

        // The test does not wait here, so both errors must be set during the tap itself, and no
        // activity may have started.
        assertEquals("What is your email address?", input(R.id.input_email_address).getError().toString());
        assertEquals("Please enter a valid password", input(R.id.input_password).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
