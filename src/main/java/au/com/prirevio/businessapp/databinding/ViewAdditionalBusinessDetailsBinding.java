/*
 * Binds the view_additional_business_details layout: a ConstraintLayout root with a Button, a
 * description TextView, a RecyclerView and a title TextView. inflate builds the tree from the
 * layout resource and passes its root to bind. bind finds the four children by ID and either
 * builds the binding or throws, naming the first ID it could not find. Every instance therefore
 * holds all four children alongside the root.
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

public final class ViewAdditionalBusinessDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button additionalDetailsButton;

  @NonNull
  public final TextView additionalDetailsDescription;

  /**
   * Only located here; this class does not configure the RecyclerView.
   */
  @NonNull
  public final RecyclerView additionalDetailsRecyclerView;

  @NonNull
  public final TextView additionalDetailsTitle;

  private ViewAdditionalBusinessDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button additionalDetailsButton, @NonNull TextView additionalDetailsDescription,
      @NonNull RecyclerView additionalDetailsRecyclerView,
      @NonNull TextView additionalDetailsTitle) {
    this.rootView = rootView;
    this.additionalDetailsButton = additionalDetailsButton;
    this.additionalDetailsDescription = additionalDetailsDescription;
    this.additionalDetailsRecyclerView = additionalDetailsRecyclerView;
    this.additionalDetailsTitle = additionalDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params because attachToRoot is false. addView attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_additional_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalBusinessDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // The lookups follow ID order: button, description, recycler view, title. If only
    // additional_details_title is missing, three lookups succeed before it is reported.
    missingId: {
      id = R.id.additional_details_button;
      Button additionalDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsButton == null) {
        break missingId;
      }

      id = R.id.additional_details_description;
      TextView additionalDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsDescription == null) {
        break missingId;
      }

      id = R.id.additional_details_recycler_view;
      RecyclerView additionalDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.additional_details_title;
      TextView additionalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found; any other root type
      // throws ClassCastException.
      return new ViewAdditionalBusinessDetailsBinding((ConstraintLayout) rootView,
          additionalDetailsButton, additionalDetailsDescription, additionalDetailsRecyclerView,
          additionalDetailsTitle);
    }
    // getResourceName yields a package:type/entry name, e.g. a message ending in
    // :id/additional_details_button when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
