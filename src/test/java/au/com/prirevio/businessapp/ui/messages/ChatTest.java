package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.misc.PrirevioNotification;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.NonSubActivity;
import au.com.prirevio.businessapp.ui.messages.chat.NotAvailableActivity;
import au.com.prirevio.standin.Store;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * A chat opened from the inbox shows its customer, tabs, messages and send
 * box, reads and sends messages and images, keeps a message that could not be sent until it is
 * resent, shows the job's images on the enquiry and runs its menu's actions.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    /**
     * Counts the rows whose raw_message equals the text exactly, skipping rows without that field.
     * After one send the count is 1; a doubled send would make it 2 and fail the callers'
     * equals-one waits.
     */
    private static long sent(String text) throws Exception {
        // The server adds messages on its own threads, under its store's lock.
        synchronized (StartTestSupport.store()) {
            return InboxTab.serverRows("messages").stream()
                    .filter(m -> m.has("raw_message") && text.equals(m.get("raw_message").getAsString())).count();
        }
    }

    /**
     * Draining answers after each test keeps late replies from reaching the next test.
     */
    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void readsAndSendsButNotBlank() throws Exception {
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
        // The header names the customer; the messages and the send box are below it.
        assertTrue(StartTestSupport.showsText(chat, "Jordan L."));
        assertTrue(StartTestSupport.showsText(chat, "Could you start on the 12th?"));
        // The tabs read whole, each label on one line.
        assertEquals(1, StartTestSupport.findText(chat.findViewById(R.id.tab_layout), chat.getString(R.string.chat_tab_messages)).getLineCount());
        EditText text = (EditText) InboxTab.find(chat.getWindow().getDecorView(), R.id.msgText);

        // A whitespace-only message is tapped first; the later check for zero rows with that text
        // shows it was dropped rather than sent.
        text.setText("   ");
        StartTestSupport.tap(chat.findViewById(R.id.sendButton));
        text.setText("The 12th works for me");
        StartTestSupport.tap(chat.findViewById(R.id.sendButton));
        // Waiting for exactly one copy also catches a send that went out twice.
        InboxTab.waitUntil("the message on the server", () -> {
            try { return sent("The 12th works for me") == 1; } catch (Exception e) { throw new AssertionError(e); }
        });
        assertEquals(0, sent("   "));
        // A successful send clears the box.
        assertEquals("", text.getText().toString());
    }

    @Test
    public void showsTheJobsImagesOnTheEnquiry() throws Exception {
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Dana M.");
        // The job's image sits on the customer's first message, the enquiry, its picture served by the server.
        InboxTab.waitUntil("the job's image", () -> {
            // The enquiry may not be drawn yet, so the lambda tolerates a missing text; the grid
            // is searched only within that message's own view.
            TextView enquiry = StartTestSupport.findText(chat.getWindow().getDecorView(), "Hi, could you replace our leaking shower head?");
            GridView images = enquiry == null ? null : (GridView) InboxTab.find((View) enquiry.getParent(), R.id.gv_attachments);
            // Adapter count and laid-out children both one, plus a non-null drawable, mean the
            // single image was fetched and shown.
            return images != null && images.isShown() && images.getAdapter() != null && images.getAdapter().getCount() == 1
                    && images.getChildCount() == 1 && ((ImageView) images.getChildAt(0).findViewById(R.id.imgAttachment)).getDrawable() != null;
        });
    }

    @Test
    public void showsTheJobSummaryAndPrirevioMessagesInOrder() throws Exception {
        // Two system rows for one quote are added: a summary with job_details and a notice with a
        // header. The summary's earlier created_at puts it first in the chat.
        JsonObject summary = JsonParser.parseString("{\"id\": 8099, \"business_id\": 201, \"quote_id\": \"6003\", \"conversation_id\": 7002, \"message_type\": \"text\","
                + " \"raw_message\": \"Morgan S. asked for a quote\", \"is_system_message\": true, \"from_me\": false, \"seen\": true,"
                + " \"job_details\": [{\"question\": \"Heater\", \"answer\": \"Wall-mounted gas\"},"
                + " {\"question\": \"Access\", \"answer\": \"Side gate\"}], \"created_at\": \"2026-01-01T09:00:00.000+11:00\"}").getAsJsonObject();
        JsonObject notice = JsonParser.parseString("{\"id\": 8199, \"business_id\": 201, \"quote_id\": \"6003\", \"conversation_id\": 7002, \"message_type\": \"text\","
                + " \"raw_message\": \"Your refund request was not approved.\", \"header\": \"Refund request unsuccessful\", \"is_system_message\": true,"
                + " \"from_me\": false, \"seen\": true, \"tags\": [], \"created_at\": \"2026-01-02T09:00:00.000+11:00\"}").getAsJsonObject();
        // Added under the store's lock, as the server adds rows itself under it.
        synchronized (StartTestSupport.store()) {
            InboxTab.serverRows("messages").add(summary);
            InboxTab.serverRows("messages").add(notice);
        }
        try {
            ChatActivity chat = InboxTab.chat(InboxTab.open(), "Morgan S.");
            RecyclerView list = (RecyclerView) InboxTab.find(chat.getWindow().getDecorView(), R.id.paymentsListView);
            // The notice, last, reads above its time; the summary, first, has its title above the customer's answers.
            InboxTab.waitUntil("the notice", () -> StartTestSupport.findText(list, "Your refund request was not approved.") != null);
            TextView text = StartTestSupport.findText(list, "Your refund request was not approved.");
            assertTrue(InboxTab.above(StartTestSupport.findText(list, "Refund request unsuccessful"), text));
            assertTrue(InboxTab.above(text, InboxTab.find(InboxTab.rowOf(list, text), R.id.txt_message_time)));
            // A RecyclerView lays out only visible rows, so the list is scrolled far past its own
            // height to reach the first row.
            list.scrollBy(0, -list.getHeight() * 10);
            InboxTab.waitUntil("the summary", () -> StartTestSupport.findText(list, "Heater: Wall-mounted gas") != null);
            assertTrue(InboxTab.above(StartTestSupport.findText(list, "Morgan S. asked for a quote"), StartTestSupport.findText(list, "Heater: Wall-mounted gas")));
            // Each answer after the first has its space above it, so the answers stand apart.
            TextView second = StartTestSupport.findText(list, "Access: Side gate");
            // The space is looked up within the second answer's own view, so it belongs to that
            // answer.
            View space = ((View) second.getParent()).findViewById(R.id.top_space);
            assertTrue(space.getHeight() > 0 && InboxTab.above(StartTestSupport.findText(list, "Heater: Wall-mounted gas"), space));
            assertTrue(InboxTab.above(space, second));
        } finally {
            synchronized (StartTestSupport.store()) {
                // JsonObject removal matches by equality, so the same objects added above are
                // taken out.
                InboxTab.serverRows("messages").remove(summary);
                InboxTab.serverRows("messages").remove(notice);
            }
        }
    }

    @Test
    public void newMessagesFetchedAfterAPushFollowInTheirOrder() throws Exception {
        // Both messages get this same created_at, so the expected order, first above second,
        // cannot come from the time alone.
        String now = java.time.OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        JsonObject first = JsonParser.parseString("{\"id\": 8301, \"business_id\": 201, \"quote_id\": \"6001\", \"conversation_id\": 7001,"
                + " \"message_type\": \"text\", \"raw_message\": \"The 12th is fine\", \"from_me\": false, \"from_id\": 0,"
                + " \"header\": \"Jordan L.\", \"seen\": false}").getAsJsonObject();
        // The copy shares every field but id and text, so the two messages differ only in those.
        JsonObject second = first.deepCopy();
        second.addProperty("id", 8302);
        second.addProperty("raw_message", "See you at 8");
        first.addProperty("created_at", now);
        second.addProperty("created_at", now);
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
        // The rows are added after the chat opens, so they can only appear through a fetch the
        // push triggers.
        synchronized (StartTestSupport.store()) {
            InboxTab.serverRows("messages").add(first);
            InboxTab.serverRows("messages").add(second);
        }
        try {
            // The "updateMsg" broadcast, limited to the app's package, stands in for the push; its
            // extras name the message and its quote.
            chat.sendBroadcast(new Intent("updateMsg").setPackage(chat.getPackageName())
                    .putExtra("message", "See you at 8").putExtra("quoteId", "6001"));
            RecyclerView list = (RecyclerView) InboxTab.find(chat.getWindow().getDecorView(), R.id.paymentsListView);
            InboxTab.waitUntil("the new messages", () -> StartTestSupport.findText(list, "The 12th is fine") != null
                    && StartTestSupport.findText(list, "See you at 8") != null);
            assertTrue(InboxTab.above(StartTestSupport.findText(list, "The 12th is fine"), StartTestSupport.findText(list, "See you at 8")));
        } finally {
            synchronized (StartTestSupport.store()) {
                InboxTab.serverRows("messages").remove(first);
                InboxTab.serverRows("messages").remove(second);
            }
        }
    }

    @Test
    public void openingAChatReportsItsStoredNotification() throws Exception {
        MainActivity main = InboxTab.open();
        // A push for the conversation left one notification stored; opening the chat reports it to the tracker.
        PrirevioApp.Companion.getAppComponent().dataManager().savePrirevioNotification(new PrirevioNotification(
                5004, 6001, 0, 6001, "n-6001", "Jordan L.", "Could you start on the 12th?", "message")).subscribeOn(Schedulers.io()).blockingAwait();
        // A CopyOnWriteArrayList lets logging threads add while the polling check reads.
        List<String> logged = new CopyOnWriteArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        Timber.plant(tree);
        try {
            InboxTab.chat(main, "Jordan L.");
            InboxTab.waitUntil("the notification reported", () -> logged.contains("Fired off the dismiss tracking event"));
        } finally {
            // Uprooted in finally so the tree stops collecting once the test ends, pass or fail.
            Timber.uproot(tree);
        }
    }

    @Test
    public void menuArchivesAndUnarchives() throws Exception {
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
        // The quote must load before the menu is read, since the menu's label and the later waits
        // depend on its archived state.
        InboxTab.waitUntil("the quote", () -> chat.getMQuote() != null);
        View menu = InboxTab.menu(chat);
        assertTrue(StartTestSupport.findText(menu, chat.getString(R.string.chat_menu_view_quote)) != null);
        assertEquals(chat.getString(R.string.chat_menu_archive), ((TextView) menu.findViewById(R.id.text_view_archive)).getText().toString());
        StartTestSupport.tap(menu.findViewById(R.id.archive_click_container));
        InboxTab.waitUntil("archived", () -> chat.getMQuote().isArchived());
        // Archiving must reach the server row as well as the in-app quote.
        assertTrue(InboxTab.serverRow("quotes", "6001").get("archived").getAsBoolean());
        menu = InboxTab.menu(chat);
        assertEquals(chat.getString(R.string.chat_menu_unarchive), ((TextView) menu.findViewById(R.id.text_view_archive)).getText().toString());
        StartTestSupport.tap(menu.findViewById(R.id.archive_click_container));
        InboxTab.waitUntil("unarchived", () -> !chat.getMQuote().isArchived());
        assertFalse(InboxTab.serverRow("quotes", "6001").get("archived").getAsBoolean());
    }

    @Test
    public void sendsAPickedImage() throws Exception {
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
        StartTestSupport.tap(chat.findViewById(R.id.attachButton));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_GET_CONTENT.equals(picker.getAction())) {
            picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        }
        // Three bytes suffice as content; the picker's result is posted as RESULT_OK with the
        // file's Uri.
        File image = new File(chat.getCacheDir(), "tap.jpg");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        InboxTab.waitUntil("the image on the server", () -> {
            try {
                synchronized (StartTestSupport.store()) {
                    return InboxTab.serverRows("messages").stream().filter(m -> m.has("attachment")
                            && "6001".equals(m.get("quote_id").getAsString())).count() == 1;
                }
            } catch (Exception e) { throw new AssertionError(e); }
        });
        // Removes the sent image's row so other tests count messages for this quote without it.
        InboxTab.serverRows("messages").removeIf(m -> m.has("attachment") && "6001".equals(m.get("quote_id").getAsString()));
    }

    @Test
    public void keepsAnUnsentMessageUntilResent() throws Exception {
        JsonObject quote = InboxTab.serverRow("quotes", "6001");
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
        // The server's own quote record is changed, so the send fails and the message is kept with
        // a resend link; it is turned back on before the chat is reopened.
        quote.addProperty("interaction_disabled", true);
        ((EditText) InboxTab.find(chat.getWindow().getDecorView(), R.id.msgText)).setText("Running late, there by 9");
        StartTestSupport.tap(chat.findViewById(R.id.sendButton));
        InboxTab.waitUntil("the retry", () -> retry(chat.getWindow().getDecorView()) != null);
        quote.addProperty("interaction_disabled", false);

        // A freshly opened chat must still show the kept message's resend link.
        ChatActivity again = InboxTab.chat(InboxTab.open(), "Jordan L.");
        InboxTab.waitUntil("the queued message", () -> retry(again.getWindow().getDecorView()) != null);
        TextView retry = retry(again.getWindow().getDecorView());
        ((Spanned) retry.getText()).getSpans(0, retry.getText().length(), ClickableSpan.class)[0].onClick(retry);
        InboxTab.waitUntil("the message on the server", () -> {
            try { return sent("Running late, there by 9") == 1; } catch (Exception e) { throw new AssertionError(e); }
        });
        InboxTab.waitUntil("no retry", () -> retry(again.getWindow().getDecorView()) == null);
        // The resent row is removed so later sends of other texts are counted against the seed.
        InboxTab.serverRows("messages").removeIf(m -> m.has("raw_message") && "Running late, there by 9".equals(m.get("raw_message").getAsString()));
    }

    /**
     * Depth-first search for the first shown resend view with non-empty text; an empty one counts
     * as absent.
     */
    private static TextView retry(View root) {
        if (root.getId() == R.id.txt_resend && root.isShown() && ((TextView) root).getText().length() > 0) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = retry(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void menuMarksWonCancelsARefundAndRegistersInterest() throws Exception {
        JsonObject user = null;
        // Finds the seeded user's record by email and keeps its active_platform for the finally
        // block.
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) user = u.record;
        }
        String platform = user.get("active_platform").getAsString();
        // reseed returns the quote's earlier record, which the finally block puts back.
        JsonObject old = InboxTab.reseed("quotes", "6001");
        try {
            MainActivity main = InboxTab.open();
            ChatActivity chat = InboxTab.chat(main, "Jordan L.");
            InboxTab.waitUntil("the quote", () -> chat.getMQuote() != null);
            // Not won yet, the menu has no review to ask for.
            View menu = InboxTab.menu(chat);
            assertFalse(menu.findViewById(R.id.request_review_click_container).isShown());
            StartTestSupport.tap(menu.findViewById(R.id.mark_as_won_click_container));
            InboxTab.waitUntil("marked won", () -> {
                try { return InboxTab.serverRow("quotes", "6001").get("picked_by_business").getAsBoolean(); } catch (Exception e) { throw new AssertionError(e); }
            });

            // A refund requested meanwhile: the chat, opened again, offers to cancel it.
            JsonObject quote = InboxTab.serverRow("quotes", "6001");
            // Setting a pending refund and can_cancel_refund on the server record lets the
            // reopened chat offer to cancel it.
            quote.add("refund_request", JsonParser.parseString("{\"current_state\": \"pending\"}"));
            quote.addProperty("can_cancel_refund", true);
            ChatActivity again = InboxTab.chat(main, "Jordan L.");
            InboxTab.waitUntil("the refund request", () -> again.getMQuote() != null && again.getMQuote().getCanCancelRefund());
            // Won now, the menu offers to ask the customer for a review.
            menu = InboxTab.menu(again);
            assertTrue(menu.findViewById(R.id.request_review_click_container).isShown());
            StartTestSupport.tap(menu.findViewById(R.id.cancel_refund_layout));
            // The confirm button belongs to the latest dialog; its width shows it is laid out
            // before the tap.
            View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button);
            InboxTab.waitUntil("the confirmation", () -> confirm.getWidth() > 0);
            StartTestSupport.tap(confirm);
            InboxTab.waitUntil("the refund cancelled", () -> {
                try { return !InboxTab.serverRow("quotes", "6001").has("refund_request"); } catch (Exception e) { throw new AssertionError(e); }
            });

            // Removing the flag means the later wait passes only once registering interest writes
            // it; the platform change leads the refund request to NonSubActivity.
            user.remove("plan_call_requested");
            user.addProperty("active_platform", "quoting_credit");
            ChatActivity third = InboxTab.chat(main, "Jordan L.");
            InboxTab.waitUntil("the quote", () -> third.getMQuote() != null && !third.getMQuote().getCanCancelRefund());
            StartTestSupport.tap(InboxTab.menu(third).findViewById(R.id.request_refund_click_container));
            StartTestSupport.tap(InboxTab.next(third, NonSubActivity.class).findViewById(R.id.reg_interest_button));
            // user is assigned in the loop above, so it is not effectively final; the lambda needs
            // this copy.
            JsonObject record = user;
            InboxTab.waitUntil("the interest", () -> record.has("plan_call_requested") && record.get("plan_call_requested").getAsBoolean());
        } finally {
            // Restores the user's platform and the quote's earlier record even if an assertion
            // fails.
            user.addProperty("active_platform", platform);
            InboxTab.put("quotes", old);
        }
    }
}
