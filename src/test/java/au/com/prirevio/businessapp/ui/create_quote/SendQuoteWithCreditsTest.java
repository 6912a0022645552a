/*
 * Plays the store's part in a credit purchase by hand. After the preview asks for products, the
 * test hands the presenter two products built from JSON, chooses the 20-credit pack in the pack
 * dialog, presses pay, and only then reports a paid purchase to the app's billing client. Until
 * that report nothing is started and the balance stays at 1; after it the quote is sent, and the
 * server's balance and last payment are checked. The server's balance is set to 1 at the start and
 * back to 12 in finally.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.create_quote.confirmation.QuoteConfirmationActivity;
import au.com.prirevio.businessapp.ui.jobs.previewandsend.PreviewAndSendCreditsFragment;
import au.com.prirevio.businessapp.ui.quotes.QuotingScreens;
import au.com.prirevio.businessapp.util.billing_client.IAPBillingClient;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seed's draft, previewed with too few credits, offers the store's ten credit
 * pack, which the pack dialog changes to the 20; Play Billing leaves the purchase unpaid until this
 * test's own call pays it, and then the pack's credits and bonus are bought at its price, the quote
 * is sent with them and the confirmation names job and customer.
 */
@RunWith(RobolectricTestRunner.class)
public class SendQuoteWithCreditsTest extends QuotingScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aCreditPackIsBoughtAndTheQuoteSent() throws Exception {
        MainActivity main = QuotingScreens.openMain();
        // One credit is too few for this quote, so the preview offers a pack.
        QuotingScreens.setQuotingCredit("{\"quoting_credit_balance\":\"1\"}");
        try {
            CreateQuoteActivity form = QuotingScreens.openQuoteForm(main, "5002", "6002", false);
            QuotingScreens.waitUntil("the draft's price", () -> "2400.0".equals(QuotingScreens.text(form, R.id.costText)));
            QuotingScreens.click(form, R.id.save);
            QuotingScreens.waitUntil("the preview", () -> QuotingScreens.current(form) instanceof PreviewAndSendCreditsFragment);
            PreviewAndSendCreditsFragment preview = (PreviewAndSendCreditsFragment) QuotingScreens.current(form);
            // Waits for the preview to show its Play error before the test hands it products.
            QuotingScreens.waitForText(form, "Google Play error");

            // The store answers with two of the products that the app asks it for.
            Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
            details.setAccessible(true);
            List<ProductDetails> products = new ArrayList<>();
            // Each row holds the ending of the product id, the credit count and the price in
            // dollars. Appending six zeros gives the price in micros, so 40 becomes 40000000,
            // shown as $40.00.
            for (String[] pack : new String[][] {{"credits.10", "10", "40"}, {"pack.20", "20", "76"}}) {
                products.add(details.newInstance("{\"productId\":\"com.prirevio.android." + pack[0] + "\",\"type\":\"inapp\","
                        + "\"title\":\"" + pack[1] + " credits\",\"name\":\"" + pack[1] + " credits\",\"oneTimePurchaseOfferDetails\":"
                        + "{\"priceAmountMicros\":" + pack[2] + "000000,\"priceCurrencyCode\":\"AUD\",\"formattedPrice\":\"$" + pack[2] + ".00\"}}"));
            }
            // Hands the products straight to the presenter's callback with an OK result, as the
            // billing client would.
            preview.mPreviewAndSendCreditsPresenter.onProductDetailsResponse(ok(), products);
            // The ten-credit pack's price is shown first.
            QuotingScreens.waitForText(form, "$40.00");

            // Another pack is confirmed in the pack dialog, whose packs read when their credits
            // expire; only the 20 has a bonus to show.
            View packs = QuotingScreens.openPacks(form);
            assertNotNull(StartTestSupport.findText(packs, "Expires in 365 days"));
            assertNotNull(StartTestSupport.findText(packs, "10 credits - $40.00 Inc. GST"));
            // +2 is the 20-credit pack's bonus; no pack shows +0, so a pack with no bonus shows
            // none.
            assertNotNull(StartTestSupport.findText(packs, "+2"));
            assertNull(StartTestSupport.findText(packs, "+0"));
            // Choosing the 20-credit pack and confirming changes the price shown to $76.00.
            StartTestSupport.tap(StartTestSupport.findText(packs, "20 credits - $76.00 Inc. GST"));
            StartTestSupport.tap(packs.findViewById(R.id.btn_ok));
            QuotingScreens.waitForText(form, "$76.00");

            QuotingScreens.click(form, R.id.btn_pay_now);
            // One looper run after pay: no screen may start yet and the balance must still be 1,
            // because the purchase has not been reported.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, shadowOf(form).peekNextStartedActivity());
            assertEquals("1", Prefs.INSTANCE.getQuotingCreditBalance());

            List<Purchase> paid = new ArrayList<>();
            // A purchase of the 20-credit pack in state 0, given to the billing client's singleton
            // with an OK result.
            paid.add(new Purchase("{\"productId\":\"com.prirevio.android.pack.20\",\"purchaseState\":0,"
                    + "\"purchaseToken\":\"standin-token-1\",\"orderId\":\"GPA.1\"}", "signature"));
            IAPBillingClient.Companion.getInstance().onPurchasesUpdated(ok(), paid);

            QuoteConfirmationActivity confirmation = QuotingScreens.next(form, QuoteConfirmationActivity.class);
            assertEquals("6002", confirmation.getIntent().getStringExtra("quoteId"));
            QuotingScreens.waitForText(confirmation,
                    "Your quote for Install a new hot water system has been sent to Tom B..");
            // The 20-credit pack, bought by its count, granted its credits and bonus: 1 + 20 + 2, less
            // the quote's 5; its payment reads its price.
            assertEquals("18", StartTestSupport.store().users.get(0).record.getAsJsonObject("quoting_credit")
                    .get("quoting_credit_balance").getAsString());
            List<JsonObject> payments = StartTestSupport.store().table("payments");
            // The newest payment is the last one in the table.
            assertEquals("$76.00", payments.get(payments.size() - 1).get("cost").getAsString());
        } finally {
            // Puts the balance back to 12 even if the test failed.
            QuotingScreens.setQuotingCredit("{\"quoting_credit_balance\":\"12\"}");
        }
    }

    /**
     * An OK result, used both for the product answer and for the purchase report.
     */
    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }
}
