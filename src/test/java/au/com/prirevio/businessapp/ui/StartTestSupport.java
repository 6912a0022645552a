package au.com.prirevio.businessapp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.data.remote.APIService;
import au.com.prirevio.businessapp.data.remote.ServiceGenerator;
import au.com.prirevio.businessapp.ui.views.bottomnav.BottomNavItemView;
import au.com.prirevio.standin.StandInServer;
import au.com.prirevio.standin.Store;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the start's tests share: one stand-in server for the whole test run (the app reads its
 * address once, when its REST and GraphQL clients are first built), the seed account, and a wait
 * that runs the main looper while the app's calls are answered on other threads.
 */
public final class StartTestSupport {

    public static final String SEED_EMAIL = "sam@bondiplumbing.test";
    public static final String SEED_PASSWORD = "standin123";

    private static StandInServer server;

    private StartTestSupport() {
    }

    /**
     * Starts the stand-in server the first time, on the address that the build's setting names (the
     * app reads it once per run), and points the app at it. Called from a test class's @BeforeClass, it
     * gives the class the seed's state, so that what an earlier class left (a test that stopped half-way)
     * is not this class's start.
     */
    public static synchronized void useStandInServer() throws IOException {
        if (server == null) {
            String address = System.getProperty(StandInServer.SETTING);
            server = StandInServer.start(address == null ? 0 : java.net.URI.create(address).getPort());
        } else if (StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).walk(frames -> frames.skip(1).findFirst())
                .filter(caller -> Arrays.stream(caller.getDeclaringClass().getDeclaredMethods()).anyMatch(m ->
                        m.getName().equals(caller.getMethodName()) && m.isAnnotationPresent(BeforeClass.class))).isPresent()) {
            server.store.reset();
        }
        System.setProperty(StandInServer.SETTING, server.baseUrl());
    }

    /**
     * The stand-in server's state, for a test that needs other answers than the seed's.
     */
    public static Store store() throws IOException {
        useStandInServer();
        return server.store;
    }

    /**
     * A session token for the account, from the app's own log-in call.
     */
    public static String logIn(Context context, String email, String password) throws IOException {
        return ServiceGenerator.createService(APIService.class, context).login(email, password)
                .execute().body().getUser().getAuthenticationToken();
    }

    /**
     * Runs the main looper until the condition holds, for at most 20 seconds. Where a test paces
     * frames by vsync (ShadowChoreographer.setPaused), each turn lets one frame's time pass, as on a device.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        enableClicks();
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            if (ShadowChoreographer.isPaused()) {
                ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper, moving its clock on too so that delayed posts run, until the condition
     * holds, for at most 30 seconds while the server answers on other threads.
     */
    public static void waitWhileTimePasses(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The app's background tasks not yet ended: those running on RxJava's threads, where its REST
     * calls are sent and their answers read, and those given to its database's threads, where the
     * answers are stored and read back; each posts what it has to the main looper before it ends.
     */
    private static final AtomicInteger backgroundTasks = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            backgroundTasks.incrementAndGet();
            try {
                task.run();
            } finally {
                backgroundTasks.decrementAndGet();
            }
        });
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable task) {
                backgroundTasks.incrementAndGet();
                super.executeOnDiskIO(() -> {
                    try {
                        task.run();
                    } finally {
                        backgroundTasks.decrementAndGet();
                    }
                });
            }
        });
    }

    /**
     * Runs the main looper until every request that the test's screens sent to the stand-in server
     * is answered and its answer has run, and no further request follows: an answer that came later
     * would be posted into the next test's set-up, onto this test's screens. Each test class whose
     * screens send requests calls it after each test. An answer that the server has sent is counted
     * until the main looper has it: in the background tasks above, in Apollo's calls and in the REST
     * client's calls, each of which posts it before it ends. The pause gives an RxJava task that the
     * main looper has just scheduled the time to start.
     *
     * <p>It also lets go of the material library's snackbar manager: Robolectric empties the main
     * looper between tests, dropping the timeout of a snackbar still showing, so the manager would
     * keep that one as current and queue the next test's first snackbar behind it, held only weakly,
     * where a garbage collection drops it unshown. The next snackbar makes a new manager.
     */
    public static void waitForAnswers() {
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"),
                    "snackbarManager", null);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (server == null) {
            return;
        }
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            waitUntil("the stand-in server's answers", StartTestSupport::answered);
            long taken = server.requestsTaken();
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (shadowOf(Looper.getMainLooper()).isIdle() && answered() && server.requestsTaken() == taken) {
                return;
            }
        }
        throw new AssertionError("the screens kept sending requests");
    }

    private static boolean answered() {
        Dispatcher rest = ServiceGenerator.retrofit == null ? null : ((OkHttpClient) ServiceGenerator.retrofit.callFactory()).dispatcher();
        return server.requestsAnswered() == server.requestsTaken() && backgroundTasks.get() == 0
                && PrirevioApp.Companion.getAppComponent().apolloClient().activeCallsCount() == 0
                && (rest == null || rest.queuedCallsCount() + rest.runningCallsCount() == 0);
    }

    /**
     * Builds the screen from the intent that starts it, as the app's start would, and returns once the
     * answers that it asked for as it opened are in, so that a test acts on the screen a user would see.
     */
    public static <A extends Activity> A build(Class<A> screen, Intent intent) {
        A built = Robolectric.buildActivity(screen, intent).setup().get();
        waitForAnswers();
        return built;
    }

    /**
     * Butter Knife's click listeners ignore clicks until the main looper runs the runnable a click
     * posts; the host drops a test's unrun messages when it ends, which would leave every later
     * Butter Knife click of the run ignored. Running the looper here would have run it.
     */
    private static void enableClicks() {
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(StartTestSupport.class.getClassLoader(),
                "butterknife.internal.DebouncingOnClickListener"), "enabled", true);
    }

    /**
     * The intent of the next started screen of this class, passing over screens that the app starts
     * on its own meanwhile (a tutorial, the permission request).
     */
    public static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        waitUntil("the next " + screen.getSimpleName(), () -> {
            Intent started = shadowOf(from).peekNextStartedActivity();
            while (started != null && (started.getComponent() == null
                    || !screen.getName().equals(started.getComponent().getClassName()))) {
                shadowOf(from).getNextStartedActivity();
                started = shadowOf(from).peekNextStartedActivity();
            }
            return started != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    /** Drags the row's surface from its right edge to its left, as a finger swipes it. */
    public static void swipeLeft(View swipeLayout) {
        float y = swipeLayout.getHeight() / 2f;
        float x = swipeLayout.getWidth() * 0.9f;
        long start = SystemClock.uptimeMillis();
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            x -= swipeLayout.getWidth() * 0.08f;
            swipeLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipeLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Taps the main screen's bottom-bar tab with this label. The bar is built again when the account
     * settings report Prirevio Now, so the tab is looked up until it shows and tapped then.
     */
    public static void tapTab(Activity main, String label) {
        View[] tab = new View[1];
        waitUntil("the " + label + " tab", () -> {
            tab[0] = findText(main.findViewById(R.id.lin_container), label);
            while (tab[0] != null && !(tab[0] instanceof BottomNavItemView)) {
                tab[0] = (View) tab[0].getParent();
            }
            return tab[0] != null && tab[0].isShown() && tab[0].getWidth() > 0;
        });
        tap(tab[0]);
    }

    /**
     * Taps the view as a user would, after checking that a user could: it is shown, has a size, lies
     * inside its window and shows a text or an image (a button its label or icon, a row something in it).
     */
    public static void tap(View view) {
        String name = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        Rect visible = new Rect();
        View window = view.getRootView();
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " has no size");
        }
        if (!view.getGlobalVisibleRect(visible)
                || !visible.intersect(0, 0, window.getWidth(), window.getHeight()) || visible.isEmpty()) {
            throw new AssertionError(name + " lies outside the window");
        }
        if (!showsSomething(view)) {
            throw new AssertionError(name + " shows no text or image");
        }
        view.performClick();
    }

    /**
     * Scrolls the lists and scroll views around the view until it is in sight, as a user's finger
     * does (twice, so a collapsing header gives way too), then taps it through {@link #tap(View)}.
     */
    public static void scrollAndTap(View view) {
        waitUntil("a frame", () -> true);
        for (int i = 0; i < 2; i++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            waitUntil("a frame", () -> true);
        }
        tap(view);
    }

    private static boolean showsSomething(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            return text.getText().length() > 0
                    || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && showsSomething(child)) {
                    return true;
                }
            }
            return false;
        }
        return view.getBackground() != null;
    }

    /**
     * Whether a text view showing exactly this text is on screen in the activity's window.
     */
    public static boolean showsText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
