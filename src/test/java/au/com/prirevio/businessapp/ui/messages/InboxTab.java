package au.com.prirevio.businessapp.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.jobs.details.chat_details.ChatJobDetailsFragment;
import au.com.prirevio.businessapp.ui.messages.chat.ChatActivity;
import au.com.prirevio.businessapp.ui.messages.chat.menu.ChatMenuBottomSheetFragment;
import au.com.prirevio.standin.Store;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The way into the messages screens that their tests share: the seed account logged in on the
 * stand-in server, MainActivity on its Inbox tab with the conversations listed, a chat opened from
 * its row, and the server's rows as it now holds them.
 */
final class InboxTab {

    private InboxTab() {
    }

    static MainActivity open() throws IOException {
        return screen().get();
    }

    /** As {@link #open}, with the controller that recreates the screen as a rotation does. */
    static ActivityController<MainActivity> screen() throws IOException {
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        // Started on the Inbox tab, as after a rotation there.
        Bundle state = new Bundle();
        state.putInt("currentIndex", MainActivity.TAB_INBOX);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup(state);
        row(screen.get(), "Jordan L.");
        StartTestSupport.waitForAnswers();
        return screen;
    }

    /** Opens the chat of the conversation with this customer from its inbox row. */
    static ChatActivity chat(MainActivity main, String customer) {
        StartTestSupport.scrollAndTap(find(row(main, customer), R.id.conversation_surface));
        ChatActivity chat = next(main, ChatActivity.class);
        waitUntil("the messages", () -> find(chat.getWindow().getDecorView(), R.id.paymentsListView) != null
                && ((RecyclerView) find(chat.getWindow().getDecorView(), R.id.paymentsListView)).getAdapter() != null);
        StartTestSupport.waitForAnswers();
        return chat;
    }

    static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent[] found = new Intent[1];
        waitUntil(screen.getSimpleName(), () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return StartTestSupport.build(screen, found[0]);
    }

    /** Swipes the view from its right edge to its left, as a finger would. */
    static void swipeLeft(View view) {
        long start = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float from = view.getWidth() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, from - (from - 10) * i / 20, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20 * 16 + 8, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Swipes the inbox row to the left, as far as it goes, which shows its archive action. */
    static void swipeOpen(View row) {
        swipeLeft(row);
        waitUntil("the swipe", () -> ((SwipeLayout) row).getOpenStatus() == SwipeLayout.Status.Open);
    }

    /** Swipes the chat from its messages to its job details, and returns the job details' view. */
    static View jobDetails(ChatActivity chat) {
        ViewPager pager = chat.findViewById(R.id.view_pager);
        swipeLeft(pager);
        waitUntil("the job details", () -> pager.getCurrentItem() == 1);
        StartTestSupport.waitForAnswers();
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatJobDetailsFragment) return f.requireView();
        }
        throw new AssertionError("no job details");
    }

    /** Opens the chat's menu with its button and returns the menu's view. */
    static View menu(ChatActivity chat) {
        StartTestSupport.tap(chat.findViewById(R.id.btn_see_more));
        return sheet(chat, ChatMenuBottomSheetFragment.class);
    }

    /** The view of the bottom sheet of this kind that the activity shows. */
    static View sheet(FragmentActivity activity, Class<? extends DialogFragment> kind) {
        View[] sheet = new View[1];
        waitUntil(kind.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(f) && f.getView() != null && f.getView().isShown()) sheet[0] = f.getView();
            }
            return sheet[0] != null;
        });
        StartTestSupport.waitForAnswers();
        return sheet[0];
    }

    /** The inbox row showing this text, once the list holds it; the list is scrolled to it as a user scrolls. */
    static View row(Activity activity, String text) {
        View[] row = new View[1];
        waitUntil(text, () -> (row[0] = listed(activity, text)) != null);
        return row[0];
    }

    /** Scrolls the inbox list through from its top until a row shows this text; that row, or null. */
    static View listed(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        while (list.canScrollVertically(-1)) {
            list.scrollBy(0, -list.getHeight());
        }
        View row = StartTestSupport.findText(list, text);
        while (row == null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            row = StartTestSupport.findText(list, text);
        }
        while (row != null && row.getParent() != list) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The list's row that holds this view. */
    static View rowOf(RecyclerView list, View view) {
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Whether the upper view ends, in the window, where the lower one starts or above it. */
    static boolean above(View upper, View lower) {
        int[] up = new int[2];
        int[] low = new int[2];
        upper.getLocationInWindow(up);
        lower.getLocationInWindow(low);
        return up[1] + upper.getHeight() <= low[1];
    }

    static View find(View root, int id) {
        if (root.getId() == id) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The server's row of this table with this id. */
    @SuppressWarnings("unchecked")
    static JsonObject serverRow(String table, String id) throws Exception {
        for (JsonObject row : serverRows(table)) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    /** The server's rows of this table. */
    static List<JsonObject> serverRows(String table) throws Exception {
        return rows(StartTestSupport.store(), table);
    }

    @SuppressWarnings("unchecked")
    private static List<JsonObject> rows(Store store, String table) throws Exception {
        Field tables = Store.class.getDeclaredField("tables");
        tables.setAccessible(true);
        return ((Map<String, List<JsonObject>>) tables.get(store)).get(table);
    }

    /**
     * Puts the seed's row back in place of the server's, for a test that needs it as seeded after
     * earlier tests of the run changed it; returns the row it replaced, for {@link #put}.
     */
    static JsonObject reseed(String table, String id) throws Exception {
        for (JsonObject row : rows(Store.loadSeed(null), table)) {
            if (row.get("id").getAsString().equals(id)) {
                return put(table, row);
            }
        }
        return null;
    }

    /** Puts this row in place of the server's row of the table with its id; returns the one replaced. */
    static JsonObject put(String table, JsonObject row) throws Exception {
        JsonObject old = serverRow(table, row.get("id").getAsString());
        List<JsonObject> rows = serverRows(table);
        rows.set(rows.indexOf(old), row);
        return old;
    }

    static void waitUntil(String what, BooleanSupplier condition) {
        StartTestSupport.waitWhileTimePasses(what, condition);
    }
}
