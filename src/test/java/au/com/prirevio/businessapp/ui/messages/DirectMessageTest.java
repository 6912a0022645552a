package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.chat.AcceptQuoteInviteActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.DeclineReasonsActivity;
import au.com.prirevio.businessapp.ui.messages.chat.modal.FullScreenModalBaseActivity;
import au.com.prirevio.businessapp.ui.messages.modal.QuoteInviteModalActivity;
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper;
import au.com.prirevio.standin.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A pending direct message or quote invite shows its Accept/Decline bar in the
 * chat; accepted, the chat opens for replies, declined with a reason it stays closed. An invite
 * opens its intro first, and accepting it costs its quote's credits, refused when they are short.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectMessageTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    /** The seed's pending direct message, as seeded. */
    private static JsonObject[] directMessage() throws Exception {
        return new JsonObject[] {InboxTab.reseed("conversations", "7004"), InboxTab.reseed("quotes", "6005")};
    }

    /** Morgan S.'s conversation made a pending quote invite; returns the rows it replaced. */
    private static JsonObject[] quoteInvite() throws Exception {
        JsonObject job = InboxTab.serverRow("jobs", "5006");
        JsonObject[] found = {InboxTab.reseed("conversations", "7002"), InboxTab.reseed("quotes", "6003"), job.deepCopy()};
        job.addProperty("source_form", "quote_invitation");
        JsonArray tags = new JsonArray();
        tags.add("pending_quote_invite");
        InboxTab.serverRow("conversations", "7002").add("tags", tags);
        InboxTab.serverRow("conversations", "7002").addProperty("current_state", "pending");
        InboxTab.serverRow("quotes", "6003").addProperty("current_state", "pending");
        InboxTab.serverRow("quotes", "6003").addProperty("interaction_disabled", true);
        return found;
    }

    private static void restore(JsonObject[] found) throws Exception {
        for (JsonObject row : found) {
            InboxTab.put(row.has("title") ? "jobs" : row.has("tags") ? "conversations" : "quotes", row);
        }
    }

    /** Opens the customer's chat and waits for its Accept/Decline bar. */
    private static ChatActivity pending(String customer, int title) throws Exception {
        ChatActivity chat = InboxTab.chat(InboxTab.open(), customer);
        InboxTab.waitUntil("the Accept/Decline bar", () -> StartTestSupport.showsText(chat, chat.getString(title)));
        assertFalse(chat.findViewById(R.id.msgText).isEnabled());
        return chat;
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void acceptsADirectMessage() throws Exception {
        JsonObject[] found = directMessage();
        try {
            ChatActivity chat = pending("Dana M.", R.string.accept_reject_title);
            StartTestSupport.tap(chat.findViewById(R.id.btn_accept));
            EditText text = chat.findViewById(R.id.msgText);
            InboxTab.waitUntil("the chat open", () -> text.isEnabled() && !chat.findViewById(R.id.accept_reject_layout).isShown());
            assertEquals("accepted_direct_message", InboxTab.serverRow("conversations", "7004").getAsJsonArray("tags").get(0).getAsString());
            assertEquals("active", InboxTab.serverRow("quotes", "6005").get("current_state").getAsString());
        } finally {
            restore(found);
        }
    }

    @Test
    public void anAcceptedDirectMessageShowsItsMenuButton() throws Exception {
        JsonObject[] found = directMessage();
        JsonObject job = InboxTab.reseed("jobs", "5009");
        // A customer with no phone number: no call button brings the menu button, only the accepted quote does.
        InboxTab.serverRow("jobs", "5009").getAsJsonObject("customer").remove("phone");
        try {
            ChatActivity chat = pending("Dana M.", R.string.accept_reject_title);
            assertFalse(chat.findViewById(R.id.btn_see_more).isShown());
            StartTestSupport.tap(chat.findViewById(R.id.btn_accept));
            InboxTab.waitUntil("the menu button", () -> chat.findViewById(R.id.btn_see_more).isShown());
        } finally {
            restore(found);
            InboxTab.put("jobs", job);
        }
    }

    @Test
    public void acceptsAQuoteInvite() throws Exception {
        JsonObject[] found = quoteInvite();
        JsonObject credit = null;
        for (Store.User u : StartTestSupport.store().users) {
            if (u.email.equals(StartTestSupport.SEED_EMAIL)) credit = u.record.getAsJsonObject("quoting_credit");
        }
        String balance = credit.get("quoting_credit_balance").getAsString();
        try {
            ChatActivity chat = pending("Morgan S.", R.string.accept_quote_title);
            // The first invite opens the intro to invites, Next then Okay, got it.
            QuoteInviteModalActivity intro = InboxTab.next(chat, QuoteInviteModalActivity.class);
            assertTrue(StartTestSupport.showsText(intro, intro.getString(R.string.quote_invite_modal_title_1)));
            StartTestSupport.tap(intro.findViewById(R.id.btn_right));
            assertTrue(StartTestSupport.showsText(intro, intro.getString(R.string.quote_invite_modal_title_2)));
            StartTestSupport.tap(intro.findViewById(R.id.btn_right));
            assertTrue(intro.isFinishing());
            // The job pane's banner names the job the customer invites a quote for.
            TextView banner = chat.findViewById(R.id.tv_title);
            InboxTab.waitUntil("the invite's banner", () -> banner.isShown() && banner.getText().length() > 0);
            assertTrue(banner.getText().toString(), banner.getText().toString().contains("service a gas heater"));

            // Two credits are short of the invite's three: the server refuses, and the app's notice says why.
            credit.addProperty("quoting_credit_balance", "2");
            StartTestSupport.tap(chat.findViewById(R.id.btn_accept));
            AcceptQuoteInviteActivity accept = InboxTab.next(chat, AcceptQuoteInviteActivity.class);
            StartTestSupport.tap(accept.findViewById(R.id.confirm_button));
            FullScreenModalBaseActivity refused = InboxTab.next(accept, FullScreenModalBaseActivity.class);
            assertTrue(StartTestSupport.showsText(refused, "Insufficient credit balance"));
            StartTestSupport.tap(refused.findViewById(R.id.btn_confirm));
            assertTrue(refused.isFinishing());

            credit.addProperty("quoting_credit_balance", "12");
            StartTestSupport.tap(chat.findViewById(R.id.btn_accept));
            AcceptQuoteInviteActivity again = InboxTab.next(chat, AcceptQuoteInviteActivity.class);
            StartTestSupport.tap(again.findViewById(R.id.confirm_button));
            InboxTab.waitUntil("accepted", again::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
            assertEquals("9", credit.get("quoting_credit_balance").getAsString());
            shadowOf(chat).receiveResult(again.getIntent(), Activity.RESULT_OK, null);
            EditText text = chat.findViewById(R.id.msgText);
            InboxTab.waitUntil("the chat open", () -> text.isEnabled() && !chat.findViewById(R.id.accept_reject_layout).isShown());
            assertEquals("accepted_quote_invite", InboxTab.serverRow("conversations", "7002").getAsJsonArray("tags").get(0).getAsString());
        } finally {
            credit.addProperty("quoting_credit_balance", balance);
            restore(found);
        }
    }

    /** Declines the pending conversation from its chat with the first reason offered. */
    private static void declines(String customer, String conversationId, String kind, int title, int label, String reason) throws Exception {
        ChatActivity chat = pending(customer, title);
        TextView status = (TextView) chat.findViewById(R.id.suburb);
        InboxTab.waitUntil("the quote", () -> QuoteStatusHelper.getStatusString(chat, label).contentEquals(status.getText()));
        StartTestSupport.tap(chat.findViewById(R.id.btn_decline));
        DeclineReasonsActivity decline = InboxTab.next(chat, DeclineReasonsActivity.class);
        ListView reasons = decline.findViewById(R.id.reasonsListView);
        InboxTab.waitUntil("the reasons", () -> reasons.getChildCount() > 0);
        StartTestSupport.tap(reasons.getChildAt(0).findViewById(R.id.rb_reason));
        StartTestSupport.tap(decline.findViewById(R.id.confirm_button));
        InboxTab.waitUntil("declined", decline::isFinishing);
        shadowOf(chat).receiveResult(decline.getIntent(), Activity.RESULT_OK, null);
        InboxTab.waitUntil("the bar gone", () -> !chat.findViewById(R.id.accept_reject_layout).isShown());
        assertFalse(chat.findViewById(R.id.msgText).isEnabled());
        JsonObject conversation = InboxTab.serverRow("conversations", conversationId);
        assertEquals("declined_" + kind, conversation.getAsJsonArray("tags").get(0).getAsString());
        assertEquals(reason, conversation.get("decline_reason").getAsString());
    }

    @Test
    public void declinesADirectMessage() throws Exception {
        JsonObject[] found = directMessage();
        try {
            declines("Dana M.", "7004", "direct_message", R.string.accept_reject_title, QuoteStatusHelper.DIRECT_MESSAGE, "1");
        } finally {
            restore(found);
        }
    }

    @Test
    public void declinesAQuoteInvite() throws Exception {
        JsonObject[] found = quoteInvite();
        try {
            declines("Morgan S.", "7002", "quote_invite", R.string.accept_quote_title, QuoteStatusHelper.QUOTE_INVITE, "3");
        } finally {
            restore(found);
        }
    }
}
