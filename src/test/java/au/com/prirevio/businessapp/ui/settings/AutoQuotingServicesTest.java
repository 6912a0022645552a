/*
 * Drives the auto quoting settings screens and checks, by asking the server afterwards, that
 * service areas and service types ticked on screen were saved. The helpers open the overview from
 * Settings, tick a row and save, and read the auto quoter back through the app's GraphQL client.
 * Two tests overwrite parts of the first user's business JSON in the store before opening any
 * screen, keeping deep copies that their finally blocks put back so later tests start from the
 * same data. After each test, outstanding answers are waited for.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import au.com.prirevio.business.GetAutoQuotingInfoQuery;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingActivity;
import au.com.prirevio.businessapp.ui.settings.autoquoting.servicearea_type.AutoQuotingServiceBaseActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The service areas and service types auto quoting covers, each saved to the server. */
@RunWith(RobolectricTestRunner.class)
public class AutoQuotingServicesTest extends SettingsScreens {

    /**
     * Returns only once the overview shows the given text, so callers know its data has loaded;
     * the same string serves as the wait's label and as the text looked for.
     */
    private static AutoQuotingActivity overview(String row) throws IOException {
        SettingsActivity settings = SettingsScreens.open("Auto quoting");
        AutoQuotingActivity aq = SettingsScreens.openRow(settings, "Auto quoting", AutoQuotingActivity.class);
        StartTestSupport.waitUntil(row, () -> StartTestSupport.showsText(aq, row));
        return aq;
    }

    /**
     * Queries the server afresh and blocks on the first response, so assertions check what was
     * stored rather than what the screen last showed.
     */
    private static GetAutoQuotingInfoQuery.AutoQuoter serverAutoQuoter() {
        return PrirevioApp.Companion.getAppComponent().graphqlAPI().getAutoQuotingInfo()
                .blockingFirst().data().autoQuoter();
    }

    /**
     * The assertion on the save button fails the test if clicking the row left nothing to save;
     * after the tap, a finishing screen is what the callers wait for before reading the server.
     */
    private static void save(AutoQuotingServiceBaseActivity screen, String row) {
        SettingsScreens.click(screen, row);
        assertTrue(SettingsScreens.find(screen, R.id.toolbar_save_button).isEnabled());
        SettingsScreens.tap(SettingsScreens.find(screen, R.id.toolbar_save_button));
        StartTestSupport.waitUntil("the screen to close", screen::isFinishing);
    }

    /**
     * The tick is looked up among the siblings of the row's text, so it relies on the text and its
     * tick button sharing a parent.
     */
    private static View tick(Activity screen, String row) {
        StartTestSupport.waitUntil("a frame", () -> true);
        return ((View) SettingsScreens.find(screen, row).getParent()).findViewById(R.id.tick_button);
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void anAreaAndATypeTurnedOnAreSaved() throws IOException {
        AutoQuotingActivity aq = overview("Bondi, NSW 2026, Coogee, NSW 2034");
        save(SettingsScreens.openRow(aq, "Service areas", AutoQuotingServiceBaseActivity.class), "Randwick, NSW 2031");
        save(SettingsScreens.openRow(aq, "Service types", AutoQuotingServiceBaseActivity.class), "Gas fitting");
        GetAutoQuotingInfoQuery.AutoQuoter server = serverAutoQuoter();
        // Boolean.TRUE.equals counts a null autoQuotingEnabled as off rather than throwing on
        // unboxing.
        assertTrue(server.serviceAreas().rootServiceAreas().stream()
                .anyMatch(a -> "1003".equals(a.id()) && Boolean.TRUE.equals(a.autoQuotingEnabled())));
        assertTrue(server.serviceTypes().stream()
                .anyMatch(t -> "12".equals(t.id()) && Boolean.TRUE.equals(t.autoQuotingEnabled())));
    }

    /** The user turns an area on, switches to another app and comes back, then saves. */
    @Test
    public void anAreaTurnedOnBeforeLeavingTheAppIsSavedOnReturn() throws IOException {
        // The original list is deep-copied before being replaced, so the finally block can restore
        // it even when an assertion fails midway.
        JsonObject autoQuoter = StartTestSupport.store().business(StartTestSupport.store().users.get(0)).getAsJsonObject("autoQuoter");
        JsonElement enabled = autoQuoter.get("enabledServiceAreaIds").deepCopy();
        try {
            // Replacing the list gives the test a known set of enabled areas to start from.
            autoQuoter.add("enabledServiceAreaIds", JsonParser.parseString("[1001, 1002]"));
            AutoQuotingActivity aq = overview("Bondi, NSW 2026, Coogee, NSW 2034");
            SettingsScreens.click(aq, "Service areas");
            // Built through a controller from the intent the overview started, so the test can
            // drive this screen's lifecycle by hand.
            ActivityController<AutoQuotingServiceBaseActivity> areas =
                    Robolectric.buildActivity(AutoQuotingServiceBaseActivity.class, SettingsScreens.started(aq)).setup();
            StartTestSupport.waitForAnswers();
            SettingsScreens.click(areas.get(), "Randwick, NSW 2031");
            // Pausing and stopping, then restarting and resuming, plays out leaving the app and
            // returning; the save that follows must still carry the tick made before.
            areas.pause().stop();
            areas.restart().resume();
            StartTestSupport.waitForAnswers();
            SettingsScreens.tap(SettingsScreens.find(areas.get(), R.id.toolbar_save_button));
            StartTestSupport.waitUntil("the screen to close", areas.get()::isFinishing);
            assertTrue(serverAutoQuoter().serviceAreas().rootServiceAreas().stream()
                    .anyMatch(a -> "1003".equals(a.id()) && Boolean.TRUE.equals(a.autoQuotingEnabled())));
        } finally {
            autoQuoter.add("enabledServiceAreaIds", enabled);
        }
    }

    /** All of Australia turned on greys out the other areas; turned off again, they show their own ticks. */
    @Test
    public void allOfAustraliaTurnedOnDisablesTheOtherAreasUntilTurnedOff() throws IOException {
        JsonObject business = StartTestSupport.store().business(StartTestSupport.store().users.get(0));
        JsonElement zones = business.get("zoneIds").deepCopy();
        JsonElement enabled = business.getAsJsonObject("autoQuoter").get("enabledServiceAreaIds").deepCopy();
        // Both the zone list and the enabled areas are deep-copied above and restored in finally.
        try {
            business.getAsJsonArray("zoneIds").add(1);
            business.getAsJsonObject("autoQuoter").add("enabledServiceAreaIds", JsonParser.parseString("[1001, 1002]"));
            AutoQuotingActivity aq = overview("Bondi, NSW 2026, Coogee, NSW 2034");
            AutoQuotingServiceBaseActivity areas = SettingsScreens.openRow(aq, "Service areas", AutoQuotingServiceBaseActivity.class);
            SettingsScreens.click(areas, "Randwick, NSW 2031");
            SettingsScreens.click(areas, "All of Australia");
            // While All of Australia is on, the Randwick tick is disabled; once it is turned off,
            // the tick must be enabled and still selected, so the earlier choice survives.
            assertFalse(tick(areas, "Randwick, NSW 2031").isEnabled());
            SettingsScreens.click(areas, "All of Australia");
            assertTrue(tick(areas, "Randwick, NSW 2031").isEnabled());
            assertTrue(tick(areas, "Randwick, NSW 2031").isSelected());
        } finally {
            business.add("zoneIds", zones);
            business.getAsJsonObject("autoQuoter").add("enabledServiceAreaIds", enabled);
        }
    }
}
