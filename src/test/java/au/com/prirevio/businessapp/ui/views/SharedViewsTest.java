/*
 * Exercises the shared views inside a bare AppCompatActivity, with a plain Application in place of
 * the app's own, creating them in code, laying them out at fixed sizes and feeding them synthetic
 * touches. layOut measures and lays out a view exactly, touch dispatches one MotionEvent, and tap
 * sends a down then an up at the same point. Each test builds its own view and checks only visible
 * results: text, drawables, page index, scroll, measured height and visibility.
 */
package au.com.prirevio.businessapp.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shared views as the screens use them: the service-area search field, the quotes tab pager,
 * the alert dialog's capped scroll area and the visibility extensions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedViewsTest {

    /**
     * A fresh activity per test, since JUnit makes a new instance for each test method.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static void layOut(View view, int width, int height) {
        // Both specs are EXACTLY, so the view takes the given size whatever its content, which
        // fixes where its edges lie for the taps below.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, with no meta state; the event is recycled after
        // dispatch because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void clearableEditTextClearsItsTextFromTheEndIcon() {
        ClearableEditText search = new ClearableEditText(activity);
        activity.setContentView(search, new ViewGroup.LayoutParams(600, 120));
        List<String> seen = new ArrayList<>();
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                seen.add(s.toString());
            }
        });
        // Index 2 of the relative drawables is the end slot, empty while the field has no text.
        assertNull("no icon while empty", search.getCompoundDrawablesRelative()[2]);

        search.setText("Sydney");
        // Laid out after the text is set, so the end icon has its place when the taps come.
        layOut(search, 600, 120);
        assertNotNull(search.getCompoundDrawablesRelative()[2]);

        // x=20 is near the start of the 600-pixel field, far from the end icon.
        tap(search, 20f, 60f);
        assertEquals("a tap on the text keeps it", "Sydney", search.getText().toString());

        // The tap lands two pixels left of where the right padding begins, next to the end edge
        // where the icon is drawn.
        tap(search, 600f - search.getPaddingRight() - 2f, 60f);
        assertEquals("", search.getText().toString());
        // The watcher saw exactly two changes, the set text and the clear, so clearing goes
        // through the normal text-change path once.
        assertEquals(Arrays.asList("Sydney", ""), seen);
        // With the text gone, the icon is removed again.
        assertNull(search.getCompoundDrawablesRelative()[2]);
    }

    @Test
    public void nonSwipeableViewPagerIgnoresSwipesButFollowsTabs() {
        NonSwipeableViewPager pager = new NonSwipeableViewPager(activity);
        // Three plain pages, so there is a page to swipe to from page 0.
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() {
                return 3;
            }

            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new FrameLayout(container.getContext());
                container.addView(page);
                return page;
            }

            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        layOut(pager, 600, 800);

        // Down returns false: nothing in the pager takes the gesture, so a swipe cannot begin.
        assertFalse(touch(pager, MotionEvent.ACTION_DOWN, 550f, 400f));
        // Moves the touch left from x=500 to x=50 in 50-pixel steps, a full-width swipe toward
        // page 1.
        for (int x = 500; x >= 50; x -= 50) {
            touch(pager, MotionEvent.ACTION_MOVE, x, 400f);
        }
        touch(pager, MotionEvent.ACTION_UP, 50f, 400f);
        assertEquals(0, pager.getCurrentItem());
        // Scroll stays 0, so the page was not dragged partway either.
        assertEquals(0, pager.getScrollX());

        // Setting the item in code, as a tab tap does, still changes the page; false skips the
        // animation, so the change is immediate.
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void maxHeightScrollViewGrowsWithItsContentUpToTheCap() {
        MaxHeightScrollView scroll = new MaxHeightScrollView(activity);
        // A scroll view measures its child with no height limit, so the content's own minimum sets
        // its height, as the rows of the alert dialog's attribute list do.
        View content = new View(activity);
        content.setMinimumHeight(1000);
        scroll.addView(content);
        // A cap of 300 pixels against content of 1000.
        scroll.setMaxHeight(300);
        int width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // An AT_MOST spec of 2000 lets the view wrap its content up to 2000 pixels.
        int wrap = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST);

        scroll.measure(width, wrap);
        // 1000 pixels of content under a 300 cap measures at 300.
        assertEquals(300, scroll.getMeasuredHeight());
        scroll.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Even an unbounded spec is held to the cap.
        assertEquals(300, scroll.getMeasuredHeight());

        content.setMinimumHeight(120);
        scroll.measure(width, wrap);
        // Content of 120 is under the cap, so the view shrinks to 120 rather than staying at 300.
        assertEquals(120, scroll.getMeasuredHeight());
    }

    @Test
    public void visibilityExtensions() {
        View view = new View(activity);
        // hide gives INVISIBLE, which keeps the view's space, while remove gives GONE.
        ViewExtensionsKt.hide(view);
        assertEquals(View.INVISIBLE, view.getVisibility());
        ViewExtensionsKt.show(view);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewExtensionsKt.remove(view);
        assertEquals(View.GONE, view.getVisibility());
        // shouldShow switches between VISIBLE and GONE, never INVISIBLE.
        ViewExtensionsKt.shouldShow(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
        ViewExtensionsKt.shouldShow(view, false);
        assertEquals(View.GONE, view.getVisibility());
    }
}
