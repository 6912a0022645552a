/*
 * Shared helpers for the settings tests, which extend this class to inherit the server start
 * before each test class. logIn saves a token for the seed account and fetches the current user,
 * so the role lands in Prefs. open builds the main screen and walks to the settings screen, and
 * click, tap and find locate views by text or id, scrolling lists as they go. started and next
 * read the launches a screen makes and build the next screen from them, each call consuming the
 * oldest launch not yet read.
 */
package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.MainActivity;
import au.com.prirevio.businessapp.ui.MainViewModel;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The seed account logged in on the stand-in server (role and permissions loaded as MainActivity
 * loads them), the settings screen, its rows, and the screens they start.
 */
public class SettingsScreens {

    /** The app reads the server's address when it starts, so the server starts before it. */
    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    public static void logIn() throws IOException {
        StartTestSupport.useStandInServer();
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        // Fetching the current user is what stores the role and permissions in Prefs; the answer
        // comes later than the call returns, so the next line polls until the role reads owner.
        new MainViewModel().getCurrentUser();
        StartTestSupport.waitUntil("the user's role", () -> "owner".equals(Prefs.INSTANCE.getUserRole()));
    }

    /**
     * The settings screen as a user reaches it: the main screen, its Profile tab, the gear in the
     * tab's toolbar; then waits for the row.
     */
    public static SettingsActivity open(String row) throws IOException {
        logIn();
        // The account has seen the Prirevio Now intro, so the main screen starts no tutorial.
        Prefs.INSTANCE.setPrirevioNowIntroShown(true);
        // setup runs the activity through create, start and resume, so its first requests are
        // already under way when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTestSupport.tapTab(main, "Profile");
        // The gear is taken while the Profile tab is shown but tapped only after the business hub
        // has loaded the seed business's name.
        View gear = find(main, R.id.profile_btn_settings);
        StartTestSupport.waitUntil("the business hub", () -> StartTestSupport.showsText(main, "Bondi Plumbing Co"));
        // What the main screen starts by itself (its permission request) is no step of the way.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        StartTestSupport.tap(gear);
        SettingsActivity settings = next(main, SettingsActivity.class);
        // Waiting for the row here hands callers a menu whose row is already bound, or fails with
        // the texts the screen does show.
        find(settings, row);
        return settings;
    }

    public static <A extends Activity> A openRow(Activity from, String row, Class<A> screen) {
        // click waits for pending answers before tapping; next then asserts that the launched
        // class is the one asked for.
        click(from, row);
        return next(from, screen);
    }

    /**
     * Taps the view showing this text, or the nearest clickable parent or list row, scrolling to
     * it first as a user would. The row is looked up once the screens' answers are in, as a late
     * answer rebuilds a list and drops the row found before it.
     */
    public static void click(Activity activity, String text) {
        StartTestSupport.waitForAnswers();
        View view = find(activity, text);
        // Climbs from the text view to the first ancestor with a click listener, or stops at a
        // direct child of a RecyclerView, which is the row view a list binds taps to; a TextView
        // inside a row's layout with no listeners stops at that layout.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Scrolls the view's list or scroll view until the view is on screen, then taps it. */
    public static void tap(View view) {
        StartTestSupport.scrollAndTap(view);
    }

    /**
     * The text view showing this text, scrolling the window's list or scroll view down a little
     * each turn until the text comes up (a list binds only the rows it shows).
     */
    public static TextView find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        try {
            // Each poll that misses scrolls the first scrollable view down half its own height, so
            // an 800-pixel list moves 400 pixels a turn and a row far below comes into view, and
            // is bound, over a few polls.
            StartTestSupport.waitUntil(text, () -> {
                if (StartTestSupport.findText(root, text) != null) {
                    return true;
                }
                View scrolling = scrollable(root);
                if (scrolling != null) {
                    scrolling.scrollBy(0, scrolling.getHeight() / 2);
                }
                return false;
            });
        } catch (AssertionError e) {
            // On timeout the message gains every shown non-empty text, so a failure tells a row
            // not yet shown from a misspelled one.
            throw new AssertionError(e.getMessage() + "; the screen shows " + texts(root, new StringBuilder()));
        }
        // Looked up again after the wait, since the polling lambda can only return a boolean.
        return StartTestSupport.findText(root, text);
    }

    private static StringBuilder texts(View view, StringBuilder shown) {
        // Only shown, non-empty texts are listed, each quoted and followed by a space, in
        // depth-first order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            shown.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), shown);
            }
        }
        return shown;
    }

    private static View scrollable(View view) {
        // Returns the first shown view, depth first, that can still scroll down and is one of the
        // three scrolling types; a list already at its end is passed over, so find stops scrolling
        // it.
        if (view.isShown() && view.canScrollVertically(1)
                && (view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = started(from);
        // Comparing the class named in the intent's component makes a launch of a different screen
        // fail here rather than later.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from this very intent, so extras the caller put on it reach the new
        // screen.
        return StartTestSupport.build(screen, intent);
    }

    public static Intent started(Activity from) {
        // peek leaves the launch queued and only the get that follows removes it, so exactly one
        // launch is consumed per call.
        StartTestSupport.waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Depth-first search by id, the root included, returning the first match or null when no view
     * has the id.
     */
    public static View find(View root, int id) {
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

    public static View find(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    public static JsonObject serverUser() {
        try {
            // The first user in the server's store; the tests read and change this record's
            // properties directly.
            return StartTestSupport.store().users.get(0).record;
        } catch (IOException e) {
            // The checked IOException is wrapped so that callers need not declare it.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
