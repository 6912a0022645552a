package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.businessdetails.BusinessDetailsActivity;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The older profile shows the business with its score, rating and review count over the
 * profile's sections, and a section's row opens its screen. Its way in is
 * NewReviewsActivity.showProfile() (the reviews navigation graph); here it is shown in the main
 * screen's content, whose toolbar holds the credits and settings views it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderProfileTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aSectionsRowOpensItsScreen() throws IOException {
        MainActivity main = ProfileTab.open();
        main.getSupportFragmentManager().beginTransaction().hide(main.getVisibleFragment())
                .add(R.id.main_content, new NewProfileFragment()).commitNow();
        ProfileTab.waitUntil("the business", () -> StartTestSupport.showsText(main, ProfileTab.BUSINESS_NAME));
        assertTrue(StartTestSupport.showsText(main, main.getString(R.string.profile_score_label)));
        assertTrue(StartTestSupport.showsText(main, main.getString(R.string.review_heading)));

        ProfileTab.tap(ProfileTab.row(main, "Business details"));
        ProfileTab.next(main, BusinessDetailsActivity.class);
    }

    @Test
    public void aNewSectionsListHasItsRowsBeforeAnyReload() throws IOException {
        MainActivity main = ProfileTab.open();
        // With both flags at their default (true) the business rows are there at once.
        assertTrue(new NewProfileAdapter(main).getItemCount() >= 3);
    }

    @Test
    public void theClosedProfileNoLongerListensForProfileChanges() throws IOException {
        MainActivity main = ProfileTab.open();
        NewProfileFragment profile = new NewProfileFragment();
        main.getSupportFragmentManager().beginTransaction().hide(main.getVisibleFragment())
                .add(R.id.main_content, profile).commitNow();
        ProfileTab.waitUntil("the business", () -> StartTestSupport.showsText(main, ProfileTab.BUSINESS_NAME));
        main.getSupportFragmentManager().beginTransaction().remove(profile).commitNow();

        List<?> listeners = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mProfileUpdateListeners");
        assertFalse(listeners.contains(profile));
    }
}
