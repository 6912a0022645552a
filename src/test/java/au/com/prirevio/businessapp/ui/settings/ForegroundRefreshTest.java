/*
 * Checks that returning the app to the foreground reloads the account. The test opens a screen
 * that loads nothing itself and waits for the stored balance to match the server. It changes the
 * server's balance, then sends the activity to the background and tells the app its UI was hidden.
 * When the activity resumes, the app's own refresh must bring the new balance into Prefs. The
 * finally block restores the balance on the server.
 */
package au.com.prirevio.businessapp.ui.settings;

import android.content.ComponentCallbacks2;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.about.AboutActivity;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * When the app comes back to the foreground it reloads the account, so a credit balance
 * changed meanwhile on the server is the one the app holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ForegroundRefreshTest extends SettingsScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void creditsBoughtElsewhereShowAfterReturningToTheApp() throws IOException {
        // The balance read below belongs to the logged-in user.
        SettingsScreens.logIn();
        // The about screen loads nothing itself, so only the app's own foreground refresh can change the balance.
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        // The server's JSON for this user. Changing it in place changes what the server answers.
        JsonObject credit = SettingsScreens.serverUser().getAsJsonObject("quoting_credit");
        String before = credit.get("quoting_credit_balance").getAsString();
        try {
            // Waits for the first load to finish. Otherwise the change below could arrive in that
            // load, and the test would pass with no foreground refresh.
            StartTestSupport.waitUntil("the balance", () -> before.equals(Prefs.INSTANCE.getQuotingCreditBalance()));
            credit.addProperty("quoting_credit_balance", "30");
            // Stops the activity the way leaving the app would.
            controller.pause().stop();
            // The system sends this trim level when the app's UI is no longer visible. Robolectric
            // does not send it, so the test does.
            RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
            controller.restart().resume();
            StartTestSupport.waitUntil("the new balance", () -> "30".equals(Prefs.INSTANCE.getQuotingCreditBalance()));
        } finally {
            // Puts the seeded balance back for the other tests.
            credit.addProperty("quoting_credit_balance", before);
        }
    }
}
