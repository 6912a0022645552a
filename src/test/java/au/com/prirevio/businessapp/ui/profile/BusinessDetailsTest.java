package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.businessdetails.AddDescriptionActivity;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsActivity;
import au.com.prirevio.businessapp.ui.registration.step2.location_search.LocationSearchActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The business details, each under its label, saved once the server has checked the ABN,
 * with the description written in its own screen and a suburb picked in the location search, its
 * suburb, state and postcode kept apart and read back when the screen opens again; and the app's
 * own messages for an empty name and for an ABN that the server finds
 * invalid (its digits pass the check; the stand-in's register does not hold it).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessDetailsTest {

    private static final String DESCRIPTION = "Family-run plumbers and gas fitters covering Bondi, "
            + "Bronte, Coogee and the rest of the Eastern Suburbs since 2012.";

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theDetailsAreSavedAfterTheAbnCheckWithANewDescriptionAndSuburb() throws IOException {
        MainActivity main = ProfileTab.open();
        ActivityController<BusinessDetailsActivity> screen = openDetails(main);
        BusinessDetailsActivity details = screen.get();
        assertTrue(StartTestSupport.showsText(details, details.getString(R.string.business_detail_location)));
        assertEquals("Bondi, NSW, 2026", field(details, R.id.businessSuburb).getText().toString());

        field(details, R.id.description).requestFocus();
        AddDescriptionActivity describe = ProfileTab.next(details, AddDescriptionActivity.class);
        EditText description = field(describe, R.id.description);
        ProfileTab.waitUntil("the stored description", () -> description.getText().length() > 0);
        description.setText(DESCRIPTION);
        shadowOf(describe).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the description screen to close", describe::isFinishing);
        returnTo(screen, describe);
        assertEquals(DESCRIPTION, ProfileTab.serverBusiness().description());
        // The details screen reloads every field from the stored profile when the description is stored.
        ProfileTab.waitUntil("the stored description on the details screen",
                () -> DESCRIPTION.equals(field(details, R.id.description).getText().toString()));
        settle();

        // The suburb field opens the location search.
        field(details, R.id.businessSuburb).requestFocus();
        LocationSearchActivity search = ProfileTab.next(details, LocationSearchActivity.class);
        ((EditText) search.findViewById(R.id.txt_search)).setText("Manly");
        ProfileTab.tap(ProfileTab.row(search, "Manly, NSW, 2095"));
        returnTo(screen, search);
        settle();
        assertEquals("Manly, NSW, 2095", field(details, R.id.businessSuburb).getText().toString());

        field(details, R.id.businessWebsite).setText("https://bondiplumbing.test/gas");
        shadowOf(details).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the details screen to close", details::isFinishing);
        assertEquals("https://bondiplumbing.test/gas", ProfileTab.serverBusiness().website());
        // The location's text is saved split into suburb, state and postcode.
        assertEquals("NSW", Prefs.INSTANCE.getLocationState().trim());
        assertEquals("2095", Prefs.INSTANCE.getLocationPostCode().trim());
        assertEquals("Manly", ProfileTab.serverBusiness().location().suburb());
        assertEquals("Manly, NSW, 2095", field(openDetails(main).get(), R.id.businessSuburb).getText().toString());
    }

    @Test
    public void anEmptyNameAndAnInvalidAbnShowTheAppsMessages() throws IOException {
        BusinessDetailsActivity details = openDetails(ProfileTab.open()).get();

        field(details, R.id.businessName).setText("");
        shadowOf(details).clickMenuItem(R.id.action_done);
        String noName = details.getString(R.string.business_details_error_name);
        ProfileTab.waitUntil(noName, () -> StartTestSupport.showsText(details, noName));
        // The user reads the message out: a snackbar shown while one still shows waits in the
        // library's queue, held only weakly, where a garbage collection can drop it.
        ProfileTab.waitUntil("the message to end", () -> !StartTestSupport.showsText(details, noName));

        field(details, R.id.businessName).setText(ProfileTab.BUSINESS_NAME);
        field(details, R.id.businessAbn).setText("51824753556");
        shadowOf(details).clickMenuItem(R.id.action_done);
        String invalid = details.getString(R.string.business_details_error_abn_valid);
        ProfileTab.waitUntil(invalid, () -> StartTestSupport.showsText(details, invalid));
        assertEquals("53004085616", ProfileTab.serverBusiness().abn());
    }

    private static ActivityController<BusinessDetailsActivity> openDetails(MainActivity main) {
        ProfileTab.tap(ProfileTab.find(main.getWindow().getDecorView(), R.id.edit_business_button));
        ActivityController<BusinessDetailsActivity> screen = Robolectric.buildActivity(BusinessDetailsActivity.class,
                StartTestSupport.nextStarted(main, BusinessDetailsActivity.class)).setup();
        BusinessDetailsActivity details = screen.get();
        ProfileTab.waitUntil("the stored details",
                () -> ProfileTab.BUSINESS_NAME.equals(field(details, R.id.businessName).getText().toString()));
        settle();
        return screen;
    }

    /**
     * The closed screen's result goes back to the details screen, which resumes, as on a device.
     */
    private static void returnTo(ActivityController<BusinessDetailsActivity> screen, Activity closed) {
        screen.pause();
        shadowOf(screen.get()).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        screen.resume();
    }

    /**
     * The screen writes every field again from each read of the stored profile (the code's own), so
     * a user types once the screen has settled: its answers in, then half a second here.
     */
    private static void settle() {
        StartTestSupport.waitForAnswers();
        long settled = System.currentTimeMillis() + 500;
        ProfileTab.waitUntil("the screen to settle", () -> System.currentTimeMillis() > settled);
    }

    private static EditText field(Activity activity, int id) {
        return (EditText) ProfileTab.find(activity.getWindow().getDecorView(), id);
    }
}
