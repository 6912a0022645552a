/*
 * Binds the unsuccessful_items layout, exposing its criteria TextView and ic_success ImageView as
 * typed fields next to the ConstraintLayout root. inflate creates the tree from the layout
 * resource and passes the root to bind. bind checks both children and throws if either is absent,
 * so a built binding never holds a missing view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class UnsuccessfulItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView criteria;

  @NonNull
  public final ImageView icSuccess;

  private UnsuccessfulItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView criteria,
      @NonNull ImageView icSuccess) {
    this.rootView = rootView;
    this.criteria = criteria;
    this.icSuccess = icSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsuccessfulItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsuccessfulItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unsuccessful_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsuccessfulItemsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // criteria is checked before ic_success, so when both are missing the exception names
    // criteria.
    missingId: {
      id = R.id.criteria;
      TextView criteria = ViewBindings.findChildViewById(rootView, id);
      if (criteria == null) {
        break missingId;
      }

      id = R.id.ic_success;
      ImageView icSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once both children have been found.
      return new UnsuccessfulItemsBinding((ConstraintLayout) rootView, criteria, icSuccess);
    }
    // The message carries the resource name, e.g. ending in :id/ic_success when only the image is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
