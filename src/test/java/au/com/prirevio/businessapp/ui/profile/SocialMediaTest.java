/*
 * Checks the social media editor opened from the profile hub. One test saves a new Instagram link,
 * then reads the business back from the server to see both the new link and the Facebook link that
 * was already there. The other seeds a Facebook link into the server's store first, then checks
 * that typing into an empty platform's field enables the Done item. Both tests wait for the saved
 * links to fill the Facebook field before typing, so the typed text goes into an already loaded
 * form.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.socialmediadetails.SocialMediaDetailsActivity;
import au.com.prirevio.standin.Store;

import com.google.gson.JsonParser;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The social media links, edited from the hub and saved with the ones already there.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaTest {

    /**
     * Link typed into the Instagram field and expected back from the server under the platform
     * "instagram".
     */
    private static final String INSTAGRAM = "https://instagram.test/bondiplumbing";

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aNewLinkIsSavedBesideTheOldOne() throws IOException {
        MainActivity main = ProfileTab.open();
        SocialMediaDetailsActivity links =
                ProfileTab.openFrom(main, R.id.edit_social_media_button, SocialMediaDetailsActivity.class);
        EditText facebook = (EditText) ProfileTab.find(links.getWindow().getDecorView(), R.id.et_facebook);
        // A non-empty Facebook field marks that the existing links have loaded, so the seeded
        // business must already hold a Facebook link.
        ProfileTab.waitUntil("the saved links", () -> facebook.getText().length() > 0);

        ((EditText) ProfileTab.find(links.getWindow().getDecorView(), R.id.et_instagram)).setText(INSTAGRAM);
        // Saving is a toolbar menu item, clicked through the Robolectric shadow rather than by a
        // view tap.
        shadowOf(links).clickMenuItem(R.id.action_done);

        // The screen finishing is taken as the sign that the save has gone through before the
        // server is read.
        ProfileTab.waitUntil("the screen to close", links::isFinishing);
        boolean instagram = false;
        boolean facebookKept = false;
        // Reads the business fresh from the server, so the check covers what was sent, not what
        // the screen holds.
        for (GetBusinessProfileDetailsQuery.SocialMediaLink link : ProfileTab.serverBusiness().socialMediaLinks()) {
            instagram |= "instagram".equals(link.platform()) && INSTAGRAM.equals(link.url());
            // The kept Facebook link is compared with the field's text, so the link that was
            // loaded must come back unchanged.
            facebookKept |= "facebook".equals(link.platform()) && facebook.getText().toString().equals(link.url());
        }
        assertTrue(instagram);
        assertTrue(facebookKept);
    }

    @Test
    public void typingALinkForANewPlatformEnablesSave() throws IOException {
        Store store = StartTestSupport.store();
        // Adds a socialMediaLinks array holding one Facebook link to the first user's business in
        // the store. The form then opens with a saved link, and LinkedIn is an empty platform.
        store.business(store.users.get(0)).add("socialMediaLinks", JsonParser.parseString(
                "[{\"platform\": \"facebook\", \"url\": \"https://facebook.test/bondiplumbing\"}]"));
        MainActivity main = ProfileTab.open();
        SocialMediaDetailsActivity links =
                ProfileTab.openFrom(main, R.id.edit_social_media_button, SocialMediaDetailsActivity.class);
        EditText facebook = (EditText) ProfileTab.find(links.getWindow().getDecorView(), R.id.et_facebook);
        ProfileTab.waitUntil("the saved links", () -> facebook.getText().length() > 0);

        EditText linkedin = (EditText) ProfileTab.find(links.getWindow().getDecorView(), R.id.et_linkedin);
        // Focus is requested before typing, as a user's edit would do; the Done item is checked
        // straight after, with no wait.
        linkedin.requestFocus();
        linkedin.setText("https://linkedin.test/bondiplumbing");
        assertTrue(shadowOf(links).getOptionsMenu().findItem(R.id.action_done).isEnabled());
    }
}
