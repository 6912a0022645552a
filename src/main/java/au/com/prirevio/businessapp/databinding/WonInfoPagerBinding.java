/*
 * Wraps the won_info_pager tree: a RelativeLayout root holding a LinearLayout for buttons, a
 * CirclePageIndicator and a ViewPager. The inflate overloads lead into bind, which resolves the
 * IDs in the order buttonsLayout, indicator, pager and builds an instance only when all three are
 * present. This class neither links the indicator to the pager nor sets a pager adapter; callers
 * do that through the public fields.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.CirclePageIndicator;

public final class WonInfoPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * The lookup result is assigned straight to this type, so if the indicator ID belongs to a
     * view of another class, bind fails with ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final ViewPager pager;

    private WonInfoPagerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout buttonsLayout, @NonNull CirclePageIndicator indicator,
            @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonInfoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonInfoPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout's own root reaches bind; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.won_info_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonInfoPagerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout.
            return new WonInfoPagerBinding((RelativeLayout) rootView, buttonsLayout, indicator,
                    pager);
        }
        // Reports only the first missing view: if indicator and pager are both absent, the message
        // names indicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
