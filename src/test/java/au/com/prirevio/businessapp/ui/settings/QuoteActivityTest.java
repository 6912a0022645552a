/*
 * Logs the seed account in, builds the quote-activity screen directly rather than through the
 * settings menu, and checks that the balance text arrives from the server and that the last-quote
 * line carries its fixed prefix; the After hook lets outstanding answers settle before the next
 * test.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.settings.quoteactivity.QuoteActivityActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The quote-activity screen: the account's credit balance and when its last quote went out.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest extends SettingsScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theBalanceAndTheLastQuoteAreShown() throws IOException {
        SettingsScreens.logIn();
        QuoteActivityActivity screen = Robolectric.buildActivity(QuoteActivityActivity.class).setup().get();
        // The balance comes in with a server answer after setup, so it is polled for instead of
        // read once.
        StartTestSupport.waitUntil("the balance", () -> StartTestSupport.showsText(screen, "Current balance: 12 credits"));
        String last = ((TextView) SettingsScreens.find(screen, R.id.txt_last_quote_info)).getText().toString();
        // Only the prefix is fixed, so only it is asserted; the whole line is the failure message,
        // so a mismatch shows what was on screen.
        assertTrue(last, last.startsWith("Last quote sent "));
    }
}
