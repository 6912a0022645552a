/*
 * Reaches into a TabLayout's child views to give every tab view the same left and right margin.
 */
package au.com.prirevio.businessapp.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutUtil {

    /**
     * Sets the left and right margin of every tab, in pixels.
     */
    public static void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {
        // The first child is taken to be the strip that holds the tab views; if it is not a
        // ViewGroup, nothing changes and no layout is requested.
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            for (int i = 0; i < tabStripGroup.getChildCount(); i++) {
                View tabView = tabStripGroup.getChildAt(i);
                // Tabs whose layout params have no margins are skipped.
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginOffset;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginOffset;
                }
            }
            // The margins were changed in place on the existing params, so a layout pass is
            // requested for them to take effect.
            tabLayout.requestLayout();
        }
    }
}
