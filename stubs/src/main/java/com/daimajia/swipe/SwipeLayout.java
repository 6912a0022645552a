// Stands in for daimajia swipelayout 1.2.0's SwipeLayout, which the registry serves built against the support library; this one runs on androidx.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A row whose last child (the surface) can be dragged sideways to show the view behind it at that
 * edge (by default the child just below the surface, at the right edge). Let go past half way, or
 * flung, it opens; otherwise it closes.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Only the two sideways edges exist in this stub; the library's DragEdge also has Top and
     * Bottom, for rows that are swiped up or down.
     */
    public enum DragEdge {
        Left,
        Right
    }

    /** LayDown: the bottom view stays put under the surface; PullOut: it comes in with the surface. */
    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum Status {
        Middle,
        Open,
        Close
    }

    /** Told when the row starts to open. */
    public interface SwipeListener {
        /**
         * This stub's listener has only onStartOpen. The library's SwipeListener also reports
         * onOpen, onStartClose, onClose, onUpdate and onHandRelease, so it can follow the whole
         * swipe.
         */
        void onStartOpen(SwipeLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private ShowMode showMode = ShowMode.PullOut;
    private DragEdge currentDragEdge = DragEdge.Right;
    private boolean swipeEnabled = true;
    /** The surface's left when closed, and its left now relative to that. */
    private int closedLeft;
    private int surfaceOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In this stub, attrs reach only FrameLayout. The library's SwipeLayout also reads its own XML
     * attributes from attrs, such as drag edge and show mode, so these cannot be set from layout
     * XML here.
     */
    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, dragCallback);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    /** The view shown when the surface is dragged away from that edge; it goes under the surface. */
    public void addDrag(DragEdge dragEdge, View child) {
        if (child == null) {
            return;
        }
        if (child.getParent() != this) {
            addView(child, 0);
        }
        dragEdges.put(dragEdge, child);
        currentDragEdge = dragEdge;
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public Status getOpenStatus() {
        if (surfaceOffset == 0) {
            return Status.Close;
        }
        return Math.abs(surfaceOffset) == dragDistance() ? Status.Open : Status.Middle;
    }

    /** Slides the surface back over the bottom view. */
    public void close() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (isLaidOut() && dragHelper.smoothSlideViewTo(surface, closedLeft, surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            surfaceOffset = 0;
            requestLayout();
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        dragEdges.values().remove(child);
    }

    private View currentBottomView() {
        View bottom = dragEdges.get(currentDragEdge);
        if (bottom == null && dragEdges.isEmpty() && getChildCount() > 1) {
            bottom = getChildAt(getChildCount() - 2);
        }
        return bottom;
    }

    private int dragDistance() {
        View bottom = currentBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        View bottomView = currentBottomView();
        if (surface == null || bottomView == null) {
            return;
        }
        closedLeft = surface.getLeft();
        surfaceOffset = Math.max(-dragDistance(), Math.min(dragDistance(), surfaceOffset));
        surface.offsetLeftAndRight(surfaceOffset);
        placeBottomView(surface, bottomView);
    }

    private void placeBottomView(View surface, View bottomView) {
        int width = bottomView.getMeasuredWidth();
        int left;
        if (currentDragEdge == DragEdge.Right) {
            left = showMode == ShowMode.PullOut ? surface.getRight() : getWidth() - getPaddingRight() - width;
        } else {
            left = showMode == ShowMode.PullOut ? surface.getLeft() - width : getPaddingLeft();
        }
        bottomView.layout(left, surface.getTop(), left + width, surface.getTop() + bottomView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || currentBottomView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || currentBottomView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView() && currentBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return dragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return currentDragEdge == DragEdge.Right
                    ? Math.max(closedLeft - dragDistance(), Math.min(closedLeft, left))
                    : Math.max(closedLeft, Math.min(closedLeft + dragDistance(), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            boolean wasClosed = surfaceOffset == 0;
            surfaceOffset = left - closedLeft;
            View bottomView = currentBottomView();
            if (bottomView != null) {
                placeBottomView(changedView, bottomView);
            }
            if (wasClosed && surfaceOffset != 0) {
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    listener.onStartOpen(SwipeLayout.this);
                }
            }
            invalidate();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int distance = dragDistance();
            float towardsOpen = currentDragEdge == DragEdge.Right ? -xvel : xvel;
            boolean open = towardsOpen > dragHelper.getMinVelocity()
                    || (towardsOpen >= -dragHelper.getMinVelocity() && Math.abs(surfaceOffset) > distance / 2);
            int target = closedLeft + (open ? (currentDragEdge == DragEdge.Right ? -distance : distance) : 0);
            dragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }
    };
}
