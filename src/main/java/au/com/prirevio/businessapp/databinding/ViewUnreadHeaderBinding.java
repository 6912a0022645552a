/*
 * Wraps the view_unread_header layout, whose root is a single TextView, so the binding holds only
 * that root and looks up no children. inflate creates the view and passes it to bind, which checks
 * it for null and casts it.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.prirevio.businessapp.R;

public final class ViewUnreadHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewUnreadHeaderBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnreadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnreadHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that bind receives the TextView itself; attaching then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_unread_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnreadHeaderBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView"; a root that is not a TextView fails
        // at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewUnreadHeaderBinding((TextView) rootView);
    }
}
