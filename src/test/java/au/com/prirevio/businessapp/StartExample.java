/*
 * Drives the app's real launch path under Robolectric with native graphics and records what the
 * resulting screen shows. The class setup fixes the server setting before the test builds any
 * client. The test then optionally logs in so a token is saved, builds the manifest's launcher
 * activity, and advances the main looper past Splash's delay. It next builds whichever activity
 * Splash asked for and pumps the looper while network answers come back, and finally walks the
 * view tree to print its texts and draws it to a PNG.
 */
package au.com.prirevio.businessapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.remote.APIService;
import au.com.prirevio.businessapp.data.remote.ServiceGenerator;
import au.com.prirevio.standin.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as Android runs it: PrirevioApp boots, the launcher intent opens Splash, its
 * delay passes and the screen it opens is shown; its visible texts are printed and a picture of
 * it is written to target/start-screen.png.
 *
 * Settings: start.server, the address of a running stand-in server (without it one is started
 * here; the build's own prirevio.server names an unreachable address on purpose);
 * start.login=EMAIL:PASSWORD logs that account in first, so a token is saved and the start reaches
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @BeforeClass
    public static void server() throws IOException {
        String address = System.getProperty("start.server");
        // An address given as start.server takes precedence; otherwise a server is started here
        // and its base URL is published under StandInServer.SETTING, which is where the app's
        // clients read it.
        System.setProperty(StandInServer.SETTING, address != null ? address : StandInServer.start(0).baseUrl());
        System.out.println("server: " + System.getProperty(StandInServer.SETTING));
    }

    @Test
    public void start() throws Exception {
        PrirevioApp app = (PrirevioApp) RuntimeEnvironment.getApplication();
        String login = System.getProperty("start.login");
        if (login != null) {
            String[] account = login.split(":", 2);
            // The login runs synchronously through the app's own Retrofit service, and its token
            // is saved before any activity exists.
            Prefs.INSTANCE.saveToken(ServiceGenerator.createService(APIService.class, app)
                    .login(account[0], account[1]).execute().body().getUser().getAuthenticationToken());
        }

        // The launcher intent is resolved from the manifest instead of naming Splash, so the test
        // follows whatever activity the manifest declares.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Runs everything due on the main looper within 2.5 seconds of virtual time, the window
        // allowed for Splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        // Robolectric only records the activity Splash started, so the test builds it itself from
        // that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // The screen's first calls are answered by the server on other threads.
        for (int i = 0; i < 100; i++) {
            // Each of the 100 rounds advances virtual time by 50 ms and sleeps 30 ms of real time,
            // about 3 seconds in all, so answers from background threads can arrive and their
            // main-thread callbacks run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(30);
        }

        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        printTexts(root);
        File png = new File("target/start-screen.png");
        png.getParentFile().mkdirs();
        // setup has already laid out the decor view, so its width and height give the bitmap's
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Only shown text views with non-empty text are printed; the walk then recurses depth
        // first into each ViewGroup's children in order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
