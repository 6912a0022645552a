/*
 * Draws a divider drawable along the top edge of certain RecyclerView rows. The constructor loads
 * the drawable once from resources. Each draw pass then walks the visible children, picks those
 * whose adapter view type is 1, and paints the divider at their top, inset by the list's left and
 * right padding.
 */
package au.com.prirevio.businessapp.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.prirevio.businessapp.R;

public class VerificationDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    protected Context mContext;

    public VerificationDividerItemDecoration(Context ctx) {
        mContext = ctx;
        mDivider = ctx.getResources().getDrawable(R.drawable.verifications_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDrawOver(c, parent, state);

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();

        // Starting at index 1 means the first visible child never gets a divider, even when its
        // view type is 1.
        for (int i = 1; i < childCount; i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            // A position of -1 means the child has no adapter position, as happens while it is
            // being removed, so it is skipped before the adapter is asked for its type.
            if(position > -1 && parent.getAdapter().getItemViewType(position) == 1) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider band starts at the child's top plus its top margin and is as tall as
                // the drawable's intrinsic height.
                final int top = child.getTop() + params.topMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }

        }
    }

}
