/*
 * Binds the fragment_sync_google_location layout: inflate creates the view tree, and bind finds
 * five children, namely two Buttons, two TextViews and the RecyclerView locationListView, and
 * stores them with the root ConstraintLayout. A missing child stops binding at once with a
 * NullPointerException naming its id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentSyncGoogleLocationBinding implements ViewBinding {
    public final Button confirmButton;
    public final TextView descriptionText;
    /**
     * Typed as Button, so the view at ic_close must be a Button or a subclass for the cast in bind
     * to succeed.
     */
    public final Button icClose;
    public final RecyclerView locationListView;
    /**
     * Returned by getRoot. It is the view passed to bind, not a looked-up child.
     */
    private final ConstraintLayout rootView;
    public final TextView selectionText;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentSyncGoogleLocationBinding(ConstraintLayout rootView, Button confirmButton, TextView descriptionText, Button icClose, RecyclerView locationListView, TextView selectionText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.icClose = icClose;
        this.locationListView = locationListView;
        this.selectionText = selectionText;
    }

    public static FragmentSyncGoogleLocationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * A non-null viewGroup is required only when attachToParent is true, because only then is
     * addView called on it.
     */
    public static FragmentSyncGoogleLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_sync_google_location, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up confirm_button, description_text, ic_close, locationListView and selection_text in
     * that order. id is updated before each lookup, so the throw names the first one absent.
     */
    public static FragmentSyncGoogleLocationBinding bind(View view) {
        int id = R.id.confirm_button;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.confirm_button);
        if (confirmButton != null) {
            id = R.id.description_text;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.description_text);
            if (descriptionText != null) {
                id = R.id.ic_close;
                Button icClose = (Button) ViewBindings.findChildViewById(view, R.id.ic_close);
                if (icClose != null) {
                    id = R.id.locationListView;
                    RecyclerView locationListView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.locationListView);
                    if (locationListView != null) {
                        id = R.id.selection_text;
                        TextView selectionText = (TextView) ViewBindings.findChildViewById(view, R.id.selection_text);
                        if (selectionText != null) {
                            // The root is cast only here, after all five children are found. A
                            // root that is not a ConstraintLayout throws ClassCastException at
                            // this point.
                            return new FragmentSyncGoogleLocationBinding((ConstraintLayout) view, confirmButton, descriptionText, icClose, locationListView, selectionText);
                        }
                    }
                }
            }
        }
        // For example, if ic_close is absent, id holds R.id.ic_close, locationListView and
        // selection_text are never looked up, and the message names ic_close.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
