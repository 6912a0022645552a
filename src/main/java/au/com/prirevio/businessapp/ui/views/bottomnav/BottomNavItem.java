/*
 * An immutable holder for one tab's label and two drawable ids, with every field final and set
 * only by the constructor.
 */
package au.com.prirevio.businessapp.ui.views.bottomnav;

import androidx.annotation.DrawableRes;

/**
 * One tab of the bottom navigation: its label and the icons BottomNavItemView shows when the tab
 * is unselected and selected.
 */
public class BottomNavItem {

    private final String mLabel;

    @DrawableRes
    private final int mIconResId;

    @DrawableRes
    private final int mSelectedIconResId;

    public BottomNavItem(String label, @DrawableRes int iconResId, @DrawableRes int selectedIconResId) {
        mLabel = label;
        mIconResId = iconResId;
        mSelectedIconResId = selectedIconResId;
    }

    public String getLabel() {
        return mLabel;
    }

    @DrawableRes
    public int getIconResId() {
        return mIconResId;
    }

    @DrawableRes
    public int getSelectedIconResId() {
        return mSelectedIconResId;
    }
}
