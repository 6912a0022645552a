/*
 * Verifies a mobile number end to end. Each test logs the seed account in, marks the mobile
 * unverified and swaps System.out for a buffer, then builds the verification screen, whose setup
 * asks the server for a code. textedCode pulls the four-digit code out of what was printed, and
 * enter types a code and taps Verify. System.out is put back after each test.
 */
package au.com.prirevio.businessapp.ui.sms_verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mobile number is verified with the code the server texts to it. The stand-in server
 * "texts" the code by printing it, which is where the user's phone would show it.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsVerificationTest {

    private static final String MOBILE = "0412345678";
    /**
     * Collects everything printed during one test; JUnit makes a new instance per test, so an
     * earlier test's code is never matched.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The original System.out, put back in restoreOut.
     */
    private PrintStream out;
    private SmsVerificationActivity activity;

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void openVerification() throws IOException {
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        // Cleared so that the success test sees verification set it again.
        Prefs.INSTANCE.saveMobileVerified(false);
        out = System.out;
        // Redirected before the screen is built, because building it sends the request whose code
        // is printed.
        System.setOut(new PrintStream(printed, true));
        activity = Robolectric.buildActivity(SmsVerificationActivity.class,
                SmsVerificationActivity.getIntent(RuntimeEnvironment.getApplication(), MOBILE, false)).setup().get();
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    private String textedCode() {
        // Finds the first four-digit code printed for this number, or null until one has been
        // printed, which the tests poll on.
        Matcher m = Pattern.compile("SMS code for " + MOBILE + " is (\\d{4})").matcher(printed.toString());
        return m.find() ? m.group(1) : null;
    }

    private void enter(String code) {
        ((EditText) activity.findViewById(R.id.txt_enter_code)).setText(code);
        StartTestSupport.tap(activity.findViewById(R.id.btn_verify));
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void theTextedCodeVerifiesTheMobile() {
        StartTestSupport.waitUntil("the texted code", () -> textedCode() != null);
        enter(textedCode());

        StartTestSupport.waitUntil("the screen to close", activity::isFinishing);
        assertTrue(Prefs.INSTANCE.getMobileVerified(false));
    }

    @Test
    public void aWrongCodeIsShownAsIncorrect() {
        StartTestSupport.waitUntil("the texted code", () -> textedCode() != null);
        // Picks a code sure to differ from the real one: 0000, or 1111 when the real code is 0000.
        enter(textedCode().equals("0000") ? "1111" : "0000");

        StartTestSupport.waitUntil("the server's message",
                () -> StartTestSupport.showsText(activity, "Verification code is invalid"));
        assertFalse(activity.isFinishing());
        // A rejected code leaves the screen open and the field's tag set to error.
        assertEquals("error", activity.findViewById(R.id.txt_enter_code).getTag());
    }
}
