/*
 * Drives the FAQ screens end to end against the server that BeforeClass starts, reaching the hub
 * through ProfileTab. The first test answers QUESTION from the add screen, edits that answer and
 * then deletes it. After each save it reads the business back from the server through
 * answerOnServer, rather than trusting the screen. The second test writes an answer straight into
 * the server's Store, opens the FAQ list on its own, closes it at once and runs the looper past
 * the list's delayed step. The finally block removes that answer so later tests see the seed's
 * FAQs again.
 */
package au.com.prirevio.businessapp.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQAddActivity;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQEditActivity;
import au.com.prirevio.standin.Store;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * An FAQ answered from the list of open questions, its answer edited, and then deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    /**
     * The text matched in the add screen's rows, in the edit screen's question header and among
     * the server's FAQs. The tests rely on the seed holding a question with exactly this text,
     * since row() waits for it to show.
     */
    private static final String QUESTION = "Do you offer a warranty?";

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        // Runs after every test, so whatever StartTestSupport.waitForAnswers waits on is settled
        // before the next test opens its screens.
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void anAnswerIsAddedEditedAndDeleted() throws IOException {
        MainActivity main = ProfileTab.open();
        // The hub's FAQ card is its fourth row, laid out once the list shows it; with no answers
        // yet it offers to add one, else it shows the first answers and Show all.
        ((RecyclerView) ProfileTab.find(main.getWindow().getDecorView(), R.id.business_hub_recyclerview)).scrollToPosition(3);
        // The button follows the server's state at this moment. answerOnServer returns null when
        // QUESTION has no non-empty answer, and the card then shows btn_add_faq. If an answer is
        // already stored, for example from an earlier test, the card shows faq_see_all instead.
        FAQDetailsActivity faqs = ProfileTab.openFrom(main,
                answerOnServer() == null ? R.id.btn_add_faq : R.id.faq_see_all, FAQDetailsActivity.class);

        FAQAddActivity add = ProfileTab.openFrom(faqs, R.id.add_faq_btn, FAQAddActivity.class);
        // Tapping the question's row in the add screen starts the edit screen for that question.
        ProfileTab.tap(ProfileTab.find(ProfileTab.row(add, QUESTION), R.id.faqItem));
        // answer() saves the text, waits for the server to hold it and returns the FAQ list that
        // the edit screen starts next, which replaces faqs.
        faqs = answer(ProfileTab.next(add, FAQEditActivity.class), "Yes, 12 months on all work.");

        // The row is found by the answer just saved, so this second pass edits the same FAQ rather
        // than a fresh question.
        ProfileTab.tap(ProfileTab.find(ProfileTab.row(faqs, "Yes, 12 months on all work."), R.id.faqItem));
        faqs = answer(ProfileTab.next(faqs, FAQEditActivity.class), "Yes, 24 months on all work.");

        // The menu's Delete, once the list shows it, shows a delete button on every answer.
        FAQDetailsActivity list = faqs;
        // list is an effectively final copy of faqs for the lambdas below, because faqs itself is
        // reassigned above.
        ProfileTab.waitUntil("the Delete in the menu", () -> StartTestSupport.showsText(list, list.getString(R.string.action_delete)));
        // In this list the Delete item carries the id action_done, so this click switches the list
        // into delete mode.
        shadowOf(faqs).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the delete button", () -> ProfileTab.find(
                ProfileTab.row(list, "Yes, 24 months on all work."), R.id.faq_delete_ic).isShown());
        ProfileTab.tap(ProfileTab.find(ProfileTab.row(faqs, "Yes, 24 months on all work."), R.id.faq_delete_ic));
        // Passes once no FAQ for QUESTION has a non-empty answer on the server; a stored empty
        // answer counts as deleted here.
        ProfileTab.waitUntil("the answer deleted on the server", () -> answerOnServer() == null);
    }

    @Test
    public void theListClosedRightAfterItShowsStaysUp() throws IOException {
        String answer = "Usually within the week.";
        Store store = StartTestSupport.store();
        JsonObject faq = new JsonObject();
        // The Store is edited under its own monitor, as the removal in the finally block is too.
        synchronized (store) {
            // Deep-copies the row at index 2 of profile_questions, so the FAQ embeds its own
            // question object instead of the table's row. The FAQ takes that question's id as its
            // own id.
            JsonObject question = store.table("profile_questions").get(2).deepCopy();
            faq.add("id", question.get("id"));
            faq.addProperty("answer", answer);
            faq.add("profileQuestion", question);
            business(store).getAsJsonArray("faqs").add(faq);
        }
        try {
            ProfileTab.open();
            // Built with no intent, straight rather than through the hub, so the test can tear the
            // screen down the moment the answer shows.
            ActivityController<FAQDetailsActivity> screen = Robolectric.buildActivity(FAQDetailsActivity.class).setup();
            StartTestSupport.waitUntil("the answer", () -> StartTestSupport.showsText(screen.get(), answer));
            // Back at once: the screen is gone before the list's menu is set, 300 ms after it shows.
            screen.get().finish();
            // Drives the controller through pause, stop and destroy, so the activity is fully
            // destroyed before the delayed work runs.
            screen.pause().stop().destroy();
            // Moving the main looper's clock on 300 ms runs the post that sets the list's menu
            // against the destroyed screen. The test passes if nothing throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        } finally {
            synchronized (store) {
                // Runs even when the test fails, so the seeded answer never leaks into other
                // tests.
                business(store).getAsJsonArray("faqs").remove(faq);
            }
        }
    }

    /**
     * Finds the seed user by SEED_EMAIL among the store's users and returns store.business for
     * them. It fails with an AssertionError when no user has that email.
     */
    private static JsonObject business(Store store) {
        for (Store.User user : store.users) {
            if (StartTestSupport.SEED_EMAIL.equals(user.email)) {
                return store.business(user);
            }
        }
        throw new AssertionError("no seed user");
    }

    /**
     * Types the answer and saves it; the edit screen then opens the FAQ list again.
     */
    private static FAQDetailsActivity answer(FAQEditActivity edit, String answer) {
        // Waits for the question header before typing, because the edit screen fills it only after
        // it opens.
        ProfileTab.waitUntil("the question", () -> QUESTION.equals(ProfileTab.text(edit, R.id.faq_edit_question)));
        ((EditText) ProfileTab.find(edit.getWindow().getDecorView(), R.id.faq_edit_answer)).setText(answer);
        shadowOf(edit).clickMenuItem(R.id.action_done);
        // Waits on the server, not the screen, so the list returned below is built only after the
        // save went through.
        ProfileTab.waitUntil("the answer on the server", () -> answer.equals(answerOnServer()));
        return ProfileTab.next(edit, FAQDetailsActivity.class);
    }

    private static String answerOnServer() {
        // Returns the first FAQ for QUESTION whose answer is non-null and non-empty. An FAQ whose
        // answer is "" counts as unanswered, so the result is null.
        for (GetBusinessProfileDetailsQuery.Faq faq : ProfileTab.serverBusiness().faqs()) {
            if (QUESTION.equals(faq.profileQuestion().question()) && faq.answer() != null && !faq.answer().isEmpty()) {
                return faq.answer();
            }
        }
        return null;
    }
}
