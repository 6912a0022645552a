/*
 * Drives the launcher screen's delay on Robolectric's paused main looper and checks which activity
 * it starts once the delay ends. A helper advances the clock to just before and just after 2.5 s,
 * and the two tests differ only in the saved token.
 */
package au.com.prirevio.businessapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.ui.login.LoginActivity;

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
 * The launcher screen waits 2.5 s, then opens log-in without a saved token and the main
 * screen with one, and leaves the back stack.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @BeforeClass
    public static void server() throws IOException {
        // Runs once for the class, before any request.
        StartTestSupport.useStandInServer();
    }

    /**
     * Returns the intent started once the delay has passed; callers set the token first.
     */
    private Intent nextScreenAfterDelay() {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // After 2400 ms of the 2500 ms delay, nothing has started yet and the screen is still
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        // Another 100 ms reaches 2500 ms, by which time the next screen has started and the
        // launcher is finishing, so it leaves the back stack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.get().isFinishing());
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @After
    public void waitForAnswers() {
        StartTestSupport.waitForAnswers();
    }

    @Test
    public void withoutASavedTokenItOpensLogIn() {
        // An empty token counts as no saved session.
        Prefs.INSTANCE.saveToken("");
        assertEquals(LoginActivity.class.getName(), nextScreenAfterDelay().getComponent().getClassName());
    }

    @Test
    public void withASavedTokenItOpensTheMainScreen() {
        // With a token saved, the launcher routes to the main screen after the same delay.
        Prefs.INSTANCE.saveToken("a-saved-session");
        assertEquals(MainActivity.class.getName(), nextScreenAfterDelay().getComponent().getClassName());
    }
}
