/*
 * Checks that the notification preferences and timezone shown come from the server, and that
 * changes go back to it. The test waits for a seeded toggle to show the server's values, then taps
 * the daily summary toggle and polls the server user until it is on. It picks the first timezone
 * in the dialog and checks that the server and the screen both show AWST. It then clears the
 * timezone saved on the device and reopens settings, to check that the zone is restored from the
 * account.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.fragment.app.DialogFragment;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.notificationsettings.NotificationSettingsActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notification preferences come from the server and a change goes back to it; the
 * timezone chosen in its dialog is saved too and reads back when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest extends SettingsScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aToggledPreferenceAndAChosenTimezoneAreSaved() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Notifications");
        NotificationSettingsActivity screen = SettingsScreens.openRow(settings, "Notifications", NotificationSettingsActivity.class);
        // Lead notifications by phone are on in the seed, so the toggle being checked shows the
        // preferences have loaded.
        ToggleButton leads = (ToggleButton) SettingsScreens.find(screen, R.id.newLeadsPhone);
        StartTestSupport.waitUntil("the saved preferences", leads::isChecked);
        // The timezone the seed gives the account.
        SettingsScreens.find(screen, "Australian Eastern Standard Time (AEST)");

        ToggleButton daily = (ToggleButton) SettingsScreens.find(screen, R.id.tog_quote_seen_daily_summary_email);
        assertTrue(StartTestSupport.showsText(screen, "Daily summary of quotes seen"));
        SettingsScreens.tap(daily);
        // The change reaches the server on its own, with no Save button, so the test polls for it.
        StartTestSupport.waitUntil("the saved change", () -> SettingsScreens.serverUser()
                .getAsJsonObject("notification_settings").get("quotes_seen_daily_email").getAsBoolean());

        SettingsScreens.click(screen, "Timezone");
        // The dialog is added asynchronously, so the test waits for the fragment with this tag
        // before reading it.
        StartTestSupport.waitUntil("the timezone dialog", () -> screen.getSupportFragmentManager().findFragmentByTag("ChooseTimezoneTag") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChooseTimezoneTag");
        ListView zones = dialog.requireView().findViewById(R.id.listView);
        // The list fills only once the zones have loaded.
        StartTestSupport.waitUntil("the timezones", () -> zones.getChildCount() > 0);
        // The first zone in the list is expected to be AWST.
        SettingsScreens.tap(zones.getChildAt(0));
        SettingsScreens.tap(dialog.requireView().findViewById(R.id.OKButton));
        // The chosen zone is stored under sms_deliverability on the server.
        StartTestSupport.waitUntil("the saved timezone", () -> "AWST".equals(SettingsScreens.serverUser()
                .getAsJsonObject("sms_deliverability").get("timezone").getAsString()));
        assertTrue(StartTestSupport.showsText(screen, "Australian Western Standard Time (AWST)"));

        // Opened again on a device that has not kept the choice, the zone comes from the server.
        Prefs.INSTANCE.saveNotificationTimezone("");
        SettingsActivity reopened = SettingsScreens.open("Notifications");
        // Opening settings loads the account, and that load writes the server's zone back into
        // Prefs.
        StartTestSupport.waitUntil("the account settings", () -> !Prefs.INSTANCE.getNotificationTimezone().isEmpty());
        NotificationSettingsActivity again = SettingsScreens.openRow(reopened, "Notifications", NotificationSettingsActivity.class);
        // The reopened screen shows the zone taken from the server.
        SettingsScreens.find(again, "Australian Western Standard Time (AWST)");
    }
}
