/*
 * Wraps the won_info_fragment tree: a RelativeLayout root with eight required children, among them
 * a checkbox, two images, title and info texts, and two RelativeLayouts. Both inflate overloads
 * inflate detached, attach to the parent if asked, then call bind. bind looks up the eight IDs in
 * field order and constructs the binding only when all resolve, so every public field is non-null.
 * The first missing ID stops the lookups and causes a NullPointerException naming that resource.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class WonInfoFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * circleLayout and wonLabelLayout are RelativeLayouts below the root; findChildViewById
     * searches the subtrees under the root, so these containers and any views nested inside them
     * are found alike.
     */
    @NonNull
    public final RelativeLayout circleLayout;

    @NonNull
    public final View circleView;

    @NonNull
    public final ImageView customerConfirmsImage;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout wonLabelLayout;

    private WonInfoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
            @NonNull RelativeLayout circleLayout, @NonNull View circleView,
            @NonNull ImageView customerConfirmsImage, @NonNull ImageView imageView,
            @NonNull TextView infoText, @NonNull TextView titleText,
            @NonNull RelativeLayout wonLabelLayout) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.circleLayout = circleLayout;
        this.circleView = circleView;
        this.customerConfirmsImage = customerConfirmsImage;
        this.imageView = imageView;
        this.infoText = infoText;
        this.titleText = titleText;
        this.wonLabelLayout = wonLabelLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout params apply while inflate still returns this
        // layout's root; attaching happens below and throws on a null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.won_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WonInfoFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Example: if checkBox and circleLayout are found but circleView and titleText are both
        // missing, the break happens with id set to circleView, so only circleView appears in the
        // message.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.circleLayout;
            RelativeLayout circleLayout = ViewBindings.findChildViewById(rootView, id);
            if (circleLayout == null) {
                break missingId;
            }

            id = R.id.circleView;
            View circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.customerConfirmsImage;
            ImageView customerConfirmsImage = ViewBindings.findChildViewById(rootView, id);
            if (customerConfirmsImage == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.wonLabelLayout;
            RelativeLayout wonLabelLayout = ViewBindings.findChildViewById(rootView, id);
            if (wonLabelLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new WonInfoFragmentBinding((RelativeLayout) rootView, checkBox, circleLayout,
                    circleView, customerConfirmsImage, imageView, infoText, titleText,
                    wonLabelLayout);
        }
        // getResourceName gives the full resource name (package, type and entry) for the ID, which
        // makes the error point to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
