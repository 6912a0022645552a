/*
 * Drives the two-step registration screen. Step 1 picks a service type and area through search
 * screens, step 2 fills in the business's details and looks up its ABN, and registering opens
 * mobile verification with the new account signed in. Each test starts from openStep2, which
 * clears the stored token and walks step 1. Robolectric records started activities without running
 * them, so pickFromSearch builds each search screen itself and hands its result back. The three
 * ABN tests cover a number that is too short, one the lookup refuses, and one shortened while its
 * lookup is running.
 */
package au.com.prirevio.businessapp.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.registration.step1.service_area_search.ServiceAreaSearchActivity;
import au.com.prirevio.businessapp.ui.registration.step1.service_type_search.ServiceTypeSearchActivity;
import au.com.prirevio.businessapp.ui.sms_verification.SmsVerificationActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A new business registers in two steps: the service type and area it works in, picked
 * from searches, then its details with an ABN that the lookup finds. The new account is logged
 * in and asked to verify its mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Built afresh by openStep2 at the start of each test.
     */
    private Registration registration;

    @BeforeClass
    public static void server() throws IOException {
        // Runs once for the class, before any registration screen is built.
        StartTestSupport.useStandInServer();
    }

    /**
     * Opens the search that the field starts, types into it and picks the first answer, whose
     * result goes back to step 1 as Android would deliver it.
     */
    private void pickFromSearch(int field, Class<? extends Activity> searchScreen, String typed) {
        // Tapping the field starts the search for a result; the request below keeps the intent it
        // started with.
        StartTestSupport.tap(registration.findViewById(field));
        ShadowActivity.IntentForResult request = shadowOf(registration).getNextStartedActivityForResult();
        // Fails the test if the field started a different screen.
        assertEquals(searchScreen.getName(), request.intent.getComponent().getClassName());

        // Built from the request's own intent, so the search gets whatever extras step 1 passed.
        Activity search = Robolectric.buildActivity(searchScreen, request.intent).setup().get();
        ((EditText) search.findViewById(R.id.txt_search)).setText(typed);
        RecyclerView results = search.findViewById(R.id.rcv_autocomplete);
        // Results are ready once the adapter has items and the first row has a view holder, so it
        // is laid out and can be tapped.
        StartTestSupport.waitUntil("the search results", () -> results.getAdapter() != null
                && results.getAdapter().getItemCount() > 0 && results.findViewHolderForAdapterPosition(0) != null);
        StartTestSupport.tap(results.findViewHolderForAdapterPosition(0).itemView);
        // Picking an answer makes the search finish with a result intent.
        assertTrue(search.isFinishing());
        // Hands step 1 the search's own result intent with RESULT_OK against the original request,
        // as the platform does when the search returns.
        shadowOf(registration).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    /**
     * Types through the layout's EditText; inputLayout must be the id of a TextInputLayout.
     */
    private void type(int inputLayout, String text) {
        ((TextInputLayout) registration.findViewById(inputLayout)).getEditText().setText(text);
    }

    /**
     * Step 1: what the business does and where, picked from the searches; then step 2.
     */
    private void openStep2() {
        // Clears any token an earlier test stored, so the check after registering sees only the
        // token this test gets.
        Prefs.INSTANCE.saveToken("");
        // A fresh screen for every test, taken through create, start and resume.
        registration = Robolectric.buildActivity(Registration.class).setup().get();
        // Step 1 counts as ready once the expected leads layout exists and is visible.
        StartTestSupport.waitUntil("the expected leads options",
                () -> registration.findViewById(R.id.estimated_leads_layout) != null
                        && registration.findViewById(R.id.estimated_leads_layout).getVisibility() == View.VISIBLE);
        // Next waits for both picks.
        assertFalse(registration.findViewById(R.id.btn_next).isEnabled());
        // Each search types a prefix and takes the first answer it lists.
        pickFromSearch(R.id.txt_enter_service_type, ServiceTypeSearchActivity.class, "Plumb");
        // One pick is not enough to enable Next.
        assertFalse(registration.findViewById(R.id.btn_next).isEnabled());
        pickFromSearch(R.id.txt_enter_location, ServiceAreaSearchActivity.class, "Bondi");
        // Awaited rather than asserted, since the second pick's result may enable Next later.
        StartTestSupport.waitUntil("Next", () -> registration.findViewById(R.id.btn_next).isEnabled());
        StartTestSupport.tap(registration.findViewById(R.id.btn_next));
        // Step 2 is in place once its register button exists.
        StartTestSupport.waitUntil("step 2", () -> registration.findViewById(R.id.register_button) != null);
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aNewBusinessRegistersInTwoStepsAndVerifiesItsMobile() {
        openStep2();
        // The email, mobile and ABN are checked by the server.
        type(R.id.business_name_input, "Coogee Taps");
        type(R.id.contact_name_input, "Alex Doe");
        type(R.id.email_input, "alex@coogeetaps.test");
        type(R.id.mobile_input, "0412999888");
        type(R.id.password_input, "tapsandpipes");
        ((EditText) registration.findViewById(R.id.abn_edit_text)).setText("53004085616");
        // The lookup's answer shows the ABN's business name, and the Register button depends on
        // that answer.
        StartTestSupport.waitUntil("the ABN's business name",
                () -> StartTestSupport.showsText(registration, "BONDI PLUMBING CO PTY LTD"));
        // Register turns on only after every field is filled and the lookup has answered.
        StartTestSupport.waitUntil("Register", () -> registration.findViewById(R.id.register_button).isEnabled());
        // The user scrolls the form down to its button.
        ScrollView form = registration.findViewById(R.id.scroll_view_reg_step_2);
        // Scrolls to the content's full height, which puts the form's bottom in view.
        form.scrollTo(0, form.getChildAt(0).getHeight());
        // The marketing consent box reads its label beside it.
        StartTestSupport.tap(registration.findViewById(R.id.marketing_consent_checkbox));
        // Registering signs the new account in and starts the verification screen.
        StartTestSupport.tap(registration.findViewById(R.id.register_button));

        // The searches' starts stay on the started list below the screen that registration opens.
        StartTestSupport.waitUntil("the next screen", () -> shadowOf(registration).peekNextStartedActivity() != null
                && SmsVerificationActivity.class.getName().equals(shadowOf(registration).peekNextStartedActivity().getComponent().getClassName()));
        // The start the wait above found, taken off the started list.
        Intent next = shadowOf(registration).getNextStartedActivity();
        assertEquals(SmsVerificationActivity.class.getName(), next.getComponent().getClassName());
        // The mobile number typed in step 2 is passed on for verification.
        assertEquals("0412999888", next.getStringExtra("mobileNumber"));
        assertTrue(next.getBooleanExtra("justRegistered", false));
        // The token stored by registering; openStep2 had emptied it.
        assertFalse(Prefs.INSTANCE.getToken("").isEmpty());
        // The account's email is the one typed into the form.
        assertEquals("alex@coogeetaps.test", Prefs.INSTANCE.getEmail());
    }

    @Test
    public void anAbnWithTooFewDigitsIsRefused() {
        // Step 2 is open, with both picks made.
        openStep2();
        ((EditText) registration.findViewById(R.id.abn_edit_text)).setText("5300408561");

        // The error is checked at once, with no wait, since a number with 10 digits gets no
        // lookup.
        TextInputLayout abnInput = registration.findViewById(R.id.abn_input);
        // The error states how many digits were entered, 10 here against the 11 required.
        assertEquals("An ABN has 11 digits. Digits entered: 10", abnInput.getError().toString());
        // Register stays off while the ABN carries an error.
        assertFalse(registration.findViewById(R.id.register_button).isEnabled());
    }

    @Test
    public void anAbnThatTheLookupDoesNotFindIsRefused() {
        openStep2();
        // Its digits pass the ABN check, but no business is registered under it.
        ((EditText) registration.findViewById(R.id.abn_edit_text)).setText("51824753556");

        // The refusal comes in the lookup's answer, so the error is awaited.
        TextInputLayout abnInput = registration.findViewById(R.id.abn_input);
        StartTestSupport.waitUntil("the ABN's error", () -> abnInput.getError() != null);
        assertEquals("Please enter a valid ABN.", abnInput.getError().toString());
        // No business details show for a number the lookup refuses.
        assertFalse(registration.findViewById(R.id.abn_details_layout).isShown());
        assertFalse(registration.findViewById(R.id.register_button).isEnabled());
    }

    @Test
    public void anAbnShortenedWhileItIsLookedUpStopsTheSpinner() {
        openStep2();
        EditText abn = registration.findViewById(R.id.abn_edit_text);
        // Eleven digits start a lookup.
        abn.setText("53004085616");
        // The user deletes a digit before the lookup answers.
        abn.setText("5300408561");
        // Lets the first lookup's answer arrive after the number was shortened.
        StartTestSupport.waitForAnswers();

        TextInputLayout abnInput = registration.findViewById(R.id.abn_input);
        // The late answer must not replace the length error.
        assertEquals("An ABN has 11 digits. Digits entered: 10", abnInput.getError().toString());
        // The progress view must be hidden even though its lookup answered after the number was
        // shortened.
        assertFalse(registration.findViewById(R.id.abn_progress).isShown());
    }
}
