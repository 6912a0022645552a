/*
 * Draws one dot per adapter page and fills the dot at mCurrentPage. setViewPager must be given a
 * pager that already has an adapter. It moves the listener from any previous pager to the new one,
 * takes the pager's current item and asks for a new measure. From then on, onPageSelected moves
 * the filled dot. The page count is read from the adapter on every measure and draw, so a change
 * in count shows up at the next layout pass.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled. It follows the
 * pager through its own page listener, beside any listener the screen sets.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Dot radius in pixels, which is 4dp, or 8px at density 2.
     */
    private final float mRadius;

    /**
     * Space between neighbouring dots' edges, which is 8dp.
     */
    private final float mGap;

    private ViewPager mViewPager;

    /**
     * Index of the filled dot; if it falls outside 0 to count−1, no dot is filled.
     */
    private int mCurrentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mGap = 8 * density;
        mPaintPage.setStyle(Paint.Style.FILL);
        mPaintPage.setColor(ContextCompat.getColor(context, R.color.view_page_indicator_page));
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(ContextCompat.getColor(context, R.color.view_page_indicator_fill));
    }

    public void setViewPager(@NonNull ViewPager viewPager) {
        // The same pager again needs nothing, and returning here keeps the listener from being
        // added twice.
        if (mViewPager == viewPager) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        // The adapter is required up front because its count sets the measured width.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        mCurrentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        if (mViewPager == null) {
            return 0;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    private float getDotsWidth(int count) {
        // count dots plus count−1 gaps; for example, 3 dots at radius 8 with gap 16 give 48 + 32 =
        // 80px.
        return count == 0 ? 0 : count * 2 * mRadius + (count - 1) * mGap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps the dots plus padding, and resolveSize then honours an exact or at-most size from
        // the parent.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + getDotsWidth(getPageCount()));
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Centres the row within the padded area; a width smaller than the row gives a negative
        // offset.
        float left = getPaddingLeft() + (contentWidth - getDotsWidth(count)) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // The step between centres is one diameter plus the gap, so with the numbers above the
            // centres sit at 8, 40 and 72 past left.
            float cx = left + mRadius + i * (2 * mRadius + mGap);
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
        }
    }

    /**
     * Left empty, so the fill jumps to the new dot on selection instead of following the drag.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
