/*
 * Drives MainActivity and TutorialActivity through Robolectric against the server from
 * StartTestSupport, with the seed account logged in and the user role cleared before each test.
 * The tests check the starting tab and permission requests, the alert for denied microphone and
 * location, the bottom bar's tab count, labels and Inbox badge, and the tutorial's seen flag. Some
 * tests change rows of the shared store to force a case and restore the old values in a finally
 * block, and asynchronous answers are awaited with StartTestSupport.waitUntil rather than checked
 * at once.
 */
package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.settings.SettingsActivity;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen opens on the Leads tab, loads the current user and asks
 * for the permissions that the app needs; the tutorials mark themselves as seen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void logIn() throws IOException {
        // Logs in with the seed credentials and saves the returned token, so the main screen's
        // requests are made as that account.
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        // With the role cleared, the wait in the first test can pass only after the current user
        // has been loaded again.
        Prefs.INSTANCE.saveUserRole(null);
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void opensOnLeadsLoadsTheUserAndAsksForNotifications() {
        // setup takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(MainActivity.TAB_LEADS, main.currentIndex);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(BaseActivity.TAG_LEADS).isHidden());
        // The notification permission is the first one requested on start.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Loading the seed user writes the role owner.
        StartTestSupport.waitUntil("the current user", () -> "owner".equals(Prefs.INSTANCE.getUserRole()));
    }

    @Test
    public void deniedMicrophoneAndLocationPointToTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Asks for the permissions that Prirevio Now needs.
        main.setupPrirevioNow();

        List<String> asked = Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)));
        // Every requested permission is answered as denied.
        int[] denied = new int[asked.size()];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The result is fed back with the request code used for microphone and location.
        main.onRequestPermissionsResult(BaseActivity.MIC_LOCATION_REQUEST_CODE, asked.toArray(new String[0]), denied);

        Dialog alert = ShadowDialog.getLatestDialog();
        TextView title = alert.findViewById(R.id.title_textview);
        assertEquals(main.getString(R.string.location_mic_permission_dialog_title), title.getText().toString());
        // The refund-policy line and its tick belong to the alerts that ask for them.
        assertFalse(alert.findViewById(R.id.desc_textview).isShown());
        assertFalse(alert.findViewById(R.id.tick_button).isShown());
        // Waits for a layout pass so that the confirm button has a size to be tapped.
        StartTestSupport.waitUntil("the alert's layout", () -> alert.findViewById(R.id.confirm_button).getWidth() > 0);
        StartTestSupport.tap(alert.findViewById(R.id.confirm_button));
        // Confirming opens this app's system details screen, where the permissions can be turned
        // on.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void theBottomBarFitsItsLabelsAndTheInboxTabShowsItsTitle() throws IOException {
        JsonObject conversation = null;
        // Keeps the last row whose id is 7001; any other row leaves the previous choice in place.
        for (JsonObject row : StartTestSupport.store().table("conversations")) {
            conversation = "7001".equals(row.get("id").getAsString()) ? row : conversation;
        }
        // Saved so that the finally block can restore the seed value for later tests.
        JsonElement unread = conversation.get("number_of_unread");
        // Two unread messages make the badge appear.
        conversation.addProperty("number_of_unread", 2);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ViewGroup bar = main.findViewById(R.id.lin_container);
            // The seed account has Prirevio Now on: its tab joins once the account settings arrive, in a
            // bar built again that keeps the badge.
            StartTestSupport.waitUntil("six tabs", () -> bar.getChildCount() == 6);
            // The unread messages count comes with the first leads answer, after the screen resumed.
            StartTestSupport.waitUntil("the Inbox badge", () -> Prefs.INSTANCE.getUnreadMessageCount() >= 2 && StartTestSupport.findText(
                    bar.getChildAt(MainActivity.TAB_INBOX), String.valueOf(Prefs.INSTANCE.getUnreadMessageCount())) != null);
            // Waits until no layout is pending, so the line counts and positions below are
            // measured values.
            StartTestSupport.waitUntil("the layout", () -> !bar.isLayoutRequested());

            for (int i = 0; i < bar.getChildCount(); i++) {
                // Every label fits on one line.
                assertEquals(1, ((TextView) bar.getChildAt(i).findViewById(R.id.txt_label)).getLineCount());
            }
            View inbox = bar.getChildAt(MainActivity.TAB_INBOX);
            Rect icon = new Rect();
            Rect badge = new Rect();
            inbox.findViewById(R.id.img_icon).getGlobalVisibleRect(icon);
            assertTrue(StartTestSupport.findText(inbox, String.valueOf(Prefs.INSTANCE.getUnreadMessageCount())).getGlobalVisibleRect(badge));
            // The badge must sit beside the icon, not over it.
            assertFalse(Rect.intersects(icon, badge));

            // Tapping the Inbox tab must put its title in the toolbar, laid out with a width.
            StartTestSupport.tap(inbox);
            StartTestSupport.waitUntil("the Inbox title", () -> {
                TextView title = StartTestSupport.findText(main.findViewById(R.id.toolbar), "Inbox");
                return title != null && title.getWidth() > 0;
            });
        } finally {
            // Restores the original unread value.
            conversation.add("number_of_unread", unread);
        }
    }

    @Test
    public void closingThePrirevioNowIntroMarksItShown() {
        // Starts with the intro marked as not yet shown.
        Prefs.INSTANCE.setPrirevioNowIntroShown(false);
        ActivityController<TutorialActivity> tutorial = Robolectric.buildActivity(TutorialActivity.class,
                TutorialActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), TutorialActivity.INTRO_PRIREVIO_NOW)).setup();

        // Back closes the intro.
        tutorial.get().onBackPressed();

        // Closing both stores the seen flag and returns RESULT_OK.
        assertTrue(Prefs.INSTANCE.isPrirevioNowIntroShown(false));
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial.get()).getResultCode());
    }

    @Test
    public void theBarFollowsPrirevioNowTurnedOffWhileTheScreenWasStopped() throws IOException {
        // The seed account's record in the shared store, changed below to turn Prirevio Now off.
        JsonObject account = StartTestSupport.store().users.get(0).record;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewGroup bar = main.findViewById(R.id.lin_container);
        StartTestSupport.waitUntil("six tabs", () -> bar.getChildCount() == 6);
        // Lets pending answers finish before the screen is paused and stopped.
        StartTestSupport.waitForAnswers();
        controller.pause().stop();
        // The settings screen, opened over the main screen, loads the account settings: Prirevio Now is off.
        account.addProperty("direct_leads_enabled", false);
        try {
            // Opening the settings screen makes it load the account settings, with the changed
            // flag, while the main screen is stopped.
            Robolectric.buildActivity(SettingsActivity.class).setup();
            StartTestSupport.waitForAnswers();
            // On return, the bar must drop the Prirevio Now tab it had before the stop.
            controller.restart().resume();
            StartTestSupport.waitUntil("five tabs", () -> bar.getChildCount() == 5);
        } finally {
            // Restored even if the wait fails, so later tests see the seed account as it was.
            account.addProperty("direct_leads_enabled", true);
        }
        // Back on, the bar takes the tab again.
        Robolectric.buildActivity(SettingsActivity.class).setup();
        // With the main screen resumed, another settings load with the flag on adds the tab back.
        StartTestSupport.waitUntil("six tabs again", () -> bar.getChildCount() == 6);
    }
}
