/*
 * Keeps the end compound drawable in step with the text. A text watcher shows the clear icon when
 * the length is above zero and removes it at zero. onTouchEvent consumes touches that land on the
 * icon's strip and clears the text on release. Start, top and bottom drawables are carried over
 * each time the end slot is swapped. The icon sits at the layout-direction end, so its hit area
 * flips to the left in right-to-left layouts.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;

import au.com.prirevio.businessapp.R;

/**
 * An edit text with a clear icon at its end while it holds text; tapping the icon empties the
 * field, which reaches the text watchers like any other edit.
 */
public class ClearableEditText extends AppCompatEditText {

    private Drawable mClearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearIcon = AppCompatResources.getDrawable(getContext(), R.drawable.abc_ic_clear_material);
        // Bounds are set here because setCompoundDrawablesRelative uses them as given; they also
        // give isOnClearIcon its width.
        mClearIcon.setBounds(0, 0, mClearIcon.getIntrinsicWidth(), mClearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Runs once for any text the field was created with, since the watcher only sees later
        // changes.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable end = length() > 0 ? mClearIcon : null;
        // Index 2 is the end slot; comparing references skips the reset when the icon is already
        // in the right state.
        if (drawables[2] != end) {
            setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are claimed only while the icon is shown. DOWN and MOVE on it are consumed too,
        // so the field does not handle them itself, and only UP clears the text.
        if (getCompoundDrawablesRelative()[2] == mClearIcon && isOnClearIcon(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOnClearIcon(MotionEvent event) {
        // The hit width includes the drawable padding, so the strip reaches inward from the
        // padding edge by the icon width plus that padding.
        int iconWidth = mClearIcon.getBounds().width() + getCompoundDrawablePadding();
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            return event.getX() <= getPaddingLeft() + iconWidth;
        }
        return event.getX() >= getWidth() - getPaddingRight() - iconWidth;
    }
}
