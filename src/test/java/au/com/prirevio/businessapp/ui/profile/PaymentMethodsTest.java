/*
 * Opens the payment methods screen from the hub's payment card, flips the Amex box, saves, and
 * checks the server's amex flag. The expected value comes from the box's state before the tap, so
 * the test holds whatever the server stored before.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.paymentmethoddetails.PaymentMethodDetailsActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The accepted payment methods, ticked and saved from the hub's payment card.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        // Runs after every test, so whatever StartTestSupport.waitForAnswers waits on is settled
        // before the next test.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aTickedPaymentMethodIsSaved() throws IOException {
        MainActivity main = ProfileTab.open();
        PaymentMethodDetailsActivity methods =
                ProfileTab.openFrom(main, R.id.edit_payment_method_button, PaymentMethodDetailsActivity.class);
        CheckBox visa = (CheckBox) ProfileTab.find(methods.getWindow().getDecorView(), R.id.visa_checkbox);
        // A ticked Visa box is taken as the sign that the saved methods have loaded. This relies
        // on the seed business accepting Visa.
        ProfileTab.waitUntil("the saved methods", visa::isChecked);

        CheckBox amex = (CheckBox) ProfileTab.find(methods.getWindow().getDecorView(), R.id.amex_checkbox);
        // The value the tap below produces, and so the value the save should store.
        boolean amexAccepted = !amex.isChecked();
        ProfileTab.tap(amex);
        shadowOf(methods).clickMenuItem(R.id.action_done);

        ProfileTab.waitUntil("the screen to close", methods::isFinishing);
        // Compared once the screen is finishing, which happens only after the save.
        assertEquals(amexAccepted, ProfileTab.serverBusiness().acceptedPaymentMethods().amex());
    }
}
