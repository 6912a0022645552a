/*
 * Checks the contact details screen against the test server. One test opens it from the profile,
 * picks a size and a type from bottom-sheet lists, types a landline and saves, then reads the
 * business back from the server. The other test recreates the screen while a list is open and
 * checks the list closes and can be used again. choose taps a field, waits for the list fragment
 * to show the item, taps it and waits for the field to show it; selector finds that fragment.
 * Every check polls, because the screens load server data asynchronously.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ListSelectorBottomSheetFragment;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The contact details, with the organisation's size and type chosen from their lists,
 * saved from the hub's contact card.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailsTest {

    @BeforeClass
    public static void server() throws IOException {
        // Runs once for the class, so every request goes to the test server.
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        // Lets pending requests answer before the next test starts.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void sizeTypeAndLandlineAreSaved() throws IOException {
        MainActivity main = ProfileTab.open();
        ProfileContactDetailsActivity contact =
                ProfileTab.openFrom(main, R.id.contact_edit_button, ProfileContactDetailsActivity.class);
        // The name shows only once the stored contact has loaded; fields read before that would be
        // empty.
        ProfileTab.waitUntil("the stored contact", () -> "Sam Rivers".equals(ProfileTab.text(contact, R.id.userName)));
        // "2-3" is the size stored before the change.
        assertEquals("2-3", ProfileTab.text(contact, R.id.organization_size));

        choose(contact, R.id.organization_size, "4-9");
        choose(contact, R.id.organization_type, "Partnership");
        ((EditText) ProfileTab.find(contact.getWindow().getDecorView(), R.id.businessLandline)).setText("0298765432");
        // The done item saves, and the wait below treats the screen finishing as the signal that
        // the save is done.
        shadowOf(contact).clickMenuItem(R.id.action_done);

        ProfileTab.waitUntil("the screen to close", contact::isFinishing);
        // The values are read back from the server rather than the screen, to check what was sent.
        GetBusinessProfileDetailsQuery.Business business = ProfileTab.serverBusiness();
        assertEquals("4-9", business.organizationSize());
        assertEquals("Partnership", business.organizationType());
        assertEquals("0298765432", business.landline());
    }

    @Test
    public void aListOpenWhenTheScreenTurnsClosesAndTheSizeIsStillChosen() throws IOException {
        ProfileTab.open();
        // Built directly with a controller, unlike openFrom, so it can be recreated.
        ActivityController<ProfileContactDetailsActivity> screen =
                Robolectric.buildActivity(ProfileContactDetailsActivity.class).setup();
        ProfileTab.waitUntil("the stored contact", () -> "Sam Rivers".equals(ProfileTab.text(screen.get(), R.id.userName)));
        ProfileTab.tap(ProfileTab.find(screen.get().getWindow().getDecorView(), R.id.organization_size));
        ProfileTab.waitUntil("the size list", () -> selector(screen.get()) != null);

        // After recreation the old sheet must be gone, and choosing from a newly opened list must
        // still set the size.
        screen.recreate();
        ProfileTab.waitUntil("the list closed", () -> selector(screen.get()) == null);
        choose(screen.get(), R.id.organization_size, "4-9");
    }

    private static void choose(ProfileContactDetailsActivity contact, int field, String item) {
        ProfileTab.tap(ProfileTab.find(contact.getWindow().getDecorView(), field));
        // Both the fragment and the item's view must exist, because the list can fill in after the
        // sheet shows.
        ProfileTab.waitUntil(item, () -> selector(contact) != null
                && StartTestSupport.findText(selector(contact).requireView(), item) != null);
        ProfileTab.tap(StartTestSupport.findText(selector(contact).requireView(), item));
        ProfileTab.waitUntil("the chosen " + item, () -> item.equals(ProfileTab.text(contact, field)));
    }

    private static ListSelectorBottomSheetFragment selector(ProfileContactDetailsActivity contact) {
        for (Fragment fragment : contact.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            // Only a list fragment with a created view counts, so one without a view reads as
            // closed. Returns null when there is none.
            if (fragment instanceof ListSelectorBottomSheetFragment && view != null) {
                return (ListSelectorBottomSheetFragment) fragment;
            }
        }
        return null;
    }
}
