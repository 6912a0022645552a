/*
 * Caps the height it passes to ScrollView's measure whenever mMaxHeight is positive, and leaves
 * width and scrolling to ScrollView.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that grows with its content up to maxHeight pixels and scrolls beyond that. A
 * maxHeight of 0 or less leaves the height uncapped.
 */
public class MaxHeightScrollView extends ScrollView {

    private int mMaxHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // Requests a new measure so the new cap takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                // With no limit from the parent, the cap becomes an at-most bound, so the view
                // still wraps shorter content.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            } else {
                // Keeps the parent's mode and takes the smaller size, so AT_MOST 800 with a cap of
                // 500 gives AT_MOST 500, and an EXACTLY spec is also cut down to the cap.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(size, mMaxHeight), mode);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
