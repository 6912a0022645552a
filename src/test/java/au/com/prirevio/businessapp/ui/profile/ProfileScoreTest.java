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

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 53: the link in the hub's header opens the profile score checklist, whose rows open the
 * sections that earn the points.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScoreTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void theChecklistRowsOpenTheirSections() throws IOException {
        MainActivity main = ProfileTab.open();
        TextView header = (TextView) ProfileTab.find(main.getWindow().getDecorView(), R.id.collapse_toolbar_description);
        ClickableSpan link = ((Spanned) header.getText()).getSpans(0, header.getText().length(), ClickableSpan.class)[0];
        link.onClick(header);
        ProfileScoreActivity score = ProfileTab.next(main, ProfileScoreActivity.class);

        RecyclerView checklist = (RecyclerView) ProfileTab.find(score.getWindow().getDecorView(), R.id.profileScoreRecyclerView);
        ProfileTab.waitUntil("the checklist", () -> checklist.getAdapter() != null
                && checklist.getAdapter().getItemCount() >= 5);
        Class<?>[] opened = {BusinessDetailsActivity.class, CredentialsDetailsActivity.class,
                ImageGalleryDetailsActivity.class, ProfileContactDetailsActivity.class};
        for (int row = 1; row <= opened.length; row++) {
            int position = row;
            checklist.scrollToPosition(position);
            ProfileTab.waitUntil("row " + row, () -> checklist.findViewHolderForAdapterPosition(position) != null);
            ProfileTab.tap(checklist.findViewHolderForAdapterPosition(position).itemView);
            assertEquals(opened[row - 1].getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
