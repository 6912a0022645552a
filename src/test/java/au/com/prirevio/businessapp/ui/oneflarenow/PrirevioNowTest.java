/*
 * Drives the app's incoming-call feature end to end under Robolectric, against a test server whose
 * store each test edits directly. logIn signs the seed user in, finds that user's record and
 * resets the flags and call 9501 that tests change. Tests then build activities, tap views through
 * the StartTestSupport helpers, and poll with waitUntil until the UI or the store shows the
 * expected state, then assert on both. The account record and the call rows are shared mutable
 * JSON, so what the app sends shows up as edits to them, and edits made by a test reach the app as
 * server state.
 */
package au.com.prirevio.businessapp.ui.oneflarenow;

import static au.com.prirevio.businessapp.ui.StartTestSupport.findText;
import static au.com.prirevio.businessapp.ui.StartTestSupport.showsText;
import static au.com.prirevio.businessapp.ui.StartTestSupport.tap;
import static au.com.prirevio.businessapp.ui.StartTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import au.com.prirevio.businessapp.HostTestSupport.ShadowVoice;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.PrirevioNowPingWorker;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.DSPConnection;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.PrirevioNowActivity;
import au.com.prirevio.businessapp.ui.Splash;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DoNotDisturbActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.bottomsheet.DspBottomSheetFragment;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund.RequestRefundActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.settings.PrirevioNowSettingsActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.timeframe.PrirevioNowTimeframeActivity;
import au.com.prirevio.businessapp.ui.quotes.QuotingScreens;

import au.com.prirevio.standin.Store;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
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
 * The incoming call and the set-up for calls (also on a cold start), the call list, the call
 * settings, the timeframe, do-not-disturb, a refund for a call, and the presence ping with the last-known location.
 */
@RunWith(RobolectricTestRunner.class)
public class PrirevioNowTest {

