/*
 * Drives the settings menu as a user reaches it through SettingsScreens.open, then follows its
 * rows: the sync row that appears only once the server allows it, the help link, the terms,
 * privacy and about pages, the delete-account flow, and the in-app purchase test screen opened on
 * its own. Each row is tapped with click or openRow, and the launch it causes is read with started
 * or next. Each of those reads takes the oldest launch not yet read, so a test must take every
 * launch in the order the taps caused them. The delete test checks its outcome on the server's own
 * user record.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.WebViewActivity;
import au.com.prirevio.businessapp.ui.settings.about.AboutActivity;
import au.com.prirevio.businessapp.ui.settings.delete_account.DeleteAccountActivity;
import au.com.prirevio.businessapp.ui.settings.terms.TermsAndConditionsActivity;
import au.com.prirevio.businessapp.util.billing_client.IAPTestingActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings menu and its sync row, help, terms, privacy and about,
 * deleting the account, and the in-app purchase screen behind its flag.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest extends SettingsScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theMenuShowsTheOwnersRowsAndTheSyncRowOnceMissionControlAllowsIt() throws IOException {
        // Opening on the Notifications row waits only for the menu to bind; the sync row is
        // awaited on its own, since it is added only after the server's answer allows it.
        SettingsActivity settings = SettingsScreens.open("Notifications");
        StartTestSupport.waitUntil("the sync row", () -> StartTestSupport.showsText(settings, "Sync accounts"));
        assertTrue(StartTestSupport.showsText(settings, "Auto quoting"));
        // Scrolled down to the last row, About shows; IAP_TESTING is off, so its row below About stays hidden.
        SettingsScreens.find(settings, "Delete account");
        assertTrue(StartTestSupport.showsText(settings, "About"));
        assertFalse(StartTestSupport.showsText(settings, "In app purchase"));
    }

    @Test
    public void helpTermsPrivacyAndAboutOpenTheirPages() throws IOException {
        SettingsActivity settings = SettingsScreens.open("About");
        SettingsScreens.click(settings, "Help");
        // Help starts no screen of the app: started returns the view intent the row fires for the
        // help address, which is checked by its action and data.
        Intent help = SettingsScreens.started(settings);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://help.service.example/", help.getData().toString());

        // Each openRow taps the row on the same settings screen, which stays open, and builds the
        // screen from the intent it started, so the pages are opened one after another from one
        // menu.
        TermsAndConditionsActivity terms = SettingsScreens.openRow(settings, "Terms and conditions", TermsAndConditionsActivity.class);
        WebView page = (WebView) SettingsScreens.find(terms, R.id.webView);
        assertTrue(page.isShown());
        // The terms page loads its address from a string resource, so the test compares against
        // that same resource rather than a literal.
        assertEquals(terms.getString(R.string.terms_url), shadowOf(page).getLastLoadedUrl());
        WebViewActivity privacy = SettingsScreens.openRow(settings, "Privacy policy", WebViewActivity.class);
        // The privacy page reuses the generic web screen; its address travels in the web_url
        // extra, which is what is checked instead of a loaded page.
        assertEquals("https://www.service.example/privacy", privacy.getIntent().getStringExtra("web_url"));

        AboutActivity about = SettingsScreens.openRow(settings, "About", AboutActivity.class);
        // The version text is filled in after the screen starts, so it is awaited.
        StartTestSupport.waitUntil("the version", () -> StartTestSupport.showsText(about, "Version 5.7.5"));
    }

    @Test
    public void anAccountWithAnActivePlanGoesToReviewInsteadOfBeingDeleted() throws IOException {
        SettingsActivity settings = SettingsScreens.open("Delete account");
        DeleteAccountActivity delete = SettingsScreens.openRow(settings, "Delete account", DeleteAccountActivity.class);
        // The seed's plan is active, so the server answers "not eligible".
        assertFalse(delete.getIntent().getBooleanExtra("eligible_for_deletion", true));
        // With the account not eligible, tapping through asks the server to put it under review
        // instead of deleting it; both the screen's text and the server's record are checked.
        SettingsScreens.click(delete, "I understand");
        StartTestSupport.waitUntil("the review state", () -> StartTestSupport.showsText(delete, "Account under review"));
        // The flag is read back from the server's user record rather than from the app, so the
        // request must have reached the server.
        assertTrue(SettingsScreens.serverUser().get("account_under_deletion_review").getAsBoolean());
    }

    @Test
    public void withoutPlayBillingTheTestScreenReportsTheStoreError() throws IOException {
        // The purchase screen is built directly, because its menu row stays hidden while
        // IAP_TESTING is off.
        SettingsScreens.logIn();
        IAPTestingActivity screen = Robolectric.buildActivity(IAPTestingActivity.class).setup().get();
        SettingsScreens.tap(SettingsScreens.find(screen, R.id.fetch_all_products));
        // Without Play Billing the product fetch fails and the screen reports it in a dialog; the
        // wait polls for any dialog to appear.
        StartTestSupport.waitUntil("the store error", () -> ShadowDialog.getLatestDialog() != null);
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title_textview);
        assertEquals("Google Play error", title.getText().toString());
        // No products came back, so the description stays empty.
        assertEquals("", ((TextView) SettingsScreens.find(screen, R.id.products_desc)).getText().toString());
    }
}
