/*
 * Walks the unique selling points screens. The first point is edited in EditUspActivity, the
 * second is deleted in edit mode, and a new one is added. Each change is awaited on the server's
 * copy of the business. Done on the list is clicked to show the delete buttons and clicked again
 * before the add button is used. save() is the shared path through the edit screen.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.EditUspActivity;
import au.com.prirevio.businessapp.ui.profile.uniquesellingpointsdetails.UspDetailsActivity;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The unique selling points: one edited in its own screen, one deleted in edit mode and a
 * new one added in the slot that the delete freed.
 */
@RunWith(RobolectricTestRunner.class)
public class UniqueSellingPointsTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aPointIsEditedOneDeletedAndOneAdded() throws IOException {
        MainActivity main = ProfileTab.open();
        UspDetailsActivity points = ProfileTab.openFrom(main, R.id.see_all_usp_button, UspDetailsActivity.class);

        // The tap goes to the item container found inside the point's row, which opens the edit
        // screen for that point.
        ProfileTab.tap(ProfileTab.find(ProfileTab.row(points, "Licensed and insured"), R.id.usp_item_container));
        // The edit activity is built from the intent the list started, via ProfileTab.next.
        EditUspActivity edit = ProfileTab.next(points, EditUspActivity.class);
        save(edit, "Licensed, insured and bonded");
        // Index 0 is checked, so the edit must replace the first point in place rather than add a
        // new one.
        ProfileTab.waitUntil("the edited point on the server", () -> ProfileTab.serverBusiness()
                .uniqueSellingPoints().get(0).equals("Licensed, insured and bonded"));

        // Edit mode shows a delete button on each point; the second one is deleted.
        shadowOf(points).clickMenuItem(R.id.action_done);
        // The delete buttons become visible only once edit mode is on, so their visibility is
        // awaited before tapping.
        ProfileTab.waitUntil("the delete button", () -> ProfileTab.find(
                ProfileTab.row(points, "Same-day call-outs"), R.id.btn_delete_usp).getVisibility() == View.VISIBLE);
        ProfileTab.tap(ProfileTab.find(ProfileTab.row(points, "Same-day call-outs"), R.id.btn_delete_usp));
        ProfileTab.waitUntil("the point deleted on the server", () -> !ProfileTab.serverBusiness()
                .uniqueSellingPoints().contains("Same-day call-outs"));

        // Second click on Done, taken before the add button is tapped.
        shadowOf(points).clickMenuItem(R.id.action_done);
        ProfileTab.tap(ProfileTab.find(points.getWindow().getDecorView(), R.id.btn_add_new_usp));
        save(ProfileTab.next(points, EditUspActivity.class), "Free quotes");
        ProfileTab.waitUntil("the added point on the server", () -> ProfileTab.serverBusiness()
                .uniqueSellingPoints().contains("Free quotes"));
        // The server keeps five slots. The edited point comes first, the new one fills the slot
        // the delete freed, and the rest are empty strings, so the whole list is compared, order
        // included.
        assertEquals(Arrays.asList("Licensed, insured and bonded", "Free quotes", "", "", ""),
                ProfileTab.serverBusiness().uniqueSellingPoints());
    }

    /**
     * Types a point into the edit screen and saves it through the Done menu item. It first waits
     * for the word counter to show text, which marks the point as loaded, so the typed text is not
     * replaced by that load. It returns only once the screen is finishing, so callers can check
     * the server straight after.
     */
    private static void save(EditUspActivity edit, String point) {
        EditText text = (EditText) ProfileTab.find(edit.getWindow().getDecorView(), R.id.text_usp);
        ProfileTab.waitUntil("the point loaded", () -> ProfileTab.text(edit, R.id.usp_word_counter).length() > 0);
        text.setText(point);
        shadowOf(edit).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the edit screen to close", edit::isFinishing);
    }
}
