/*
 * Checks the Profile tab's business hub against the shared local server: the payment logos' size,
 * the avatar upload from the gallery, the browser intent for the public profile, and a portfolio
 * of extra photos. Upload and browser results are read back through ProfileTab.serverBusiness()
 * and the shadow's started intents. The portfolio test changes the store's business JSON directly
 * and puts back a deep copy in finally, because every test in the class shares that store.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import au.com.prirevio.standin.StandInServer;
import au.com.prirevio.standin.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Objects;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Profile tab shows the business hub, and a photo picked from the gallery
 * becomes the business's avatar (sent to the storage URL the server signs); View profile opens the
 * public profile in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessHubTest {

    /**
     * Set up once, so every test in the class shares the same server and store.
     */
    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    /**
     * Lets pending answers finish, so one test's requests cannot reach the next.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theHubShowsTheBusinessAndTakesANewAvatar() throws IOException {
        // The user has seen the Prirevio Now intro: the Leads tab opens no tutorial whose result,
        // never given here, would take the gallery's answer meant for the hub.
        Prefs.INSTANCE.setPrirevioNowIntroShown(true);
        MainActivity main = ProfileTab.open();
        // Read before the pick so that the wait below can tell when the URL changes; it is null if
        // the business has no avatar yet.
        String before = avatarUrl();
        // The accepted payment methods show small logos beside their names.
        View logo = ProfileTab.find(main.getWindow().getDecorView(), R.id.payment_method_image);
        // The logo must be drawn but stay small: in a 1080-pixel-wide window its width has to fall
        // between 1 and 269 pixels.
        assertTrue(logo.getWidth() > 0 && logo.getWidth() < main.getWindow().getDecorView().getWidth() / 4);

        // The avatar button's pick is answered with an intent whose data is a photo Uri made by
        // ProfileTab.photo.
        ProfileTab.pickFromGallery(main, R.id.edit_profile_avatar_btn,
                new Intent().setData(ProfileTab.photo(main, "avatar.jpg")));

        String uploaded = main.getString(R.string.profile_image_upload_success);
        ProfileTab.waitUntil("the upload message", () -> StartTestSupport.showsText(main, uploaded));
        // Objects.equals copes with a null earlier URL, so a first avatar also counts as a change.
        ProfileTab.waitUntil("the new avatar on the server", () -> !Objects.equals(before, avatarUrl()));
        assertNotNull(avatarUrl());
    }

    @Test
    public void viewProfileOpensThePublicProfileInTheBrowser() throws IOException {
        MainActivity main = ProfileTab.open();
        ProfileTab.tap(ProfileTab.find(main.getWindow().getDecorView(), R.id.public_profile_button));
        Intent browse = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        // Only the end of the address is checked, which ties the public profile path to the
        // business's slug.
        assertTrue(browse.getDataString().endsWith("/b/bondi-plumbing-co"));
    }

    @Test
    public void aGalleryOfEightPhotosShowsTheEighthToo() throws IOException {
        // Stays null if no user has the seed email, and the copy on the next lines then fails with
        // a NullPointerException.
        JsonObject business = null;
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) business = StartTestSupport.store().business(u);
        }
        // A deep copy of the seeded photos, kept so that finally can restore them for the other
        // tests.
        JsonArray seeded = business.getAsJsonArray("portfolios").deepCopy();
        String url = System.getProperty(StandInServer.SETTING) + "/uploads/seed-kitchen-tap.png";
        // Adds eight photos with ids 9101 to 9108 and positions 1 to 8, all pointing at one
        // uploaded image on the server.
        for (int i = 1; i <= 8; i++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", 9100 + i);
            photo.addProperty("name", "portfolio");
            photo.addProperty("original", url);
            photo.addProperty("thumb", url);
            photo.addProperty("position", i);
            photo.addProperty("photoType", "portfolio");
            business.getAsJsonArray("portfolios").add(photo);
        }
        try {
            MainActivity main = ProfileTab.open();
            View hub = main.getWindow().getDecorView();
            ((RecyclerView) ProfileTab.find(hub, R.id.business_hub_recyclerview)).scrollToPosition(2);
            // Adapter position 7 is the eighth photo, counting from zero.
            ProfileTab.waitUntil("the eighth photo", () -> ProfileTab.find(hub, R.id.recycler_view_portfolio) != null
                    && ((RecyclerView) ProfileTab.find(hub, R.id.recycler_view_portfolio)).findViewHolderForAdapterPosition(7) != null);
            View eighth = ((RecyclerView) ProfileTab.find(hub, R.id.recycler_view_portfolio)).findViewHolderForAdapterPosition(7).itemView;
            assertEquals(View.VISIBLE, ProfileTab.find(eighth, R.id.photo_thumbnail).getVisibility());
        } finally {
            // Replaces the portfolios array with the saved copy, removing the eight added photos
            // even if an assertion failed.
            business.add("portfolios", seeded);
        }
    }

    private static String avatarUrl() {
        GetBusinessProfileDetailsQuery.Avatar avatar = ProfileTab.serverBusiness().avatar();
        // Null when the server has no avatar, which keeps the comparison above free of a
        // NullPointerException.
        return avatar == null ? null : avatar.url();
    }
}
