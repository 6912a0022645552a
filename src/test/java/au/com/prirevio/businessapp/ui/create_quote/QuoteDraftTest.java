/*
 * Runs two checks on the quote form against the shared server. An estimate saved with an empty
 * price is refused with a toast. A draft saved after the materials switch is clicked reopens with
 * that switch off. The second test adds its own lead first and, in finally, removes the quotes and
 * the lead it made, so the seed data is back as before.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.widget.SwitchCompat;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.LeadsTab;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment;
import au.com.prirevio.businessapp.ui.quotes.QuotingScreens;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The quote form refuses an estimate without a price with its own message.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteDraftTest extends QuotingScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void anEstimateWithoutAPriceIsRefused() throws IOException {
        MainActivity main = QuotingScreens.openMain();
        // Opens an existing quote from the seed and waits for its price, so the form is filled
        // before the test changes it.
        CreateQuoteActivity form = QuotingScreens.openQuoteForm(main, "5004", "6001", false);
        QuotingScreens.waitUntil("the quote's price", () -> "4200.0".equals(QuotingScreens.text(form, R.id.costText)));

        ((SwitchCompat) form.findViewById(R.id.costEstimateSwitch)).setChecked(true);
        // The price is cleared after the switch is turned on, so the estimate has no value when it
        // is saved.
        QuotingScreens.type(form, R.id.costText, "");
        QuotingScreens.click(form, R.id.save);

        // Read with no wait after the click, so the refusal must come from the save click itself.
        assertEquals("Please enter a value.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDraftWithoutMaterialsReopensWithoutThem() throws Exception {
        // Added before the main screen opens, so the leads it loads include this one.
        LeadsTab.addLead("5961", "Fit a new vanity basin", 1);
        try {
            MainActivity main = QuotingScreens.openMain();
            CreateQuoteActivity form = QuotingScreens.openQuoteForm(main, "5961", null, false);
            QuotingScreens.waitForText(form, "Casey P.");
            QuotingScreens.click(form, R.id.costEstimateSwitch);
            QuotingScreens.type(form, R.id.costText, "300");
            QuotingScreens.click(form, R.id.materialsSwitch);
            QuotingScreens.click(form, R.id.save);
            QuotingScreens.waitUntil("the preview", () -> QuotingScreens.current(form) instanceof PreviewAndSendCreditsFragment);
            // The draft's id from the preview's arguments, used to reopen it.
            String quoteId = QuotingScreens.current(form).getArguments().getString("quoteId");

            CreateQuoteActivity reopened = QuotingScreens.openQuoteForm(main, "5961", quoteId, false);
            QuotingScreens.waitUntil("the draft's price", () -> "300.0".equals(QuotingScreens.text(reopened, R.id.costText)));
            assertFalse(((SwitchCompat) reopened.findViewById(R.id.materialsSwitch)).isChecked());
        } finally {
            // Holds the store's lock while taking out every quote for this lead, so that no draft
            // is left behind when the lead is removed.
            synchronized (StartTestSupport.store()) {
                StartTestSupport.store().table("quotes").removeIf(quote -> "5961".equals(quote.get("job_id").getAsString()));
            }
            LeadsTab.removeLeads(Arrays.asList("5961"));
        }
    }
}