    /**
     * The seed user's server record, found in logIn. Tests set properties on it to change what the
     * server reports, and read it back to see what the app sent.
     */
    private JsonObject account;

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    /**
     * Runs before each test. The saved token makes the app act signed in, and the resets undo what
     * earlier tests wrote into the shared store.
     */
    @Before
    public void logIn() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(app, StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        // JUnit gives each test a new instance, so if no user has the seed email, account stays
        // null and the next line throws; with several matches, the last one wins.
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) account = u.record;
        }
        // The baseline is calls enabled, not muted and not on the plan; tests that need muting or
        // the plan add those keys back themselves.
        account.addProperty("direct_leads_enabled", true);
        account.remove("direct_leads_muted");
        account.remove("on_dsp_plan");
        // Call 9501 starts unrefunded with no won outcome, because the refund and mark-won tests
        // set these fields.
        call(9501).addProperty("refund_requested", false);
        call(9501).add("job_won", JsonNull.INSTANCE);
    }

    @After
    public void waitForAnswers() {
        // Lets outstanding requests answer before the next test's set-up resets the store.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void anIncomingCallOpensTheCallScreenWhichFetchesTheTokenAndRejects() {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        // Registering the connection on the app is what lets the screen's reject reach it, as the
        // last assertions check. onShowIncomingCallUi starts the call screen rather than the test
        // doing so.
        DSPConnection connection = new DSPConnection(null, app);
        app.setConnection(connection);
        connection.onShowIncomingCallUi();
        // The intent the connection started is fed into a real activity below, so the screen sees
        // the same action.
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(PrirevioNowActivity.ACTION_INCOMING_FOREGROUND_CALL, shown.getAction());

        PrirevioNowActivity screen = Robolectric.buildActivity(PrirevioNowActivity.class, shown).setup().get();
        // The screen fetches a voice token when it starts; the token must be saved before the
        // reject is tapped.
        waitUntil("the voice token", () -> String.valueOf(Prefs.INSTANCE.getPrirevioNowAccessToken()).startsWith("standin-"));
        tap(screen.findViewById(R.id.reject_call_button));
        assertTrue(screen.isFinishing());
        // Rejecting does two things: it finishes the screen, and it disconnects the connection
        // with the REJECTED cause.
        assertEquals(Connection.STATE_DISCONNECTED, connection.getState());
        assertEquals(DisconnectCause.REJECTED, connection.getDisconnectCause().getCode());
    }

    @Test
    public void settingUpPrirevioNowRegistersTheDeviceForCalls() throws IOException {
        // The push token must be saved before the main screen opens, because the registration
        // below is matched against this exact value.
        Prefs.INSTANCE.SaveGcmToken("fcm-token-81");
        // The account settings turn Prirevio Now on, which the Leads tab sets up.
        QuotingScreens.openMain();
        // ShadowVoice records what the app passed when it registered for calls. The access token
        // it received must equal the one saved in Prefs.
        waitUntil("the registration for calls", () -> "fcm-token-81".equals(ShadowVoice.fcmToken));
        assertEquals(Prefs.INSTANCE.getPrirevioNowAccessToken(), ShadowVoice.accessToken);
    }

    @Test
    public void aColdStartWithASavedSessionSetsUpPrirevioNow() {
        Prefs.INSTANCE.SaveGcmToken("fcm-token-cold");
        Prefs.INSTANCE.setPrirevioNowIntroShown(true);
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        // Starts from the package's launcher intent, as a cold start would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        // The first foreground's account settings turn Prirevio Now on during the splash, before the Leads tab listens.
        waitUntil("the account settings", () -> Prefs.INSTANCE.getDirectLeadsEnabled());
        // Advances the main looper by 2.5 s of fake time so the splash's delayed work runs.
        // Robolectric only records the activity the splash starts, so the next line builds it as
        // MainActivity by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // Registration is checked only after MainActivity is set up, even though the setting was
        // turned on earlier, during the splash.
        waitUntil("the registration for calls", () -> "fcm-token-cold".equals(ShadowVoice.fcmToken));
    }

    @Test
    public void theCallListMarksACallWonAndTurnsPrirevioNowOff() throws IOException {
        // The server reports Prirevio Now muted, which the tab turns off when it opens.
        account.addProperty("direct_leads_muted", true);
        MainActivity main = openPrirevioNowTab();
        waitUntil("the calls", () -> showsText(main, "0411 222 333"));
        // Once the number shows, the list's empty state must be hidden.
        assertFalse(main.findViewById(R.id.empty_state).isShown());
        // The tab writes enabled=false back to the server record, and this waits for that write.
        waitUntil("Prirevio Now off", () -> !account.get("direct_leads_enabled").getAsBoolean());

        // Finds the row's mark-as-won action by its localized label.
        tap(findText(main.findViewById(R.id.recycler_view), main.getString(R.string.chat_menu_mark_as_won)));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // A positive button with a width above zero has been laid out, so the tap lands on a
        // dialog that is showing.
        waitUntil("the confirmation", () -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0);
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil("the call marked won", () -> showsText(main, "Won"));
        // The server record now holds job_won true, replacing the null set in logIn.
        assertEquals(Boolean.TRUE, call(9501).get("job_won").getAsBoolean());
    }

    @Test
    public void theSettingsShowTheMonthlyOverviewAndOpenTheCallTimeframe() throws IOException {
        // Puts the account on the plan so the settings screen has a monthly overview to show. The
        // figures in it come from the server's data.
        account.addProperty("on_dsp_plan", true);
        MainActivity main = openPrirevioNowTab();
        tap(main.findViewById(R.id.toolbar_notifications_settings_button));
        // The settings sheet shows as a dialog, so getLatestDialog is polled until it exists and
        // is showing.
        waitUntil("the sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.layout_settings_container));

        // Returns the settings activity that main started next, built so the test can read its
        // views.
        PrirevioNowSettingsActivity settings = QuotingScreens.next(main, PrirevioNowSettingsActivity.class);
        waitUntil("the monthly overview", () -> showsText(settings, "8 of 10 calls remaining"));
        tap(settings.findViewById(R.id.call_availability));
        // Only the target class of the started intent is checked.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrirevioNowTimeframeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSettingsSheetOpenWhenTheScreenTurnsClosesAndOpensAgain() throws IOException {
        Prefs.INSTANCE.setPrirevioNowIntroShown(true);
        // Built through a controller so the test can recreate it, as a rotation would.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        StartTestSupport.tapTab(screen.get(), "Prirevio Now");
        waitUntil("the call list", () -> screen.get().findViewById(R.id.recycler_view) != null);
        tap(screen.get().findViewById(R.id.toolbar_notifications_settings_button));
        waitUntil("the sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // Recreated, the sheet has lost what opened it and closes; the tab still opens it.
        screen.recreate();
        MainActivity main = screen.get();
        waitUntil("the sheet closed", () -> main.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof DspBottomSheetFragment));
        // The sheet must still work after recreation: its do-not-disturb row has to start the DND
        // screen, which next requires.
        tap(main.findViewById(R.id.toolbar_notifications_settings_button));
        waitUntil("the sheet again", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_dnd_container));
        QuotingScreens.next(main, DoNotDisturbActivity.class);
    }

    @Test
    public void doNotDisturbMutesCallsForAPeriodAndTurnsOff() throws IOException {
        MainActivity main = openPrirevioNowTab();
        // DND is off: the toolbar has no DND-on icon, and the settings sheet opens DND.
        assertFalse(main.findViewById(R.id.toolbar_dnd).isShown());
        tap(main.findViewById(R.id.toolbar_notifications_settings_button));
        waitUntil("the sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.layout_dnd_container));
        DoNotDisturbActivity dnd = QuotingScreens.next(main, DoNotDisturbActivity.class);
        // The mute periods load from the server, so their labels show only after it answers.
        waitUntil("the mute periods", () -> showsText(dnd, "4 hours"));
        tap(findText(dnd.getWindow().getDecorView(), "4 hours"));
        tap(dnd.findViewById(R.id.btn_send_request));
        // The screen finishes once the server has accepted the mute request.
        waitUntil("calls muted", dnd::isFinishing);
        // The server record stores the chosen period by its name, and the DND flag is set locally.
        assertEquals("4 hours", account.getAsJsonObject("dsp_mute_period").get("name").getAsString());
        assertTrue(Prefs.INSTANCE.getIsDndEnabled());
        // The account settings stay readable while calls are muted, and word the period as the app does.
        String shown = Prefs.INSTANCE.getDspMutePeriodMsg();
        // Clearing the message first means the wait below passes only once updateAccountSettings
        // writes it again. The assert then compares that new wording with the first one.
        Prefs.INSTANCE.setDspMutePeriodMsg("");
        ((PrirevioApp) main.getApplication()).updateAccountSettings();
        waitUntil("the settings' mute message", () -> !Prefs.INSTANCE.getDspMutePeriodMsg().isEmpty());
        assertEquals(shown, Prefs.INSTANCE.getDspMutePeriodMsg());

        // Back on the tab, the DND-on icon shows and opens DND again.
        StartTestSupport.tapTab(main, "Leads");
        StartTestSupport.tapTab(main, "Prirevio Now");
        // A width above zero means the icon is laid out and visible after the tab reopens.
        waitUntil("the DND-on icon", () -> main.findViewById(R.id.toolbar_dnd).getWidth() > 0);
        tap(main.findViewById(R.id.toolbar_dnd));
        DoNotDisturbActivity again = QuotingScreens.next(main, DoNotDisturbActivity.class);
        waitUntil("the mute periods", () -> showsText(again, "4 hours"));
        tap(again.findViewById(R.id.layout_turn_off));
        waitUntil("calls unmuted", again::isFinishing);
        // Turning DND off removes the period from the record and clears the local flag.
        assertFalse(account.has("dsp_mute_period"));
        assertFalse(Prefs.INSTANCE.getIsDndEnabled());
        PrirevioNowSettingsActivity settings = Robolectric.buildActivity(PrirevioNowSettingsActivity.class).setup().get();
        TextView timeframe = settings.findViewById(R.id.call_availability_timeframe);
        // With DND off, the settings row shows the stored start and end times joined by " to ".
        assertEquals(Prefs.INSTANCE.getDirectLeadsStartTime() + " to " + Prefs.INSTANCE.getDirectLeadsEndTime(),
                timeframe.getText().toString());
    }

    @Test
    public void theTimeframeSendsAPickedEndTime() {
        // Fixed start and end times let the send be checked: only the end is picked, so the start
        // must go out unchanged.
        Prefs.INSTANCE.setDirectLeadsStartTime("08:00 AM");
        Prefs.INSTANCE.setDirectLeadsEndTime("04:00 PM");
        PrirevioNowTimeframeActivity screen = Robolectric.buildActivity(PrirevioNowTimeframeActivity.class).setup().get();
        tap(screen.findViewById(R.id.change_end_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker takes 24-hour values. The app stores and shows 17:30 in 12-hour form, as
        // 05:30 PM.
        picker.updateTime(17, 30);
        waitUntil("the picker", () -> picker.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        // Prefs is polled first. After that, the server record must hold both times and the screen
        // must show the new end.
        waitUntil("the timeframe saved", () -> "05:30 PM".equals(Prefs.INSTANCE.getDirectLeadsEndTime()));
        assertEquals("05:30 PM", account.get("direct_leads_end_time").getAsString());
        assertEquals("08:00 AM", account.get("direct_leads_start_time").getAsString());
        assertEquals("05:30 PM", ((TextView) screen.findViewById(R.id.end_time)).getText().toString());
    }

    @Test
    public void theTimeframeTickedAgainSendsTheShownEndTimeWithAPickedStart() {
        Prefs.INSTANCE.setDirectLeadsStartTime("08:00 AM");
        Prefs.INSTANCE.setDirectLeadsEndTime("04:00 PM");
        PrirevioNowTimeframeActivity screen = Robolectric.buildActivity(PrirevioNowTimeframeActivity.class).setup().get();
        // Unticked, the schedule goes back to the defaults; ticked again, they are shown.
        tap(screen.findViewById(R.id.layout_scheduled));
        tap(screen.findViewById(R.id.layout_scheduled));
        // After the untick and the retick, the end shown is the default from resources, not the
        // 04:00 PM set above. That shown value is the one that must be sent.
        String end = screen.getString(R.string.default_end_time);
        assertEquals(end, ((TextView) screen.findViewById(R.id.end_time)).getText().toString());
        tap(screen.findViewById(R.id.change_start_time));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 9:00 gives a start of 09:00 AM. The end sent with it is the default on screen.
        picker.updateTime(9, 0);
        waitUntil("the picker", () -> picker.getButton(DialogInterface.BUTTON_POSITIVE).getWidth() > 0);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));

        waitUntil("the timeframe saved", () -> "09:00 AM".equals(account.get("direct_leads_start_time").getAsString()));
        assertEquals(end, account.get("direct_leads_end_time").getAsString());
    }

    @Test
    public void tappingAnAnsweredCallOffersToCallBack() throws IOException {
        MainActivity main = openPrirevioNowTab();
        waitUntil("the calls", () -> showsText(main, "0411 222 333"));
        // findText returns the text view itself. The loop climbs its parents to the row holder,
        // which takes the tap. If no ancestor has that id, the climb leaves the view tree and
        // throws.
        View row = findText(main.findViewById(R.id.recycler_view), "0411 222 333");
        while (row.getId() != R.id.layout_call_log_holder) {
            row = (View) row.getParent();
        }
        tap(row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        // The question shows the digits without the spaces the list uses.
        waitUntil("the question", () -> findText(dialog.getWindow().getDecorView(), "Call 0411222333?") != null);
        // Dismissed without answering, so no call-back is started.
        dialog.dismiss();
    }

    @Test
    public void aRefundIsRequestedForACallWithTheChosenReason() throws IOException {
        // The screen reads the call id and phone from these extras; 9501 is the row reset in
        // logIn.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestRefundActivity.class)
                .putExtra("callId", 9501).putExtra("phone", "0411222333");
        RequestRefundActivity screen = Robolectric.buildActivity(RequestRefundActivity.class, intent).setup().get();
        RadioButton spam = screen.findViewById(R.id.rb_reason1);
        // The reason labels come from the server, so rb_reason1 is ready once it shows the spam
        // label.
        waitUntil("the reasons", () -> "Spam or sales call".contentEquals(spam.getText()));
        tap(spam);
        tap(screen.findViewById(R.id.btn_send_request));

        waitUntil("the refund requested", screen::isFinishing);
        // The screen reports success through its result intent. The server row stores the reason's
        // key, "spam", not its label.
        assertEquals("success", shadowOf(screen).getResultIntent().getStringExtra("result"));
        JsonObject call = call(9501);
        assertTrue(call.get("refund_requested").getAsBoolean());
        assertEquals("spam", call.get("refund_reason").getAsString());
    }

    @Test
    public void prirevioNowPingsFromItsWorkerAndSendsTheLocation() throws Exception {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        // Both fields are cleared so the waits below pass only on a new ping and a new location.
        account.remove("direct_leads_last_ping_at");
        account.remove("last_known_location");
        Prefs.INSTANCE.setDirectLeadsEnabled(true);
        // Reset so that setupPrirevioNow finds location not yet set up in this test.
        PrirevioApp.Companion.setFusedLocationInitialized(false);
        app.setupPrirevioNow();

        // get() blocks on WorkManager's future; exactly one entry must exist under the worker's
        // unique name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PrirevioNowPingWorker.WORKER_NAME).get();
        assertEquals(1, work.size());
        waitUntil("the ping", () -> account.has("direct_leads_last_ping_at"));

        Location here = new Location("fused");
        here.setLatitude(-33.89);
        here.setLongitude(151.27);
        // Setting a location on the companion's live value is what sends it. The latitude comes
        // back as given, "-33.89" here.
        PrirevioApp.Companion.getLocation().setValue(here);
        waitUntil("the location", () -> account.has("last_known_location"));
        assertEquals("-33.89", account.getAsJsonObject("last_known_location").get("lat").getAsString());
    }

    @Test
    public void prirevioNowPingsAgainWhenTurnedOffAndOnAgain() throws Exception {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        // Enables the feature and runs setup, then disables it and runs setup again, before
        // turning it back on below.
        Prefs.INSTANCE.setDirectLeadsEnabled(true);
        PrirevioApp.Companion.setFusedLocationInitialized(false);
        app.setupPrirevioNow();
        Prefs.INSTANCE.setDirectLeadsEnabled(false);
        app.setupPrirevioNow();

        // Cleared only after the off step, so the final wait needs a ping sent after re-enabling.
        account.remove("direct_leads_last_ping_at");
        Prefs.INSTANCE.setDirectLeadsEnabled(true);
        app.setupPrirevioNow();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PrirevioNowPingWorker.WORKER_NAME).get();
        // After re-enabling, the first unique work entry must still be live, not finished or
        // cancelled.
        assertFalse(work.get(0).getState().isFinished());
        waitUntil("the ping", () -> account.has("direct_leads_last_ping_at"));
    }

    /** The main screen on the Prirevio Now tab, which shows once the account settings enable it. */
    private static MainActivity openPrirevioNowTab() throws IOException {
        MainActivity main = QuotingScreens.openMain();
        StartTestSupport.tapTab(main, "Prirevio Now");
        // The list view exists only once the tab has loaded its content.
        waitUntil("the call list", () -> main.findViewById(R.id.recycler_view) != null);
        return main;
    }

    /**
     * Finds a row in the store's call_summaries table by id. get() throws if no row has that id,
     * and the first match is used.
     */
    private static JsonObject call(int id) throws IOException {
        return StartTestSupport.store().table("call_summaries").stream()
                .filter(c -> c.get("id").getAsInt() == id).findFirst().get();
    }
}
