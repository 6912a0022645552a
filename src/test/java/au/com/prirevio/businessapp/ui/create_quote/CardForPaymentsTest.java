/*
 * Builds the app's card payment view on its own, fills in its card input, and hands the card to
 * the quoting view model together with a Stripe client whose repository is a proxy in this test.
 * The proxy records what Stripe was given and answers with a card token built from those values.
 * The test then checks both what went out and what the app saved to its preferences.
 */
package au.com.prirevio.businessapp.ui.create_quote;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProviders;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.QuotingFlowViewModel;
import au.com.prirevio.businessapp.ui.quotes.QuotingScreens;
import au.com.prirevio.businessapp.ui.stripe.StripePaymentView;

import com.stripe.android.PaymentController;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;
import com.stripe.android.model.TokenParams;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.view.CardInputWidget;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A card entered in the payment view goes to Stripe for a token (Stripe's server stood in
 * for by this test), and the token is saved as the account's card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardForPaymentsTest extends QuotingScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void anEnteredCardIsTokenisedAndSaved() throws Exception {
        MainActivity main = QuotingScreens.openMain();
        // Built directly with an empty attribute set rather than inflated inside a screen.
        StripePaymentView payment = new StripePaymentView(main, Robolectric.buildAttributeSet().build());
        CardInputWidget widget = payment.findViewById(R.id.cardInputWidget);
        widget.setCardNumber("5555555555554444");
        widget.setExpiryDate(3, 2031);
        widget.setCvcCode("123");

        AtomicReference<Map<String, Object>> handed = new AtomicReference<>();
        // The payment controller proxy answers every call with null; only the repository takes
        // part in making the token.
        Stripe stripe = new Stripe(repository(handed), (PaymentController) Proxy.newProxyInstance(
                PaymentController.class.getClassLoader(), new Class<?>[] {PaymentController.class}, (p, m, a) -> null),
                "pk_test_standin", null);
        // The view model is the one scoped to the main screen.
        QuotingFlowViewModel model = ViewModelProviders.of(main).get(QuotingFlowViewModel.class);
        model.saveCardParamsToStripe(widget.getCardParams(), stripe, true);

        // The wait ends once the app has stored the last four digits of the token's card, which
        // the proxy takes from the number: 5555555555554444 gives 4444.
        QuotingScreens.waitUntil("the saved card", () -> "4444".equals(Prefs.INSTANCE.getCreditCardNumber()));
        @SuppressWarnings("unchecked")
        Map<String, Object> card = (Map<String, Object>) handed.get().get("card");
        assertEquals("5555555555554444", card.get("number"));
        // The month and year reach Stripe as numbers.
        assertEquals(3, card.get("exp_month"));
        assertEquals(2031, card.get("exp_year"));
        // The saved month is padded to two digits, so 3 becomes 03.
        assertEquals("03", Prefs.INSTANCE.getCreditCardExpiryMonth());
    }

    /** Stripe's repository: keeps the parameters it is handed and answers with a token for that card. */
    private static StripeRepository repository(AtomicReference<Map<String, Object>> handed) {
        // Treats every call as a token request: its first argument is cast to TokenParams, so any
        // other call would fail with a ClassCastException. The answer's card copies the expiry and
        // takes the characters from index 12 of the number on, which for a 16-digit number are its
        // last four.
        return (StripeRepository) Proxy.newProxyInstance(StripeRepository.class.getClassLoader(),
                new Class<?>[] {StripeRepository.class}, (proxy, method, args) -> {
                    handed.set(((TokenParams) args[0]).toParamMap());
                    Map<?, ?> card = (Map<?, ?>) handed.get().get("card");
                    return Token.fromJson(new JSONObject().put("id", "tok_standin").put("object", "token").put("type", "card")
                            .put("created", 1700000000L).put("livemode", false).put("used", false)
                            .put("card", new JSONObject().put("id", "card_standin").put("object", "card").put("brand", "MasterCard")
                                    .put("last4", ((String) card.get("number")).substring(12))
                                    .put("exp_month", card.get("exp_month")).put("exp_year", card.get("exp_year"))));
                });
    }
}
