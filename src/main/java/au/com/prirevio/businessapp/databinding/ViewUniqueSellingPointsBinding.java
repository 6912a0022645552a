/*
 * Wraps the view tree inflated from the view_unique_selling_points layout and exposes its root
 * ConstraintLayout and six child views as final fields, so callers avoid repeated lookups. Both
 * inflate overloads build the tree and pass it to bind, which can also be called directly on a
 * tree inflated elsewhere. bind looks up every child by ID before calling the private constructor,
 * so an instance exists only when all six views were found.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Sets no text, listeners or adapters on these views; callers configure them through the public
 * fields.
 */
public final class ViewUniqueSellingPointsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind
     * casts the inflated root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAddUsp;

    @NonNull
    public final TextView emptyUspDescription;

    @NonNull
    public final TextView paymentMethodsTitle;

    @NonNull
    public final TextView seeAllUspButton;

    @NonNull
    public final RecyclerView uniqueSellingPointsRecyclerView;

    @NonNull
    public final View view5;

    private ViewUniqueSellingPointsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddUsp,
            @NonNull TextView emptyUspDescription, @NonNull TextView paymentMethodsTitle,
            @NonNull TextView seeAllUspButton, @NonNull RecyclerView uniqueSellingPointsRecyclerView,
            @NonNull View view5) {
        this.rootView = rootView;
        this.btnAddUsp = btnAddUsp;
        this.emptyUspDescription = emptyUspDescription;
        this.paymentMethodsTitle = paymentMethodsTitle;
        this.seeAllUspButton = seeAllUspButton;
        this.uniqueSellingPointsRecyclerView = uniqueSellingPointsRecyclerView;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUniqueSellingPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUniqueSellingPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching and adds the root by hand afterwards, so the returned
        // root is the layout's own root and not the parent that inflate returns when it attaches.
        // The parent is still passed so its layout params apply to the root; with attachToParent
        // true and a null parent, addView is called on null and throws.
        View root = inflater.inflate(R.layout.view_unique_selling_points, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUniqueSellingPointsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Lookups run in field order, so only the first absent view is reported: if both
        // empty_usp_description and view5 are missing, the message names empty_usp_description.
        missingId: {
            id = R.id.btn_add_usp;
            Button btnAddUsp = ViewBindings.findChildViewById(rootView, id);
            if (btnAddUsp == null) {
                break missingId;
            }

            id = R.id.empty_usp_description;
            TextView emptyUspDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyUspDescription == null) {
                break missingId;
            }

            id = R.id.payment_methods_title;
            TextView paymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodsTitle == null) {
                break missingId;
            }

            id = R.id.see_all_usp_button;
            TextView seeAllUspButton = ViewBindings.findChildViewById(rootView, id);
            if (seeAllUspButton == null) {
                break missingId;
            }

            id = R.id.unique_selling_points_recycler_view;
            RecyclerView uniqueSellingPointsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (uniqueSellingPointsRecyclerView == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root that is not a
            // ConstraintLayout.
            return new ViewUniqueSellingPointsBinding((ConstraintLayout) rootView, btnAddUsp,
                    emptyUspDescription, paymentMethodsTitle, seeAllUspButton, uniqueSellingPointsRecyclerView,
                    view5);
        }
        // getResourceName turns the numeric ID into its full name so the message identifies the
        // view; the exception then reaches whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
