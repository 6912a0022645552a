/*
 * A listener on the content view's tree observer measures keyboard visibility after every layout
 * pass and passes only changes on to the callback. A separate static helper hides the keyboard for
 * a given view. The constructor is private, so registration goes through
 * addKeyboardToggleListener, which hooks the new instance into the tree observer.
 */
package au.com.prirevio.businessapp.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Tells when the soft keyboard opens or closes, judged from how much of the window's height the
 * visible area has lost, and closes it on request.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The keyboard counts as shown when the visible area is this much shorter than the window.
     */
    private static final float MAGIC_NUMBER = 200;

    private final View mRootView;
    private final SoftKeyboardToggleListener mCallback;
    /**
     * Null until the first layout pass, so the first measurement is always reported, whichever way
     * it goes.
     */
    private Boolean prevValue = null;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);

        // The root view's full height minus the height of the visible frame is the space covered
        // by the keyboard and the system bars.
        int heightDiff = mRootView.getRootView().getHeight() - (r.bottom - r.top);
        // The height is converted to dp so that one threshold works at every density: 630 px lost
        // at density 3.0 is 210 dp, which is above the threshold, so the keyboard counts as shown.
        float dp = heightDiff / mRootView.getResources().getDisplayMetrics().density;
        boolean isVisible = dp > MAGIC_NUMBER;

        // Only changes are reported.
        if (prevValue == null || isVisible != prevValue) {
            prevValue = isVisible;
            mCallback.onToggleSoftKeyboard(isVisible);
        }
    }

    /**
     * Listens for the keyboard of the activity's window for as long as that window lives.
     */
    public static void addKeyboardToggleListener(Activity act, SoftKeyboardToggleListener listener) {
        // The instance is not stored; the tree observer's reference to it keeps it alive and
        // reporting.
        new KeyboardUtils(act, listener);
    }

    public static void forceCloseKeyboard(View activeView) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activeView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard that belongs to the view's window. A flag of 0 hides it even if it
        // was opened explicitly.
        inputMethodManager.hideSoftInputFromWindow(activeView.getWindowToken(), 0);
    }

    private KeyboardUtils(Activity act, SoftKeyboardToggleListener listener) {
        mCallback = listener;
        // getRootView on the content view then gives the window's full height in onGlobalLayout.
        mRootView = act.findViewById(android.R.id.content);
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
