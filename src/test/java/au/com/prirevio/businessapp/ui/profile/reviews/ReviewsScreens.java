package au.com.prirevio.businessapp.ui.profile.reviews;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import au.com.prirevio.businessapp.PrirevioApp;
import au.com.prirevio.businessapp.data.DataManager;
import au.com.prirevio.businessapp.data.local.Prefs;
import au.com.prirevio.businessapp.data.models.NotReviewedJob;
import au.com.prirevio.businessapp.data.models.Review;
import au.com.prirevio.businessapp.ui.StartTestSupport;

import java.io.IOException;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Signs the seed account in against the stand-in server and reads its reviews and jobs through
 * the app's own DataManager.
 */
final class ReviewsScreens {

    private ReviewsScreens() {
    }

    static void logIn() throws IOException {
        StartTestSupport.useStandInServer();
        Prefs.INSTANCE.saveToken(StartTestSupport.logIn(RuntimeEnvironment.getApplication(),
                StartTestSupport.SEED_EMAIL, StartTestSupport.SEED_PASSWORD));
    }

    static DataManager data() {
        return PrirevioApp.appComponent.dataManager();
    }

    static Review review(String reviewer) {
        List<Review> reviews = data().getReviews(1, 50).blockingFirst().getReviews();
        for (Review review : reviews) {
            if (reviewer.equals(review.getCustomerName())) {
                return review;
            }
        }
        throw new AssertionError("no review by " + reviewer);
    }

    static NotReviewedJob job(String customer) {
        for (NotReviewedJob job : data().getNotReviewedJobs().blockingFirst().getJobs()) {
            if (customer.equals(job.getCustomerName())) {
                return job;
            }
        }
        throw new AssertionError("no unreviewed job for " + customer);
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return StartTestSupport.build(type, intent);
    }

    static void waitUntil(String what, java.util.function.BooleanSupplier condition) {
        StartTestSupport.waitUntil(what, condition);
    }

    static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\"", () -> StartTestSupport.showsText(activity, text));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The list row that shows this text, below the given view.
     */
    static View row(View within, String text) {
        View view = StartTestSupport.findText(within, text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view as a user would (it must be on screen, with a label or image). */
    static void tap(View view) {
        StartTestSupport.scrollAndTap(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view showing this text, or its nearest parent that takes taps (a tab, a row). */
    static void tapText(Activity activity, String text) {
        View view = StartTestSupport.findText(activity.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Pulls the list down from near its top, as a finger does, far enough to start a refresh. */
    static void pull(View refreshLayout) {
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() / 8f;
        float step = refreshLayout.getResources().getDisplayMetrics().density * 20;
        long start = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, y + 10 * step, 0));
        // The spinner settles by a view animation, whose end Robolectric does not report to the view
        // as a device's drawing does; reported here, it hands the pull on as a refresh.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(refreshLayout, "mCircleView"), "onAnimationEnd");
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the pager slide to its current page, a frame at a time, as the screen draws it. */
    static void slide(androidx.viewpager.widget.ViewPager pager) {
        waitUntil("the page", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pager.computeScroll();
            return pager.getScrollX() == pager.getCurrentItem() * pager.getWidth();
        });
    }

    /**
     * Builds the screen that the activity started last, passing over screens of other classes
     * that it started on its own meanwhile.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return launch(type, StartTestSupport.nextStarted(from, type));
    }
}
