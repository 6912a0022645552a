package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.openinghoursdetails.OpeningHoursDetailsActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The opening hours, one row per weekday, saved with the public-holidays choice; leaving
 * with the change unsaved first asks whether to discard it.
 */
@RunWith(RobolectricTestRunner.class)
public class OpeningHoursTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    /** Opens the opening hours from the business hub and waits for the week. */
    private static OpeningHoursDetailsActivity openHours() throws IOException {
        MainActivity main = ProfileTab.open();
        // With no hours yet the hub offers them among the additional details; once there are
        // some, the opening hours card has its own edit button.
        int button = ProfileTab.serverBusiness().openingHours().isEmpty()
                ? R.id.additional_details_button : R.id.edit_opening_hours;
        OpeningHoursDetailsActivity hours = ProfileTab.openFrom(main, button, OpeningHoursDetailsActivity.class);
        RecyclerView days = (RecyclerView) ProfileTab.find(hours.getWindow().getDecorView(),
                R.id.opening_hours_details_recycler);
        ProfileTab.waitUntil("the week", () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 7);
        return hours;
    }

    @Test
    public void theWeekIsSavedWithThePublicHolidaysChoice() throws IOException {
        OpeningHoursDetailsActivity hours = openHours();

        CheckBox holidays = (CheckBox) ProfileTab.find(hours.getWindow().getDecorView(), R.id.cb_public_holidays);
        boolean openOnHolidays = !holidays.isChecked();
        ProfileTab.tap(holidays);

        // Up with the change unsaved: the dialog says OK would discard it; Cancel stays.
        shadowOf(hours).clickMenuItem(android.R.id.home);
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(StartTestSupport.findText(leave.getWindow().getDecorView(), "Discard changes?"));
        assertNotNull(StartTestSupport.findText(leave.getWindow().getDecorView(),
                "Your changes to your opening hours will be lost."));
        ProfileTab.tap(leave.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(hours.isFinishing());

        shadowOf(hours).clickMenuItem(R.id.action_done);

        ProfileTab.waitUntil("the screen to close", hours::isFinishing);
        assertEquals(7, ProfileTab.serverBusiness().openingHours().size());
        assertEquals("mon", ProfileTab.serverBusiness().openingHours().get(0).day());
        assertEquals(openOnHolidays, ProfileTab.serverBusiness().openPublicHolidays());
    }

    @Test
    public void aSaveTheServerFailsLeavesTheScreenOpen() throws IOException {
        OpeningHoursDetailsActivity hours = openHours();
        ProfileTab.tap(ProfileTab.find(hours.getWindow().getDecorView(), R.id.cb_public_holidays));

        // The server fails the save: while it is sent, the account names no business it holds.
        JsonObject account = StartTestSupport.store().users.get(0).record;
        JsonElement business = account.get("business_id");
        account.addProperty("business_id", -1);
        try {
            shadowOf(hours).clickMenuItem(R.id.action_done);
            StartTestSupport.waitForAnswers();
        } finally {
            account.add("business_id", business);
        }
        assertFalse(hours.isFinishing());
    }
}
