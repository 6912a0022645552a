package au.com.prirevio.businessapp.ui.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.StartTestSupport;
import au.com.prirevio.businessapp.ui.views.tutorial.TutorialActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: on the leads tab, a business with Prirevio Now calls switched on is shown the Prirevio
 * Now intro once; it reads what Prirevio Now does, and Explore closes it for good.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {

    @BeforeClass
    public static void server() throws java.io.IOException {
        StartTestSupport.useStandInServer();
    }

    @Test
    public void thePrirevioNowIntroReadsAndCloses() throws Exception {
        Prefs.INSTANCE.setPrirevioNowIntroShown(false);
        LeadsTab tab = LeadsTab.open();
        Intent intent = LeadsTab.next(tab.main, TutorialActivity.class);
        assertEquals(TutorialActivity.INTRO_PRIREVIO_NOW, intent.getIntExtra(TutorialActivity.ARG_TUTORIAL_TYPE, 0));

        TutorialActivity intro = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        StartTestSupport.waitUntil("the intro's texts", () -> StartTestSupport.showsText(intro, "Prirevio Now")
                && StartTestSupport.showsText(intro, intro.getString(R.string.prirevio_now_call_description)));
        StartTestSupport.tap(intro.findViewById(R.id.btn_explore));
        assertTrue(intro.isFinishing());
        assertTrue(Prefs.INSTANCE.isPrirevioNowIntroShown(false));
    }
}
