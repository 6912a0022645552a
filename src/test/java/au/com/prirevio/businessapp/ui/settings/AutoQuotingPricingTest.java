/*
 * Drives the auto-quoting pricing screen the way a user would and then reads the saved result back
 * through the app's own GraphQL API. The test moves from settings to the auto-quoting overview and
 * then to pricing. It ticks "more information needed", switches the seeded fixed price to an
 * hourly rate of 3 hours and ticks the materials box. It then edits the additional comment on its
 * own screen and saves. Robolectric never starts an activity for itself, so the test builds the
 * comments screen from the intent pricing launched. It then hands that screen's result back to
 * pricing by hand before saving.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import au.com.prirevio.business.GetAutoQuotingInfoQuery;
import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.autoquoting.AutoQuotingActivity;
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.AutoQuotingPricingActivity;
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.additionalcomments.AutoQuotingAdditionalCommentsActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The auto-quoting pricing (fixed or hourly, materials included), with its additional comments
 * edited on their own screen, saved to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoQuotingPricingTest extends SettingsScreens {

    /**
     * Runs after every test, so whatever this test left pending is waited on before the next test
     * begins.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void moreInformationAndANewCommentAreSaved() throws IOException {
        // The cost estimate view lays itself out again on every layout; a device runs that once a
        // vsync, where the host's default runs the next frame at once, so idling never ends.
        ShadowChoreographer.setPaused(true);
        // Each openRow step opens the next screen by tapping the named row on the one before it,
        // so these three calls must run in this order.
        SettingsActivity settings = SettingsScreens.open("Auto quoting");
        AutoQuotingActivity aq = SettingsScreens.openRow(settings, "Auto quoting", AutoQuotingActivity.class);
        AutoQuotingPricingActivity pricing = SettingsScreens.openRow(aq, "Pricing", AutoQuotingPricingActivity.class);
        // The text the seed stores as the business's additional comment, which the test later
        // clicks to open the comments screen.
        String seeded = "Happy to help - we can usually come out this week.";
        // Seeing the seeded comment is the sign that the screen's data has loaded, so the layout
        // checks below run against real content.
        StartTestSupport.waitUntil("the comment", () -> StartTestSupport.showsText(pricing, seeded));
        // The cost estimate opens the screen, and the seeded fixed price's unit reads beside its field.
        assertEquals(0, SettingsScreens.find(pricing, R.id.cost_estimate_view).getTop());
        View price = SettingsScreens.find(pricing, R.id.price_input);
        TextView unit = (TextView) SettingsScreens.find(price, R.id.right_desc_text_view);
        assertEquals("inc. GST", unit.getText().toString());
        // The unit sits to the right of the price field, so its left edge is at or past the
        // field's right edge.
        assertTrue(unit.getLeft() >= SettingsScreens.find(price, R.id.input_text).getRight());
        // Ticking this box is what makes informationNeeded true on the server.
        SettingsScreens.tap(SettingsScreens.find(SettingsScreens.find(pricing, R.id.more_info_needed_view), R.id.tick_button));
        // The seeded fixed price becomes an hourly one, materials included.
        SettingsScreens.click(pricing, "Hourly rate");
        // The hourly form holds the hours field and its own tick box, which is the materials box
        // checked below.
        View estimate = SettingsScreens.find(pricing, R.id.cost_estimate_custom_view);
        ((EditText) SettingsScreens.find(SettingsScreens.find(estimate, R.id.hour_input), R.id.input_text)).setText("3");
        // Ticking the materials box is what makes materials true on the server.
        SettingsScreens.tap(SettingsScreens.find(estimate, R.id.tick_button));
        // Clicking the comment row starts the comments screen rather than editing the comment in
        // place.
        SettingsScreens.click(pricing, seeded);
        // The intent the pricing screen asked the system to start. The test both checks it and
        // uses it to build the next screen.
        Intent request = SettingsScreens.started(pricing);
        assertEquals(AutoQuotingAdditionalCommentsActivity.class.getName(), request.getComponent().getClassName());
        // The comments screen is built from the very intent pricing sent, so it receives whatever
        // extras pricing put in it.
        AutoQuotingAdditionalCommentsActivity comments = Robolectric.buildActivity(AutoQuotingAdditionalCommentsActivity.class, request).setup().get();
        ((EditText) SettingsScreens.find(comments, R.id.comments_text_view)).setText("Call us for a same-day visit.");
        SettingsScreens.tap(SettingsScreens.find(comments, R.id.toolbar_save_button));
        // Delivers the comments screen's result code and data to pricing against the original
        // request, as the system would when that screen closes.
        shadowOf(pricing).receiveResult(request, shadowOf(comments).getResultCode(), shadowOf(comments).getResultIntent());
        StartTestSupport.waitUntil("the new comment", () -> StartTestSupport.showsText(pricing, "Call us for a same-day visit."));
        // Saving closes the screen once the server has answered, which the wait below relies on.
        SettingsScreens.tap(SettingsScreens.find(pricing, R.id.toolbar_save_button));
        StartTestSupport.waitUntil("the screen to close", pricing::isFinishing);
        // blockingFirst waits for the query's first emission, so the assertions below see what the
        // server now holds.
        GetAutoQuotingInfoQuery.AutoQuoter server = PrirevioApp.Companion.getAppComponent().graphqlAPI()
                .getAutoQuotingInfo().blockingFirst().data().autoQuoter();
        assertEquals(true, server.informationNeeded());
        assertEquals("Call us for a same-day visit.", server.message());
        assertEquals("180", server.price());
        assertEquals(true, server.hourlyQuote());
        assertEquals(false, server.fixedQuote());
        // The hours come back as the string the test typed into the hours field.
        assertEquals("3", server.hours());
        assertEquals(true, server.materials());
    }
}
