package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.models.PrepareQuoteResponseModel;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.chat.AcceptQuoteInviteActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ChatViewModel;
import au.com.prirevio.businessapp.ui.messages.chat.DeclineReasonsActivity;
import au.com.prirevio.businessapp.ui.quotes.QuoteStatusHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 36 and 37: a pending direct message or quote invite is accepted, or declined with a reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = InboxTab.TALL)
public class DirectMessageTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    private static JsonObject pending(String conversationId, String tag) throws Exception {
        JsonObject conversation = InboxTab.serverRow("conversations", conversationId);
        JsonArray tags = new JsonArray();
        tags.add(tag);
        conversation.add("tags", tags);
        return conversation;
    }

    @Test
    public void acceptsADirectMessage() throws Exception {
        InboxTab.open();
        JsonObject conversation = pending("7003", "pending_direct_message");
        ChatViewModel model = new ChatViewModel();
        model.acceptDirectMessage("7003");
        InboxTab.waitUntil("accepted", () -> Boolean.TRUE.equals(model.isMessageAccepted().getValue()));
        assertEquals("accepted_direct_message", conversation.getAsJsonArray("tags").get(0).getAsString());
    }

    @Test
    public void acceptsAQuoteInvite() throws Exception {
        InboxTab.open();
        JsonObject conversation = pending("7002", "pending_quote_invite");
        AcceptQuoteInviteActivity accept = Robolectric.buildActivity(AcceptQuoteInviteActivity.class,
                AcceptQuoteInviteActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), "7002", 3.0)).setup().get();
        accept.findViewById(R.id.confirm_button).performClick();
        InboxTab.waitUntil("accepted", accept::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        assertTrue(conversation.getAsJsonArray("tags").get(0).getAsString().startsWith("accepted_"));
    }

    /** Declines the pending conversation from its chat with the first reason offered. */
    private static void declines(String customer, String conversationId, String kind, int label, String reason) throws Exception {
        JsonArray tags = InboxTab.serverRow("conversations", conversationId).getAsJsonArray("tags");
        JsonObject conversation = pending(conversationId, "pending_" + kind);
        JsonObject found = InboxTab.reseed("quotes", conversation.get("quote_id").getAsString());
        try {
            ChatActivity chat = InboxTab.chat(InboxTab.open(), customer);
            TextView status = (TextView) chat.findViewById(R.id.suburb);
            InboxTab.waitUntil("the quote", () -> QuoteStatusHelper.getStatusString(chat, label).contentEquals(status.getText()));
            chat.findViewById(R.id.btn_decline).performClick();
            DeclineReasonsActivity decline = InboxTab.next(chat, DeclineReasonsActivity.class);
            ListView reasons = decline.findViewById(R.id.reasonsListView);
            reasons.getAdapter().getView(0, null, reasons).findViewById(R.id.rb_reason).performClick();
            decline.findViewById(R.id.confirm_button).performClick();
            InboxTab.waitUntil("declined", decline::isFinishing);
            assertEquals("declined_" + kind, conversation.getAsJsonArray("tags").get(0).getAsString());
            assertEquals(reason, conversation.get("decline_reason").getAsString());
        } finally {
            InboxTab.put("quotes", found);
            conversation.add("tags", tags);
            conversation.remove("decline_reason");
            conversation.remove("decline_message");
        }
    }

    @Test
    public void declinesADirectMessage() throws Exception {
        declines("Lee W.", "7003", "direct_message", QuoteStatusHelper.DIRECT_MESSAGE, "1");
    }

    @Test
    public void declinesAQuoteInvite() throws Exception {
        JsonObject job = InboxTab.serverRow("jobs", "5006");
        JsonObject found = job.deepCopy();
        job.addProperty("source_form", "quote_invitation");
        try {
            declines("Morgan S.", "7002", "quote_invite", QuoteStatusHelper.QUOTE_INVITE, "3");
        } finally {
            job.add("source_form", found.get("source_form"));
        }
    }
}
