/*
 * Builds PrirevioSnackbars through the companion's make under Robolectric and reads back their
 * inflated views. The helpers below pull out the message text, the background colour of
 * toastie_bg_view, whether the check image is visible, and the FrameLayout gravity of the bar's
 * root view. The single test makes three bars on one anchor. It shows the first and drains the
 * main looper so that the bar's parent can be checked, then shows the last with a custom duration.
 */
package au.com.prirevio.businessapp.ui.views.snackbar.servicearea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import au.com.prirevio.businessapp.R;

/**
 * PrirevioSnackbar as the screens call it: a plain confirmation, an error at the top, and an error
 * given a gravity with no vertical part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrirevioSnackbarTest {

    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * created, started and resumed activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private PrirevioSnackbar make(View anchor, String message, int gravity, PrirevioSnackBarState state) {
        return PrirevioSnackbar.Companion.make(anchor, message, gravity, state);
    }

    private static String message(PrirevioSnackbar snackbar) {
        return ((TextView) snackbar.getView().findViewById(R.id.message)).getText().toString();
    }

    private static int background(PrirevioSnackbar snackbar) {
        // The cast expects the background to be a ColorDrawable; any other drawable makes the test
        // fail with a ClassCastException rather than an assertion.
        return ((ColorDrawable) snackbar.getView().findViewById(R.id.toastie_bg_view).getBackground()).getColor();
    }

    private static boolean checkShown(PrirevioSnackbar snackbar) {
        return snackbar.getView().findViewById(R.id.check_image).getVisibility() == View.VISIBLE;
    }

    private static int gravity(PrirevioSnackbar snackbar) {
        // The bar's root view is expected to carry FrameLayout.LayoutParams, whose gravity field
        // holds the placement passed to make.
        return ((FrameLayout.LayoutParams) snackbar.getView().getLayoutParams()).gravity;
    }

    private int color(int id) {
        return ContextCompat.getColor(activity, id);
    }

    @Test
    public void statesColourTheBarAndGravityPlacesIt() {
        // The anchor is placed in a hierarchy that becomes the activity's content, so that make
        // has an attached parent to look for above the anchor.
        FrameLayout screen = new FrameLayout(activity);
        View anchor = new View(activity);
        screen.addView(anchor);
        activity.setContentView(screen);

        PrirevioSnackbar done = make(anchor, "Service updated", Gravity.BOTTOM, PrirevioSnackBarState.DEFAULT);
        assertEquals("Service updated", message(done));
        assertEquals(color(R.color.toastie_boy_green), background(done));
        assertTrue(checkShown(done));
        assertEquals(Gravity.BOTTOM, gravity(done));
        done.show();
        // Runs the tasks that show() queued on the main looper, so that the bar's view is attached
        // before getParent() is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the bar sits on the window's content, not the anchor's frame",
                android.R.id.content, ((View) done.getView().getParent()).getId());

        PrirevioSnackbar failed = make(anchor, "Failed to save service", Gravity.TOP, PrirevioSnackBarState.ERROR);
        assertEquals("Failed to save service", message(failed));
        assertEquals(color(R.color.fired_up), background(failed));
        assertFalse(checkShown(failed));
        assertEquals(Gravity.TOP, gravity(failed));

        // Snackbar.LENGTH_LONG is a duration constant with no vertical gravity bits, so this
        // passes a gravity that is neither TOP nor BOTTOM; the bar must still be placed at the
        // bottom.
        PrirevioSnackbar noVertical = make(anchor, "Upload failed", Snackbar.LENGTH_LONG, PrirevioSnackBarState.ERROR);
        assertEquals(Gravity.BOTTOM, gravity(noVertical));

        // setDuration returns the bar, so show() can be chained. The bar counts as shown or queued
        // right after show(), without idling the looper.
        failed.setDuration(5000).show();
        assertEquals(5000, failed.getDuration());
        assertTrue(failed.isShownOrQueued());
    }
}
