/*
 * Opens the form for a lead that can be quoted for free, turns on the site inspection switch and
 * saves. The free quote screen must show its texts, and sending must lead straight to the
 * confirmation screen with no payment step in between.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationActivity;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.freequote.FreeQuoteFragment;
import au.com.prirevio.businessapp.ui.quotes.QuotingScreens;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A lead that can be quoted for free goes from the form to the free quote screen, which
 * shows what the quote costs and what the customer receives, and is sent without paying.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeQuoteTest extends QuotingScreens {

    /**
     * Waits for the shared server's answers after each test so none of them reach the next test's
     * screens.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aFreeQuoteIsSentWithoutPaying() throws IOException {
        MainActivity main = QuotingScreens.openMain();
        CreateQuoteActivity form = QuotingScreens.openQuoteForm(main, "5003", null, true);
        QuotingScreens.waitForText(form, "Alex K.");

        QuotingScreens.click(form, R.id.siteInspectionSwitch);
        QuotingScreens.click(form, R.id.save);

        // Saving leads to the free quote screen rather than to the credits preview.
        QuotingScreens.waitUntil("the free quote screen", () -> QuotingScreens.current(form) instanceof FreeQuoteFragment);
        QuotingScreens.waitForText(form, "This quote is free");
        QuotingScreens.waitForText(form, "This is what Alex will receive");
        QuotingScreens.click(form, R.id.btn_send);

        // Reaching the confirmation screen is the test's last check.
        QuotingScreens.next(form, QuoteConfirmationActivity.class);
    }
}
