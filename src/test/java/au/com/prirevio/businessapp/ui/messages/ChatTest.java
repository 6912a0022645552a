package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ChatViewModel;
import au.com.prirevio.businessapp.ui.messages.chat.NotAvailableActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 34, 35 and 39: a chat opened from the inbox reads and sends messages, shows the
 * conversation's images and runs its menu's actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = InboxTab.TALL)
public class ChatTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    private static long sent(String text) throws Exception {
        return InboxTab.serverRows("messages").stream()
                .filter(m -> m.has("raw_message") && text.equals(m.get("raw_message").getAsString())).count();
    }

    @Test
    public void readsAndSendsButNotBlank() throws Exception {
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
        assertTrue(StartTestSupport.showsText(chat, "Could you start on the 12th?"));
        EditText text = (EditText) InboxTab.find(chat.getWindow().getDecorView(), R.id.msgText);

        text.setText("   ");
        InboxTab.find(chat.getWindow().getDecorView(), R.id.sendButton).performClick();
        text.setText("The 12th works for me");
        InboxTab.find(chat.getWindow().getDecorView(), R.id.sendButton).performClick();
        InboxTab.waitUntil("the message on the server", () -> {
            try { return sent("The 12th works for me") == 1; } catch (Exception e) { throw new AssertionError(e); }
        });
        assertEquals(0, sent("   "));
        assertEquals("", text.getText().toString());
    }

    @Test
    public void listsTheConversationsImages() throws Exception {
        InboxTab.open();
        JsonObject image = JsonParser.parseString("{\"id\": 8199, \"business_id\": 201, \"quote_id\": \"6003\","
                + " \"conversation_id\": 7002, \"from_me\": false, \"attachment\": {\"sources\": {\"thumb\": \"/t.jpg\","
                + " \"original\": \"/o.jpg\"}}}").getAsJsonObject();
        InboxTab.serverRows("messages").add(image);
        try {
            ChatViewModel model = new ChatViewModel();
            model.getConversationAttachments("7002");
            InboxTab.waitUntil("the images", () -> model.getAttachmentsData().getValue() != null);
            assertEquals("/o.jpg", model.getAttachmentsData().getValue().getAttachments().get(0).getOriginal());
        } finally {
            InboxTab.serverRows("messages").remove(image);
        }
    }

    @Test
    public void menuArchivesAndUnarchives() throws Exception {
        ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
        chat.archive();
        InboxTab.waitUntil("archived", () -> chat.getMQuote().isArchived());
        assertTrue(InboxTab.serverRow("quotes", "6001").get("archived").getAsBoolean());
        chat.unarchive();
        InboxTab.waitUntil("unarchived", () -> !chat.getMQuote().isArchived());
        assertFalse(InboxTab.serverRow("quotes", "6001").get("archived").getAsBoolean());
    }

}
