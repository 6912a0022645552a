package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.messages.filter.InboxFilterBottomSheetFragment;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Inbox tab lists conversations with the time of their latest message, filters,
 * searches and archives them.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @BeforeClass
    public static void server() throws Exception {
        StartTestSupport.useStandInServer();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void searchesAndArchives() throws Exception {
        MainActivity main = InboxTab.open();
        InboxTab.row(main, "Lee W.");
        // The time column shows the latest message's time of day, or its day and month before today; not the ISO time.
        ZonedDateTime sent = OffsetDateTime.parse(InboxTab.serverRow("conversations", "7001").get("latest_message_sent_at")
                .getAsString()).atZoneSameInstant(ZoneId.systemDefault());
        String shown = sent.format(DateTimeFormatter.ofPattern(sent.toLocalDate().equals(LocalDate.now()) ? "h:mma" : "d/MM", Locale.ENGLISH));
        assertEquals(shown, ((TextView) InboxTab.find(InboxTab.row(main, "Jordan L."), R.id.dateText)).getText().toString());

        StartTestSupport.tap(main.findViewById(R.id.search_button));
        EditText search = (EditText) InboxTab.find(main.getWindow().getDecorView(), R.id.search_bar_input);
        assertTrue(search.isShown());
        search.setText("gas heater");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        InboxTab.waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
        View row = InboxTab.row(main, "Morgan S.");
        InboxTab.swipeOpen(row);
        StartTestSupport.tap(InboxTab.find(row, R.id.ll_archive));
        InboxTab.waitUntil("the archive", () -> StartTestSupport.findText(main.getWindow().getDecorView(), "Morgan S.") == null);
        assertTrue(InboxTab.serverRow("quotes", "6003").get("archived").getAsBoolean());
    }

    @Test
    public void filtersByUnreadAndResets() throws Exception {
        InboxTab.serverRow("conversations", "7001").addProperty("number_of_unread", 0);
        InboxTab.serverRow("conversations", "7003").addProperty("number_of_unread", 1);
        MainActivity main = InboxTab.open();

        View sheet = filter(main);
        StartTestSupport.tap(sheet.findViewById(R.id.container_unread));
        StartTestSupport.tap(sheet.findViewById(R.id.btn_apply));
        InboxTab.waitUntil("the filter", () -> InboxTab.listed(main, "Jordan L.") == null);
        InboxTab.row(main, "Lee W.");

        StartTestSupport.tap(filter(main).findViewById(R.id.btn_reset));
        InboxTab.row(main, "Jordan L.");
    }

    @Test
    public void allMessagesClearsTheFiltersAndStaysTickedAlone() throws Exception {
        View sheet = filter(InboxTab.open());
        CheckBox all = sheet.findViewById(R.id.cb_all_messages);
        StartTestSupport.tap(sheet.findViewById(R.id.container_unread));
        assertFalse(all.isChecked());
        // Ticked again, All messages unticks Unread; unticked with no filter ticked, it stays ticked.
        StartTestSupport.tap(sheet.findViewById(R.id.container_all_messages));
        assertTrue(all.isChecked());
        assertFalse(((CheckBox) sheet.findViewById(R.id.cb_unread)).isChecked());
        StartTestSupport.tap(sheet.findViewById(R.id.container_all_messages));
        assertTrue(all.isChecked());
    }

    @Test
    public void theFilterSheetClosesWhenTheScreenTurnsAndOpensAgain() throws Exception {
        ActivityController<MainActivity> screen = InboxTab.screen();
        filter(screen.get());
        screen.recreate();
        MainActivity main = screen.get();
        InboxTab.waitUntil("the sheet closed", () -> !hasFilter(main));
        StartTestSupport.tap(filter(main).findViewById(R.id.btn_cancel));
        InboxTab.waitUntil("the sheet closed again", () -> !hasFilter(main));
    }

    private static boolean hasFilter(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InboxFilterBottomSheetFragment);
    }

    private static View filter(MainActivity main) {
        StartTestSupport.tap(main.findViewById(R.id.toolbar_chat_filter_button));
        return InboxTab.sheet(main, InboxFilterBottomSheetFragment.class);
    }
}
