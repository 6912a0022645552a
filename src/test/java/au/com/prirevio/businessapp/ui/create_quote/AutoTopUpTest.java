/*
 * Takes one draft through its whole life against the shared server. It is written with an hourly
 * estimate and saved, then reopened with a short balance and auto top-up on, then previewed and
 * paid through the auto top-up screen. The quote id read from the first preview links the reopened
 * form to the confirmation. The server's credit settings are changed for the second half of the
 * test and set back in finally.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationActivity;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendAutoTopUpFragment;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment;
import au.com.prirevio.businessapp.ui.quotes.QuotingScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A quote written with an hourly estimate is saved as a draft and reopens with its
 * price and hours; once the balance is short, with auto top-up on and a card on file, it goes to
 * the auto top-up preview (balance after the default pack, the pack's price on the card), shows
 * its preview, and is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoTopUpTest extends QuotingScreens {

    /**
     * Runs after each test so that answers still on their way land before the next test's set-up.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aDraftReopensAndIsSentWithAutoTopUp() throws Exception {
        MainActivity main = QuotingScreens.openMain();
        CreateQuoteActivity form = QuotingScreens.openQuoteForm(main, "5001", null, false);
        QuotingScreens.waitForText(form, "Priya N.");
        QuotingScreens.click(form, R.id.costEstimateSwitch);
        QuotingScreens.click(form, R.id.hourlyButton);
        QuotingScreens.type(form, R.id.costText, "45");
        QuotingScreens.type(form, R.id.hoursText, "3");
        QuotingScreens.click(form, R.id.save);
        QuotingScreens.waitUntil("the preview", () -> QuotingScreens.current(form) instanceof PreviewAndSendCreditsFragment);
        // The saved draft's id, which the preview fragment receives in its arguments.
        String quoteId = QuotingScreens.current(form).getArguments().getString("quoteId");

        // A balance of 2 with auto recharge on is what sends the second save to the auto top-up
        // screen.
        QuotingScreens.setQuotingCredit("{\"quoting_credit_balance\":\"2\",\"auto_recharge\":true}");
        try {
            CreateQuoteActivity reopened = QuotingScreens.openQuoteForm(main, "5001", quoteId, false);
            // Typed as 45 and 3, the values are shown back as 45.0 and 3.0.
            QuotingScreens.waitUntil("the draft's price", () -> "45.0".equals(QuotingScreens.text(reopened, R.id.costText)));
            assertEquals("3.0", QuotingScreens.text(reopened, R.id.hoursText));
            QuotingScreens.click(reopened, R.id.save);

            QuotingScreens.waitUntil("the auto top-up preview",
                    () -> QuotingScreens.current(reopened) instanceof PreviewAndSendAutoTopUpFragment);
            // 2 credits, plus the default pack's 10, less the quote's 3.
            QuotingScreens.waitUntil("the balance after",
                    () -> "9 credits".equals(QuotingScreens.text(reopened, R.id.tv_balance_after_value)));
            assertEquals("Your card ending in 4242 will be charged $40.00", QuotingScreens.text(reopened, R.id.tv_card_charge));

            QuotingScreens.click(reopened, R.id.action_preview_quote);
            QuotingScreens.waitForText(reopened, "This quote costs 3 credits");
            // The preview is a dialog, found as the last one shown.
            Dialog preview = ShadowDialog.getLatestDialog();
            // Goes through tap, so the close button must be visible and show something before it
            // is clicked.
            StartTestSupport.tap(preview.findViewById(R.id.closeButton));
            QuotingScreens.waitUntil("the preview closed", () -> !preview.isShowing());
            QuotingScreens.click(reopened, R.id.btn_pay_now);
            QuoteConfirmationActivity confirmation = QuotingScreens.next(reopened, QuoteConfirmationActivity.class);
            // The confirmation is for the same draft, not for a new quote.
            assertEquals(quoteId, confirmation.getIntent().getStringExtra("quoteId"));
        } finally {
            QuotingScreens.setQuotingCredit("{\"quoting_credit_balance\":\"12\",\"auto_recharge\":false}");
        }
    }
}
