package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.settings.SettingsActivity;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 9: "Log out" in the settings ends the session on the server and on the device, and goes
 * back to the launcher screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void logOutFromTheSettingsClearsTheSession() throws IOException {
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String logOut = settings.getString(R.string.logout);

        StartTestSupport.waitUntil("the settings list", () -> findList(settings.getWindow().getDecorView()) != null);
        RecyclerView list = findList(settings.getWindow().getDecorView());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartTestSupport.waitUntil("the log-out item", () -> StartTestSupport.findText(list, logOut) != null);
        View item = StartTestSupport.findText(list, logOut);
        while (item.getParent() != list) {
            item = (View) item.getParent();
        }
        StartTestSupport.tap(item);

        StartTestSupport.waitUntil("the launcher screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertEquals("", Prefs.INSTANCE.getToken(""));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
