/*
 * Wraps the view_verifications_layout tree, a LinearLayout root with one RecyclerView whose ID is
 * rcv_verifications. Both inflate paths end in bind, which requires that child to exist before it
 * builds an instance, so callers can use rcvVerifications without a null check.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewVerificationsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child held; this class sets no adapter or layout manager on it, so callers
     * configure it.
     */
    @NonNull
    public final RecyclerView rcvVerifications;

    private ViewVerificationsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvVerifications) {
        this.rootView = rootView;
        this.rcvVerifications = rcvVerifications;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVerificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVerificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards so bind always receives the LinearLayout root;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_verifications_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVerificationsLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.rcv_verifications;
            RecyclerView rcvVerifications = ViewBindings.findChildViewById(rootView, id);
            if (rcvVerifications == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ViewVerificationsLayoutBinding((LinearLayout) rootView, rcvVerifications);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
