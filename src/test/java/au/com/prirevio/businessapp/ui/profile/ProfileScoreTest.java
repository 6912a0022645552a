/*
 * Resets the first user's avatar to the seed's value, follows the link in the hub header to the
 * score checklist, and checks that the logo row scores 0/10. Rows 1 to 4 must each start the
 * screen listed in opened, in that order.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.contactdetails.ProfileContactDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.credentialsdetails.CredentialsDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.imagegallerydetails.ImageGalleryDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.profilescore.ProfileScoreActivity;
import au.com.prirevio.standin.Store;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The link in the hub's header opens the profile score checklist, where a business without
 * a logo earns none of the logo's points, and whose rows open the sections that earn the points.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScoreTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        // Runs after every test, so whatever StartTestSupport.waitForAnswers waits on is settled
        // before the next test.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theChecklistRowsOpenTheirSections() throws IOException {
        // No logo, as the seed has it (another test may have uploaded one).
        StartTestSupport.store().users.get(0).record.add("avatar", Store.loadSeed(null).users.get(0).record.get("avatar"));
        MainActivity main = ProfileTab.open();
        TextView header = (TextView) ProfileTab.find(main.getWindow().getDecorView(), R.id.collapse_toolbar_description);
        // Takes the first ClickableSpan in the header text and calls onClick directly, rather than
        // simulating a touch on the span.
        ClickableSpan link = ((Spanned) header.getText()).getSpans(0, header.getText().length(), ClickableSpan.class)[0];
        link.onClick(header);
        ProfileScoreActivity score = ProfileTab.next(main, ProfileScoreActivity.class);

        RecyclerView checklist = (RecyclerView) ProfileTab.find(score.getWindow().getDecorView(), R.id.profileScoreRecyclerView);
        // At least five rows are needed: the logo's row plus the four opened below.
        ProfileTab.waitUntil("the checklist", () -> checklist.getAdapter() != null
                && checklist.getAdapter().getItemCount() >= 5);
        ProfileTab.waitUntil("the logo's row", () -> checklist.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is the logo's row; with no avatar it earns 0 of its 10 points.
        assertEquals("0/10", ((TextView) ProfileTab.find(checklist.findViewHolderForAdapterPosition(0).itemView, R.id.item_point)).getText().toString());
        Class<?>[] opened = {BusinessDetailsActivity.class, CredentialsDetailsActivity.class,
                ImageGalleryDetailsActivity.class, ProfileContactDetailsActivity.class};
        // Row r maps to opened[r - 1]. getNextStartedActivity also removes the intent it returns,
        // so each tap is checked against only its own start.
        for (int row = 1; row <= opened.length; row++) {
            // position is an effectively final copy of row for the lambdas.
            int position = row;
            // Scrolling first lets the row get bound before the test looks for its view holder.
            checklist.scrollToPosition(position);
            ProfileTab.waitUntil("row " + row, () -> checklist.findViewHolderForAdapterPosition(position) != null);
            ProfileTab.tap(checklist.findViewHolderForAdapterPosition(position).itemView);
            assertEquals(opened[row - 1].getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
