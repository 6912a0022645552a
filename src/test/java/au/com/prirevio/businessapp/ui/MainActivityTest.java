package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.TextView;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 11, 12 and 21: the main screen opens on the Leads tab, loads the current user and asks
 * for the permissions that the app needs; the tutorials mark themselves as seen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws IOException {
        StartTestSupport.useStandInServer();
    }

    @Before
    public void logIn() throws IOException {
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
        Prefs.INSTANCE.saveUserRole(null);
    }

    @Test
    public void opensOnLeadsLoadsTheUserAndAsksForNotifications() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(MainActivity.TAB_LEADS, main.currentIndex);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(BaseActivity.TAG_LEADS).isHidden());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        StartTestSupport.waitUntil("the current user", () -> "owner".equals(Prefs.INSTANCE.getUserRole()));
    }

    @Test
    public void deniedMicrophoneAndLocationPointToTheSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setupPrirevioNow();

        List<String> asked = Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)));
        int[] denied = new int[asked.size()];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(BaseActivity.MIC_LOCATION_REQUEST_CODE, asked.toArray(new String[0]), denied);

        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.title_textview);
        assertEquals(main.getString(R.string.location_mic_permission_dialog_title), title.getText().toString());
    }

    @Test
    public void closingThePrirevioNowIntroMarksItShown() {
        Prefs.INSTANCE.setPrirevioNowIntroShown(false);
        ActivityController<TutorialActivity> tutorial = Robolectric.buildActivity(TutorialActivity.class,
                TutorialActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), TutorialActivity.INTRO_PRIREVIO_NOW)).setup();

        tutorial.get().onBackPressed();

        assertTrue(Prefs.INSTANCE.isPrirevioNowIntroShown(false));
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial.get()).getResultCode());
    }
}
