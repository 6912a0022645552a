/*
 * Watches the back key before the keyboard handles it and, on its release, resets the bottom
 * margin of the view given to setLayoutToChange. Nothing happens until that view is set, or if its
 * parent gives it params without margins.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An edit text that pushes a layout back down when the keyboard is closed with the back key. The
 * screen lifts that layout (a large bottom margin) while the field has focus; closing the keyboard
 * keeps the focus, so this puts the margin back to the resting 50dp.
 */
public class PushDownEditText extends TextInputEditText {

    /**
     * Converted to pixels at use, so 50dp becomes 150px at density 3.
     */
    private static final int RESTING_MARGIN_DP = 50;

    private View mLayoutToChange;

    public PushDownEditText(Context context) {
        super(context);
    }

    public PushDownEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PushDownEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLayoutToChange(View layoutToChange) {
        mLayoutToChange = layoutToChange;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP makes one back press reset the margin once instead of on both
        // down and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mLayoutToChange != null
                && mLayoutToChange.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mLayoutToChange.getLayoutParams();
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    RESTING_MARGIN_DP, getResources().getDisplayMetrics());
            // Setting the params back on the view makes it lay out again with the new margin.
            mLayoutToChange.setLayoutParams(params);
        }
        // The event still goes to super, so the keyboard closes as usual.
        return super.onKeyPreIme(keyCode, event);
    }
}
