/*
 * Exercises a quote's details screen against the seeded store: the call and message actions, the
 * menu's refund, marking the quote won with its info pages, archiving, and the price shown when
 * the hours field is empty. Both tests change the store's quote 6001 and put it back in a finally
 * block, because other tests open that quote from the active list. The won-info part also stores
 * the choice that keeps that screen from showing again.
 */
package au.com.prirevio.businessapp.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsActivity;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A quote opened from the dashboard shows its job; further down, calling the customer dials the
 * number and reveals it to the business, Message opens the chat, and the quote can be refunded, marked won
 * (with the won info) and archived.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteDetailsTest extends QuotingScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theCustomerIsCalledAndTheQuoteRefundedMarkedWonAndArchived() throws IOException {
        // The job's title on screen means the quote's details have loaded.
        QuoteDetailsActivity details = QuotesTab.open().openQuote("Jordan L");
        QuotingScreens.waitForText(details, "Bathroom renovation plumbing");
        try {
            QuotingScreens.click(details, R.id.btn_call);
            // getNextStartedActivity takes the dial intent off the started list, so the chat check
            // below sees only what Message starts.
            Intent dial = shadowOf(details).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            // The number is dialled as a tel: URI, which opens the dialer rather than placing the
            // call.
            assertEquals("tel:0466222333", dial.getData().toString());
            QuotingScreens.click(details, R.id.txt_message);
            assertEquals(ChatActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

            // Clicks the menu item with id Menu.FIRST. The wait asks only that some alert dialog
            // has appeared.
            shadowOf(details).clickMenuItem(Menu.FIRST);
            QuotingScreens.waitUntil("the refund confirmation", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

            // Marking won starts the won info screen and hides the button on the details.
            QuotingScreens.click(details, R.id.markAsWonButton);
            WonInfoActivity won = QuotingScreens.next(details, WonInfoActivity.class);
            assertEquals(View.GONE, details.findViewById(R.id.markAsWonButton).getVisibility());

            // The won info's second page, asked not to show again, closes and stays away.
            StartTestSupport.swipeLeft(won.mPager);
            // The host draws no frames: each turn steps the page's settling as a frame's drawing does.
            StartTestSupport.waitWhileTimePasses("the last page", () -> {
                won.mPager.computeScroll();
                // Settled when the pager has scrolled exactly one width, so the second page fills
                // the view; a 480-pixel pager has settled at scrollX 480.
                return won.mPager.getScrollX() == won.mPager.getWidth();
            });
            // The don't-show-again text is looked up from its string resource, so the tap finds it
            // whatever its wording.
            StartTestSupport.tap(StartTestSupport.findText(won.mPager, won.getString(R.string.won_info_dont_show_again)));
            QuotingScreens.click(won, R.id.okButton);
            assertTrue(won.isFinishing());
            // True is passed in, so a false answer here can only come from the choice stored by
            // the tap above.
            assertFalse(Prefs.INSTANCE.showWonConfScreen(true));

            QuotingScreens.click(details, R.id.markAsArchivedButton);
            // isShown turns false when the button or any parent is hidden, which archiving the
            // quote does.
            QuotingScreens.waitUntil("the archive", () -> !details.findViewById(R.id.markAsArchivedButton).isShown());
        } finally {
            // The other tests find the quote among the active ones.
            for (JsonObject quote : StartTestSupport.store().table("quotes")) {
                // The quote is matched by its id string, not by what it shows.
                if ("6001".equals(quote.get("id").getAsString())) {
                    // Runs even when an assertion above fails, so the quote is back among the
                    // active ones for the other tests.
                    quote.addProperty("archived", false);
                }
            }
        }
    }

    @Test
    public void aQuoteWithAPriceAndEmptyHoursShowsThePrice() throws IOException {
        // The store must hold quote 6001; with no match jordans stays null and the addProperty
        // below throws.
        JsonObject jordans = null;
        for (JsonObject quote : StartTestSupport.store().table("quotes")) {
            if ("6001".equals(quote.get("id").getAsString())) {
                jordans = quote;
            }
        }
        // An empty hours string alongside the quote's price is the case under test.
        jordans.addProperty("hours", "");
        try {
            QuoteDetailsActivity details = QuotesTab.open().openQuote("Jordan L");
            // The price is written with a dollar sign and two decimals, so a price of 4200 shows
            // as $4200.00.
            QuotingScreens.waitForText(details, "$4200.00");
        } finally {
            // Puts hours back as JSON null, so later tests do not see the empty string.
            jordans.add("hours", JsonNull.INSTANCE);
        }
    }
}
