package au.com.prirevio.businessapp.ui.create_quote;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.SwitchCompat;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.quotes.QuotingScreens;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 22: the quote form refuses an estimate without a price with its own message.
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
        CreateQuoteActivity form = QuotingScreens.openQuoteForm(main, "5004", "6001", false);
        QuotingScreens.waitUntil("the quote's price", () -> "4200.0".equals(QuotingScreens.text(form, R.id.costText)));

        ((SwitchCompat) form.findViewById(R.id.costEstimateSwitch)).setChecked(true);
        QuotingScreens.type(form, R.id.costText, "");
        QuotingScreens.click(form, R.id.save);

        assertEquals("Please enter a value.", ShadowToast.getTextOfLatestToast());
    }
}
