package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.filter.InboxFilterBottomSheetFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 33: the Inbox tab lists, filters, searches and archives conversations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = InboxTab.TALL)
public class InboxTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void searchesAndArchives() throws Exception {
        MainActivity main = InboxTab.open();
        assertTrue(StartTestSupport.showsText(main, "Lee W."));

        EditText search = (EditText) InboxTab.find(main.getWindow().getDecorView(), R.id.search_bar_input);
        search.setText("gas heater");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        InboxTab.waitUntil("the search", () -> StartTestSupport.findText(main.getWindow().getDecorView(), "Jordan L.") == null);
        assertTrue(StartTestSupport.showsText(main, "Morgan S."));

        InboxTab.find(InboxTab.row(main, "Morgan S."), R.id.ll_archive).performClick();
        InboxTab.waitUntil("the archive", () -> StartTestSupport.findText(main.getWindow().getDecorView(), "Morgan S.") == null);
        assertTrue(InboxTab.serverRow("quotes", "6003").get("archived").getAsBoolean());
    }

    @Test
    public void filtersByUnreadAndResets() throws Exception {
        InboxTab.serverRow("conversations", "7001").addProperty("number_of_unread", 0);
        InboxTab.serverRow("conversations", "7003").addProperty("number_of_unread", 1);
        MainActivity main = InboxTab.open();

        InboxFilterBottomSheetFragment sheet = filter(main);
        sheet.requireView().findViewById(R.id.container_unread).performClick();
        sheet.requireView().findViewById(R.id.btn_apply).performClick();
        InboxTab.waitUntil("the filter", () -> StartTestSupport.findText(main.getWindow().getDecorView(), "Jordan L.") == null);
        assertTrue(StartTestSupport.showsText(main, "Lee W."));

        filter(main).requireView().findViewById(R.id.btn_reset).performClick();
        InboxTab.waitUntil("all again", () -> StartTestSupport.findText(main.getWindow().getDecorView(), "Jordan L.") != null);
    }

    private static InboxFilterBottomSheetFragment filter(MainActivity main) {
        main.findViewById(R.id.toolbar_chat_filter_button).performClick();
        InboxFilterBottomSheetFragment[] sheet = new InboxFilterBottomSheetFragment[1];
        InboxTab.waitUntil("the filter sheet", () -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof InboxFilterBottomSheetFragment && f.getView() != null) sheet[0] = (InboxFilterBottomSheetFragment) f;
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }
}
