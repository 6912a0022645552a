package au.com.prirevio.businessapp.ui.oneflarenow;

import static au.com.prirevio.businessapp.ui.StartTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telecom.Connection;
import android.telecom.DisconnectCause;
import android.widget.RadioGroup;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.oneflarenow.DirectLeadsCall;
import au.com.prirevio.businessapp.ui.DSPConnection;
import au.com.prirevio.businessapp.ui.PrirevioNowActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.oneflarenow.dnd.DoNotDisturbActivity;
import au.com.prirevio.businessapp.ui.oneflarenow.notifications.PrirevioNowNotificationsViewModel;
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

/** Jobs 81, 83, 84 and 86: the incoming call, the call list, the call settings and do-not-disturb. */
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
}
