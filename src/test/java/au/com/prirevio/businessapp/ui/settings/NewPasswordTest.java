/*
 * Checks that the change-password screen shows the server's refusal as a toast and leaves the
 * password as it was. save fills the current, new and confirm fields and taps Save, and
 * waitForToast polls the latest toast's text. The test sends a wrong current password first. It
 * then sends the right one with mismatched new passwords, and finally checks that the store still
 * holds the seeded password.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.newpassword.NewPasswordActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A refused password change shows the server's message and changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class NewPasswordTest extends SettingsScreens {

    /**
     * Fills all three fields before tapping Save, so each attempt overwrites whatever the previous
     * one left.
     */
    private static void save(NewPasswordActivity screen, String current, String next, String again) {
        ((EditText) SettingsScreens.find(screen, R.id.currentPassword)).setText(current);
        ((EditText) SettingsScreens.find(screen, R.id.newPassword)).setText(next);
        ((EditText) SettingsScreens.find(screen, R.id.confirmPassword)).setText(again);
        SettingsScreens.tap(SettingsScreens.find(screen, R.id.save));
    }

    /**
     * Compares against the most recent toast only, so each wait must follow the attempt whose
     * message it expects.
     */
    private static void waitForToast(String text) {
        StartTestSupport.waitUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aWrongCurrentPasswordOrAMismatchIsRefusedWithTheServersMessage() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Change password");
        NewPasswordActivity screen = SettingsScreens.openRow(settings, "Change password", NewPasswordActivity.class);

        save(screen, "not-my-password", "newpassword1", "newpassword1");
        // The text is the server's own message.
        waitForToast("Current password is invalid");

        // The current password is right this time, so the refusal can only come from the mismatch.
        save(screen, StartTestSupport.SEED_PASSWORD, "newpassword1", "newpassword2");
        waitForToast("Password confirmation doesn't match Password");
        // After two refusals the stored password is still the seeded one.
        assertEquals(StartTestSupport.SEED_PASSWORD, StartTestSupport.store().users.get(0).password);
    }
}
