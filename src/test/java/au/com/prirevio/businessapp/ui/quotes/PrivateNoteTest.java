/*
 * Drives a quote's details screen through adding a private note and then editing it, checking each
 * time that the saved text shows on the details. Both rounds go through writeNote, which takes the
 * note screen the details started, types and saves, and then hands the details a result so they
 * carry on. The edit round works on the note from the first round, so the two rounds must run in
 * this order.
 */
package au.com.prirevio.businessapp.ui.quotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.quotes.add_note.AddNoteActivity;
import au.com.prirevio.businessapp.ui.quotes.quote_details.QuoteDetailsActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A private note is added to a quote from its details, and then edited.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateNoteTest extends QuotingScreens {

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void aNoteIsAddedAndEdited() throws IOException {
        // Opens the customer's active quote from the dashboard. The job's title must show before
        // the note controls are used.
        QuoteDetailsActivity details = QuotesTab.open().openQuote("Morgan S");
        QuotingScreens.waitForText(details, "Service a gas heater");

        // Add note starts the note screen, and writeNote picks up that start.
        QuotingScreens.click(details, R.id.btn_add_note);
        writeNote(details, "Bring the long flue kit");
        QuotingScreens.waitForText(details, "Bring the long flue kit");

        // The edit control starts the note screen again, and the second text must show once it is
        // saved.
        QuotingScreens.click(details, R.id.text_edit);
        writeNote(details, "Bring the short flue kit");
        QuotingScreens.waitForText(details, "Bring the short flue kit");
    }

    /**
     * Writes the note on the note screen that the details opened, saves it, and hands the details
     * the result when the note screen closes.
     */
    private static void writeNote(QuoteDetailsActivity details, String note) {
        // Only peeked, so the intent stays on the started list for next() to take; the same intent
        // answers the request below.
        Intent request = shadowOf(details).peekNextStartedActivity();
        AddNoteActivity editor = QuotingScreens.next(details, AddNoteActivity.class);
        QuotingScreens.type(editor, R.id.edit_text_input, note);
        // The save action's view can be absent just after the editor is built, so it is awaited
        // before the click, which asserts it is not null.
        QuotingScreens.waitUntil("Save", () -> editor.findViewById(R.id.action_done) != null);
        QuotingScreens.click(editor, R.id.action_done);
        // isFinishing turns true once the editor closes itself after saving.
        QuotingScreens.waitUntil("the saved note", editor::isFinishing);
        // Robolectric only records the editor's close, so the details get it here as a cancelled
        // result with no data; the caller's wait then looks for the note on the details.
        shadowOf(details).receiveResult(request, Activity.RESULT_CANCELED, null);
    }
}
