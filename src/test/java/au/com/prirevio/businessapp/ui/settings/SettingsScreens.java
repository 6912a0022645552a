package au.com.prirevio.businessapp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.data.local.Prefs;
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
        new MainViewModel().getCurrentUser();
        StartTestSupport.waitUntil("the user's role", () -> "owner".equals(Prefs.INSTANCE.getUserRole()));
    }

    public static SettingsActivity open(String row) throws IOException {
        logIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        StartTestSupport.waitUntil(row, () -> StartTestSupport.showsText(settings, row));
        return settings;
    }

    public static <A extends Activity> A openRow(Activity from, String row, Class<A> screen) {
        click(from, row);
        return next(from, screen);
    }

    /** Clicks the view showing this text, or the nearest clickable parent or list row. */
    public static void click(Activity activity, String text) {
        StartTestSupport.waitUntil(text, () -> StartTestSupport.findText(activity.getWindow().getDecorView(), text) != null);
        View view = StartTestSupport.findText(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent started(Activity from) {
        StartTestSupport.waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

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
            return StartTestSupport.store().users.get(0).record;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
