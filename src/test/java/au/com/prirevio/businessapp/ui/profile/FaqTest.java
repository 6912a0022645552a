package au.com.prirevio.businessapp.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import au.com.prirevio.business.GetBusinessProfileDetailsQuery;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQAddActivity;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQDetailsActivity;
import au.com.prirevio.businessapp.ui.profile.faqdetails.FAQEditActivity;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 52: an FAQ answered from the list of open questions, its answer edited, and then deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class FaqTest {

    private static final String QUESTION = "Do you offer a warranty?";

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void anAnswerIsAddedEditedAndDeleted() throws IOException {
        MainActivity main = ProfileTab.open();
        FAQDetailsActivity faqs = ProfileTab.openFrom(main, R.id.faq_see_all, FAQDetailsActivity.class);

        FAQAddActivity add = ProfileTab.openFrom(faqs, R.id.add_faq_btn, FAQAddActivity.class);
        ProfileTab.find(ProfileTab.row(add, QUESTION), R.id.faqItem).performClick();
        faqs = answer(ProfileTab.next(add, FAQEditActivity.class), "Yes, 12 months on all work.");

        ProfileTab.find(ProfileTab.row(faqs, "Yes, 12 months on all work."), R.id.faqItem).performClick();
        faqs = answer(ProfileTab.next(faqs, FAQEditActivity.class), "Yes, 24 months on all work.");

        // The menu's Delete, once the list shows it, shows a delete button on every answer.
        FAQDetailsActivity list = faqs;
        ProfileTab.waitUntil("the Delete in the menu", () -> StartTestSupport.showsText(list, list.getString(R.string.action_delete)));
        shadowOf(faqs).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the delete button", () -> ProfileTab.find(
                ProfileTab.row(list, "Yes, 24 months on all work."), R.id.faq_delete_ic).isShown());
        ProfileTab.find(ProfileTab.row(faqs, "Yes, 24 months on all work."), R.id.faq_delete_ic).performClick();
        ProfileTab.waitUntil("the answer deleted on the server", () -> answerOnServer() == null);
    }

    /**
     * Types the answer and saves it; the edit screen then opens the FAQ list again.
     */
    private static FAQDetailsActivity answer(FAQEditActivity edit, String answer) {
        ProfileTab.waitUntil("the question", () -> QUESTION.equals(ProfileTab.text(edit, R.id.faq_edit_question)));
        ((EditText) ProfileTab.find(edit.getWindow().getDecorView(), R.id.faq_edit_answer)).setText(answer);
        shadowOf(edit).clickMenuItem(R.id.action_done);
        ProfileTab.waitUntil("the answer on the server", () -> answer.equals(answerOnServer()));
        return ProfileTab.next(edit, FAQDetailsActivity.class);
    }

    private static String answerOnServer() {
        for (GetBusinessProfileDetailsQuery.Faq faq : ProfileTab.serverBusiness().faqs()) {
            if (QUESTION.equals(faq.profileQuestion().question()) && faq.answer() != null && !faq.answer().isEmpty()) {
                return faq.answer();
            }
        }
        return null;
    }
}
