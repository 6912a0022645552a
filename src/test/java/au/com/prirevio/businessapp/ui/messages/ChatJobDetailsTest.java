/*
 * Checks the job-details pane of a ChatActivity opened through InboxTab helpers, against the
 * shared server store. A test that changes a server row first keeps the old row, returned by
 * InboxTab.reseed or InboxTab.put or taken with deepCopy, and writes it back with InboxTab.put in
 * finally. Assertions read both the screen, through StartTestSupport.findText, and the server's
 * JSON rows, which the app's requests change in place. One chat can have several requests in
 * flight at once, so the reveal test waits for outstanding answers at chosen points to stop a late
 * reply from overwriting newer state.
 */
package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat's job pane shows the customer's phone and email hidden, reveals them when
 * tapped, marks the job won and then asks the customer for a review; a job's photos show under their count.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobDetailsTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void revealsContactsMarksWonAndRequestsAReview() throws Exception {
        // Puts the seed quote 6001 back before the test and keeps the row it replaced for the
        // finally block.
        JsonObject found = InboxTab.reseed("quotes", "6001");
        try {
            ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
            // This is the server's live row, so the waits below see the app's changes to it
            // without another fetch.
            JsonObject quote = InboxTab.serverRow("quotes", "6001");
            View details = InboxTab.jobDetails(chat);
            // The customer's phone and email show hidden until tapped.
            InboxTab.waitUntil("the contact details", () -> StartTestSupport.findText(details, "046622XXX") != null
                    && StartTestSupport.findText(details, "jor****@example.test") != null);
            // The pane's own quote answer can still be on its way; stored after the reveal, it would overwrite it.
            StartTestSupport.waitForAnswers();
            // Tapping each masked value makes the app reveal it. The next wait checks the flags
            // this sets on the server row and the stored quote's eligibility.
            StartTestSupport.tap(StartTestSupport.findText(details, "046622XXX"));
            StartTestSupport.tap(StartTestSupport.findText(details, "jor****@example.test"));
            // Until the app has stored the phone's reveal, the chat's stored quote can still come back and set the
            // button to "Mark as won" again after the click.
            InboxTab.waitUntil("the reveals", () -> quote.has("phone_revealed") && quote.get("phone_revealed").getAsBoolean()
                    && quote.has("email_revealed") && chat.getMQuote() != null && chat.getMQuote().getRefundRequestPolicyChecks() != null
                    && chat.getMQuote().getRefundRequestPolicyChecks().getEligibility() != null
                    && chat.getMQuote().getRefundRequestPolicyChecks().getEligibility().isPhoneRevealed());

            // One button carries every step. It reads "mark as won" once the reveal is stored,
            // "request a review" after the won call, and a second tap sends the review request.
            Button action = (Button) InboxTab.find(details, R.id.btn_action);
            InboxTab.waitUntil("mark as won", () -> chat.getString(R.string.chat_job_details_mark_as_won).contentEquals(action.getText()));
            StartTestSupport.tap(action);
            InboxTab.waitUntil("request a review", () -> chat.getString(R.string.chat_job_details_request_a_review).contentEquals(action.getText()));
            // picked_by_business is the server row's record of the win.
            assertTrue(quote.get("picked_by_business").getAsBoolean());
            StartTestSupport.tap(action);
            InboxTab.waitUntil("the review request", () -> quote.has("requested_feedback") && quote.get("requested_feedback").getAsBoolean());
        } finally {
            // Writes back the quote row that reseed replaced.
            InboxTab.put("quotes", found);
        }
    }

    @Test
    public void showsTheJobsPhotosUnderTheirCount() throws Exception {
        // "Dana M." is the chat whose job has one photo.
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Dana M.");
        // Here the Job details tab is tapped (InboxTab's swipe leaves this chat, waiting on an answer, on its messages).
        StartTestSupport.tap((View) StartTestSupport.findText(chat.findViewById(R.id.tab_layout), chat.getString(R.string.chat_tab_job_details)).getParent());
        // Item 1 of the pager is the Job details page; the wait needs both the page switch and the
        // photo count label.
        ViewPager pager = chat.findViewById(R.id.view_pager);
        View details = chat.findViewById(R.id.nestedScrollView);
        InboxTab.waitUntil("the photos", () -> pager.getCurrentItem() == 1 && StartTestSupport.findText(details, "Photos (1)") != null);
        // The grid's single adapter item matches the "(1)" in the label above it.
        RecyclerView grid = (RecyclerView) InboxTab.find(details, R.id.recycler_view_grid_photos);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(InboxTab.above(StartTestSupport.findText(details, "Photos (1)"), grid));
    }

    @Test
    public void aSuppliedNumberOnAWonQuoteShowsOnlyItsName() throws Exception {
        // The verification is added to a copy. put installs the copy and returns the live row it
        // replaced, which finally restores.
        JsonObject job = InboxTab.serverRow("jobs", "5006").deepCopy();
        JsonObject supplied = new JsonObject();
        supplied.addProperty("name", "Mobile Phone");
        supplied.addProperty("state", "supplied");
        supplied.addProperty("state_description", "Supplied");
        supplied.addProperty("verified_value", "0455111222");
        // Adds a verification in the "supplied" state that carries a verified number.
        job.getAsJsonObject("customer").getAsJsonArray("verifications").add(supplied);
        JsonObject found = InboxTab.put("jobs", job);
        try {
            ChatActivity chat = InboxTab.chat(InboxTab.open(), "Morgan S.");
            View details = InboxTab.jobDetails(chat);
            InboxTab.waitUntil("the mobile number's name",
                    () -> StartTestSupport.findText(details, chat.getString(R.string.contact_verification_mobile_number)) != null);
            // Once the name shows, the masked form of the supplied number must still be absent.
            assertNull(StartTestSupport.findText(details, "045511XXX"));
        } finally {
            InboxTab.put("jobs", found);
        }
    }
}
