package au.com.prirevio.businessapp.ui.messages;

import android.app.Activity;
import android.view.View;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.ExpiredActivity;
import au.com.prirevio.businessapp.ui.messages.chat.NonSubActivity;
import au.com.prirevio.businessapp.ui.messages.chat.NotAvailableActivity;
import au.com.prirevio.businessapp.ui.messages.chat.NotEligibleActivity;
import au.com.prirevio.businessapp.ui.messages.chat.UnsuccessfulActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A refund request from the chat's menu opens the outcome that the server's policy checks
 * lead to, each left by its labelled button, and an eligible quote's request reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    /** Asks for a refund from the chat's menu, and leaves the outcome screen by its button. */
    private static void opens(ChatActivity chat, Class<? extends Activity> screen, int button) {
        StartTestSupport.tap(InboxTab.menu(chat).findViewById(R.id.request_refund_click_container));
        Activity outcome = InboxTab.next(chat, screen);
        StartTestSupport.tap(outcome.findViewById(button));
        InboxTab.waitUntil(screen.getSimpleName() + " closed", outcome::isFinishing);
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void eachPolicyAnswerOpensItsOutcome() throws Exception {
        JsonObject user = StartTestSupport.store().userByEmail(StartTestSupport.SEED_EMAIL).record;
        JsonElement platform = user.get("active_platform");
        List<JsonObject> messages = InboxTab.serverRows("messages");
        int sent = messages.size();
        JsonObject found = InboxTab.reseed("quotes", "6001");
        JsonObject quote = InboxTab.serverRow("quotes", "6001");
        JsonObject saved = quote.deepCopy();
        try {
            ChatActivity chat = InboxTab.chat(InboxTab.open(), "Jordan L.");
            InboxTab.waitUntil("the quote", () -> chat.getMQuote() != null);
            user.addProperty("active_platform", "quoting_credit");
            opens(chat, NonSubActivity.class, R.id.toolbar_close_button);
            user.addProperty("active_platform", "subscription");
            quote.addProperty("contacted_external", true);
            opens(chat, UnsuccessfulActivity.class, R.id.ok_button);
            quote.remove("contacted_external");
            quote.addProperty("created_at", OffsetDateTime.now(ZoneOffset.UTC).minusDays(8).toString());
            opens(chat, ExpiredActivity.class, R.id.ok_button);
            quote.add("created_at", saved.get("created_at"));
            opens(chat, NotAvailableActivity.class, R.id.ok_button);
            quote.addProperty("customer_responded", false);
            opens(chat, NotEligibleActivity.class, R.id.ok_button);

            quote.addProperty("phone_revealed", true);
            messages.add(JsonParser.parseString("{\"id\": 8198, \"business_id\": 201, \"quote_id\": \"6001\", \"conversation_id\": 7001,"
                    + " \"message_type\": \"text\", \"raw_message\": \"Just following up\", \"from_me\": true, \"created_at\": \""
                    + OffsetDateTime.now(ZoneOffset.UTC) + "\"}").getAsJsonObject());
            StartTestSupport.tap(InboxTab.menu(chat).findViewById(R.id.request_refund_click_container));
            InboxTab.waitUntil("the eligible view", () -> chat.findViewById(R.id.eligible_view).getVisibility() == View.VISIBLE);
            StartTestSupport.tap(chat.findViewById(R.id.policy_checkBox));
            StartTestSupport.tap(chat.findViewById(R.id.submit_button));
            InboxTab.waitUntil("the refund request", () -> quote.get("refund_request").isJsonObject());
        } finally {
            user.add("active_platform", platform);
            messages.subList(sent, messages.size()).clear();
            InboxTab.put("quotes", found);
        }
    }
}
