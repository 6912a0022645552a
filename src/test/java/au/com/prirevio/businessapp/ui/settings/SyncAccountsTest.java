/*
 * Robolectric tests of the sync-accounts screen, opened from the settings screen and fed by the
 * user record that SettingsScreens.serverUser() returns. Tests that need a linked account add
 * mission_control fields to that shared record and remove them in a finally block, so any test
 * that runs later sees it unchanged. Google's sign-in is never completed: the tests check that an
 * activity is started for a result, return a cancel to it, or call the view model's location
 * request directly. The @After wait lets pending answers finish before the next test starts.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.syncaccounts.SyncAccountsActivity;
import au.com.prirevio.businessapp.ui.settings.syncaccounts.SyncGoogleLocationFragment;
import au.com.prirevio.businessapp.ui.settings.syncaccounts.viewmodel.SyncAccountsViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The connected page with its synced tick, Google's sign-in, and disabled cards for a business not eligible. */
@RunWith(RobolectricTestRunner.class)
public class SyncAccountsTest extends SettingsScreens {

    /**
     * Waits until Prefs holds plan id 9001 before tapping the row, so the sync screen opens only
     * after the settings screen has loaded the account.
     */
    private static SyncAccountsActivity open() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Sync accounts");
        StartTestSupport.waitUntil("the plan id", () -> Prefs.INSTANCE.getPlanId() == 9001);
        return SettingsScreens.openRow(settings, "Sync accounts", SyncAccountsActivity.class);
    }

    /**
     * Answers still pending from this test are drained here, so none of them lands in the next
     * test.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theConnectedPageIsShownAndGoogleSignInStarts() throws IOException {
        JsonObject user = SettingsScreens.serverUser();
        // Edits the record in place rather than a copy, so the screen's requests read these
        // fields.
        user.addProperty("mission_control_eligible", true);
        // Only a synced, active facebook platform is listed; with no google entry, the Google card
        // has nothing to tick.
        user.add("mission_control", JsonParser.parseString("{\"id\": 101, \"can_use_mission_control\": true, \"platforms\": [{\"name\": \"facebook\","
                + " \"page_name\": \"Bondi Plumbing on Facebook\", \"state\": \"active\", \"synced\": true}]}"));
        try {
            SyncAccountsActivity sync = open();
            StartTestSupport.waitUntil("the page", () -> StartTestSupport.showsText(sync, "Bondi Plumbing on Facebook"));
            // The synced page shows its green tick; Google, not connected, shows none.
            assertTrue(SettingsScreens.find(SettingsScreens.find(sync, R.id.sync_account_facebook), R.id.tick_button).isShown());
            assertFalse(SettingsScreens.find(SettingsScreens.find(sync, R.id.sync_account_google), R.id.tick_button).isShown());
            SettingsScreens.click(sync, "Sync now");
            StartTestSupport.waitUntil("Google's sign-in", () -> shadowOf(sync).peekNextStartedActivityForResult() != null);
            // getNext takes the started intent off the queue, unlike the peek used while waiting;
            // the target class name must end with SignInHubActivity.
            assertTrue(shadowOf(sync).getNextStartedActivityForResult().intent.getComponent().getClassName().endsWith("SignInHubActivity"));
        } finally {
            // Removing both keys returns the record to its earlier shape even if an assertion
            // above failed.
            user.remove("mission_control");
            user.remove("mission_control_eligible");
        }
    }

    @Test
    public void aCancelledGoogleSignInLeavesTheLinkedAccountAsItIs() throws IOException {
        JsonObject user = SettingsScreens.serverUser();
        user.addProperty("mission_control_eligible", true);
        // An expired google platform with invalid_token set, which the test expects to show the
        // card's error update button.
        user.add("mission_control", JsonParser.parseString("{\"id\": 101, \"can_use_mission_control\": true, \"platforms\": [{\"name\": \"google\","
                + " \"page_name\": \"Bondi Plumbing on Google\", \"state\": \"expired\", \"synced\": false, \"invalid_token\": true}]}"));
        try {
            SyncAccountsActivity sync = open();
            View update = SettingsScreens.find(SettingsScreens.find(sync, R.id.sync_account_google), R.id.error_update_button);
            StartTestSupport.waitUntil("the Google card's error", update::isShown);
            SettingsScreens.tap(update);
            StartTestSupport.waitUntil("Google's sign-in", () -> shadowOf(sync).peekNextStartedActivityForResult() != null);
            // The intent is kept so the cancelled result below can be delivered to the same
            // request.
            Intent signIn = shadowOf(sync).getNextStartedActivityForResult().intent;
            // The user closes Google's form without signing in.
            shadowOf(sync).receiveResult(signIn, Activity.RESULT_CANCELED, null);
            StartTestSupport.waitForAnswers();
            // The stored platform's state must still read "expired", so cancelling sent nothing
            // that changed the linked account.
            assertEquals("expired", user.getAsJsonObject("mission_control").getAsJsonArray("platforms").get(0)
                    .getAsJsonObject().get("state").getAsString());
        } finally {
            user.remove("mission_control");
            user.remove("mission_control_eligible");
        }
    }

    @Test
    public void aBusinessThatIsNotEligibleCannotSync() throws IOException {
        // Without the added keys the record has no mission_control_eligible, and both cards are
        // expected to be disabled.
        SyncAccountsActivity sync = open();
        StartTestSupport.waitUntil("the cards", () -> SettingsScreens.find(sync, R.id.sync_account_google) != null);
        assertFalse(SettingsScreens.find(sync, R.id.sync_account_google).isEnabled());
        assertFalse(SettingsScreens.find(sync, R.id.sync_account_facebook).isEnabled());
    }

    /** The screen turns while the Google location picker is open: the picker shows once, and closing it leaves the cards. */
    @Test
    public void theLocationPickerOpenWhenTheScreenTurnsShowsOnceAndCloses() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Sync accounts");
        StartTestSupport.waitUntil("the plan id", () -> Prefs.INSTANCE.getPlanId() == 9001);
        SettingsScreens.click(settings, "Sync accounts");
        // Built through an ActivityController, with the intent settings started, so the test can
        // recreate it below.
        ActivityController<SyncAccountsActivity> sync =
                Robolectric.buildActivity(SyncAccountsActivity.class, SettingsScreens.started(settings)).setup();
        StartTestSupport.waitForAnswers();
        // Google's sign-in and token can't be reached here: the screen asks for the locations as it does after them.
        Fragment accounts = sync.get().getSupportFragmentManager().findFragmentById(R.id.sync_accounts_fragment);
        // Asks the accounts fragment's view model for Google locations with a token string, which
        // is how the picker opens here.
        ViewModelProviders.of(accounts).get(SyncAccountsViewModel.class).updateGoogleAccountLocations("refresh-token");
        StartTestSupport.waitUntil("the picker", () -> StartTestSupport.showsText(sync.get(), "12 Campbell Parade, Bondi NSW 2026"));

        // Recreating simulates a configuration change such as rotation, with fragments restored by
        // the fragment manager.
        sync.recreate();
        StartTestSupport.waitUntil("the picker again", () -> StartTestSupport.showsText(sync.get(), "12 Campbell Parade, Bondi NSW 2026"));
        // Exactly one picker: a second would mean the restored fragment plus a new one added on
        // top.
        assertEquals(1, pickers(sync.get()));
        SettingsScreens.tap(SettingsScreens.find(sync.get(), R.id.ic_close));
        StartTestSupport.waitUntil("the picker closed", () -> pickers(sync.get()) == 0);
        assertTrue(SettingsScreens.find(sync.get(), R.id.sync_account_google).isShown());
    }

    /** Once the location picker is closed, nothing keeps its list (and with it the screen) in memory. */
    @Test
    public void aClosedLocationPickerLetsItsListGo() throws IOException {
        SyncAccountsActivity sync = open();
        Fragment accounts = sync.getSupportFragmentManager().findFragmentById(R.id.sync_accounts_fragment);
        ViewModelProviders.of(accounts).get(SyncAccountsViewModel.class).updateGoogleAccountLocations("refresh-token");
        StartTestSupport.waitUntil("the picker", () -> StartTestSupport.showsText(sync, "12 Campbell Parade, Bondi NSW 2026"));
        // A weak reference does not itself keep the list alive, so it can show whether anything
        // else does.
        WeakReference<View> list = new WeakReference<>(SettingsScreens.find(sync, R.id.locationListView));
        SettingsScreens.tap(SettingsScreens.find(sync, R.id.ic_close));
        StartTestSupport.waitUntil("the picker closed", () -> pickers(sync) == 0);
        // Up to 20 rounds of a garbage-collection request and a wait, stopping early once the
        // reference clears; System.gc() is only a request.
        for (int i = 0; i < 20 && list.get() != null; i++) {
            System.gc();
            StartTestSupport.waitForAnswers();
        }
        assertNull("the closed picker's list is still held", list.get());
    }

    /**
     * Counts SyncGoogleLocationFragment instances among the activity's top-level fragments; 0
     * means the picker is closed.
     */
    private static long pickers(SyncAccountsActivity sync) {
        return sync.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SyncGoogleLocationFragment).count();
    }
}
