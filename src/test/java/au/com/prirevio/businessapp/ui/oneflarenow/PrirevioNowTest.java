package au.com.prirevio.businessapp.ui.oneflarenow;

import static au.com.prirevio.businessapp.ui.StartTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.PrirevioNowPingWorker;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCall;
import au.com.prirevio.businessapp.ui.DSPConnection;
import au.com.prirevio.businessapp.ui.PrirevioNowActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DoNotDisturbActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.PrirevioNowNotificationsViewModel;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.request_refund.RequestRefundActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.settings.PrirevioNowSettingsActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.timeframe.PrirevioNowTimeframeActivity;

import au.com.prirevio.standin.Store;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 81, 83 to 88: the incoming call, the call list, the call settings, the timeframe, do-not-disturb, a refund
 * for a call, and the presence ping with the last-known location.
 */
@RunWith(RobolectricTestRunner.class)
public class PrirevioNowTest {

    private JsonObject account;

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void logIn() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(app, StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) account = u.record;
        }
        account.addProperty("direct_leads_enabled", true);
    }

    @Test
    public void anIncomingCallOpensTheCallScreenWhichFetchesTheTokenAndRejects() {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        DSPConnection connection = new DSPConnection(null, app);
        app.setConnection(connection);
        connection.onShowIncomingCallUi();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(PrirevioNowActivity.ACTION_INCOMING_FOREGROUND_CALL, shown.getAction());

        PrirevioNowActivity screen = Robolectric.buildActivity(PrirevioNowActivity.class, shown).setup().get();
        waitUntil("the voice token", () -> String.valueOf(Prefs.INSTANCE.getPrirevioNowAccessToken()).startsWith("standin-"));
        screen.findViewById(R.id.reject_call_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Connection.STATE_DISCONNECTED, connection.getState());
        assertEquals(DisconnectCause.REJECTED, connection.getDisconnectCause().getCode());
    }

    @Test
    public void theCallListMarksACallWonAndTurnsPrirevioNowOff() {
        PrirevioNowNotificationsViewModel model = new PrirevioNowNotificationsViewModel();
        model.getAllCalls();
        waitUntil("the calls", () -> model.getDirectLeadsCalls().getValue() != null);
        List<DirectLeadsCall> calls = model.getDirectLeadsCalls().getValue();
        assertEquals(2, calls.size());
        assertEquals(9501, calls.get(0).getDirectLeadsCallId());

        model.updateDirectLeadsCall(calls.get(0), true);
        waitUntil("the call marked won", () -> model.getCallSummary().getValue() != null);
        model.getDirectLeadsCalls().setValue(null);
        model.getAllCalls();
        waitUntil("the calls again", () -> model.getDirectLeadsCalls().getValue() != null);
        assertEquals(Boolean.TRUE, model.getDirectLeadsCalls().getValue().get(0).isJobWon());

        model.toggleDirectLeads();
        waitUntil("Prirevio Now off", () -> !account.get("direct_leads_enabled").getAsBoolean());
    }

    @Test
    public void theSettingsOpenTheCallTimeframe() {
        PrirevioNowSettingsActivity settings = Robolectric.buildActivity(PrirevioNowSettingsActivity.class).setup().get();
        settings.findViewById(R.id.call_availability).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrirevioNowTimeframeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void doNotDisturbMutesCallsForAPeriodAndTurnsOff() {
        DoNotDisturbActivity dnd = Robolectric.buildActivity(DoNotDisturbActivity.class).setup().get();
        RadioGroup periods = dnd.findViewById(R.id.rg_schedule);
        waitUntil("the mute periods", () -> periods.getChildCount() == 3);
        periods.check(2);
        dnd.findViewById(R.id.btn_send_request).performClick();
        waitUntil("calls muted", dnd::isFinishing);
        assertEquals("4 hours", account.getAsJsonObject("direct_leads_muted").get("name").getAsString());
        assertTrue(Prefs.INSTANCE.getIsDndEnabled());

        DoNotDisturbActivity again = Robolectric.buildActivity(DoNotDisturbActivity.class).setup().get();
        waitUntil("the mute periods", () -> ((RadioGroup) again.findViewById(R.id.rg_schedule)).getChildCount() == 3);
        again.findViewById(R.id.layout_turn_off).performClick();
        waitUntil("calls unmuted", again::isFinishing);
        assertFalse(account.has("direct_leads_muted"));
        assertFalse(Prefs.INSTANCE.getIsDndEnabled());
    }

    @Test
    public void theTimeframeSendsAPickedEndTime() {
        Prefs.INSTANCE.setDirectLeadsStartTime("08:00 AM");
        Prefs.INSTANCE.setDirectLeadsEndTime("04:00 PM");
        PrirevioNowTimeframeActivity screen = Robolectric.buildActivity(PrirevioNowTimeframeActivity.class).setup().get();
        screen.findViewById(R.id.change_end_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(17, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitUntil("the timeframe saved", () -> "05:30 PM".equals(Prefs.INSTANCE.getDirectLeadsEndTime()));
        assertEquals("05:30 PM", account.get("direct_leads_end_time").getAsString());
        assertEquals("08:00 AM", account.get("direct_leads_start_time").getAsString());
        assertEquals("05:30 PM", ((TextView) screen.findViewById(R.id.end_time)).getText().toString());
    }

    @Test
    public void aRefundIsRequestedForACallWithTheChosenReason() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestRefundActivity.class)
                .putExtra("callId", 9501).putExtra("phone", "0411222333");
        RequestRefundActivity screen = Robolectric.buildActivity(RequestRefundActivity.class, intent).setup().get();
        RadioButton spam = screen.findViewById(R.id.rb_reason1);
        waitUntil("the reasons", () -> "Spam or sales call".contentEquals(spam.getText()));
        spam.performClick();
        screen.findViewById(R.id.btn_send_request).performClick();

        waitUntil("the refund requested", screen::isFinishing);
        assertEquals("success", shadowOf(screen).getResultIntent().getStringExtra("result"));
        JsonObject call = StartTestSupport.store().table("call_summaries").stream()
                .filter(c -> c.get("id").getAsInt() == 9501).findFirst().get();
        assertTrue(call.get("refund_requested").getAsBoolean());
        assertEquals("spam", call.get("refund_reason").getAsString());
    }

    @Test
    public void prirevioNowPingsFromItsWorkerAndSendsTheLocation() throws Exception {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        account.remove("direct_leads_last_ping_at");
        account.remove("last_known_location");
        Prefs.INSTANCE.setDirectLeadsEnabled(true);
        PrirevioApp.Companion.setFusedLocationInitialized(false);
        app.setupPrirevioNow();

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(PrirevioNowPingWorker.WORKER_NAME).get();
        assertEquals(1, work.size());
        waitUntil("the ping", () -> account.has("direct_leads_last_ping_at"));

        Location here = new Location("fused");
        here.setLatitude(-33.89);
        here.setLongitude(151.27);
        PrirevioApp.Companion.getLocation().setValue(here);
        waitUntil("the location", () -> account.has("last_known_location"));
        assertEquals("-33.89", account.getAsJsonObject("last_known_location").get("lat").getAsString());
    }
}
