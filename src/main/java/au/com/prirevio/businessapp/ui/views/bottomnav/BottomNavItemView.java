/*
 * One tab of a bottom navigation bar, built in code from a BottomNavItem and a listener.
 * Construction inflates the item layout, finds the label and icon, paints the unselected look and
 * registers a click handler. A click only reports the item to the listener. The look changes only
 * when setSelected is later called with a new value, which re-reads the label and swaps color,
 * font and icon between the selected and plain variants.
 */
package au.com.prirevio.businessapp.ui.views.bottomnav;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import au.com.prirevio.businessapp.R;

public class BottomNavItemView extends LinearLayout {

    public interface BottomNavItemListener {
        void onItemSelected(BottomNavItem item);
    }

    private BottomNavItem mBottomNavItem;

    private BottomNavItemListener mListener;

    private TextView mTxtLabel;

    private ImageView mImgIcon;

    private boolean mSelected = false;

    public BottomNavItemView(Context context, BottomNavItem item, BottomNavItemListener listener) {
        super(context);
        mBottomNavItem = item;
        mListener = listener;
        init();
    }

    public BottomNavItem getBottomNavItem() {
        return mBottomNavItem;
    }

    private void init() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_bottom_nav_item, this, true);

        mTxtLabel = findViewById(R.id.txt_label);
        mImgIcon = findViewById(R.id.img_icon);

        // mSelected is still false at this point, so every item starts in the unselected style.
        updateView(false);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view does not select itself here; the listener decides, and setSelected has
                // to be called for the look to change.
                mListener.onItemSelected(mBottomNavItem);
            }
        });

    }

    @Override
    public void setSelected(boolean selected) {
        // Repeated calls with the same value return early, so nothing is redrawn and no resources
        // are looked up again.
        if (mSelected != selected) {
            mSelected = selected;
            updateView(true);
        }
    }

    private void updateView(boolean animate) {

        mTxtLabel.setText(mBottomNavItem.getLabel());
        mTxtLabel.setTextColor(ContextCompat.getColor(getContext(), mSelected ? R.color.colorPrimary : R.color.darkgrey1));
        mTxtLabel.setTypeface(ResourcesCompat.getFont(getContext(), mSelected ? R.font.robotobold : R.font.roboto));

        mImgIcon.setImageResource(mSelected ? mBottomNavItem.getSelectedIconResId() : mBottomNavItem.getIconResId());

    }

}
