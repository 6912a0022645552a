/*
 * Binds a small row with a criteria TextView and an icon under a ConstraintLayout root. bind looks
 * both up by id, criteria first, and throws a NullPointerException naming the first one missing. A
 * returned binding therefore always has both fields set.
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

public final class NotAvailableItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView criteria;

  /**
   * Its type is checked by the assignment in bind, which throws ClassCastException if the view
   * with this id is of another class.
   */
  @NonNull
  public final ImageView icSuccess;

  private NotAvailableItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView criteria,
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
  public static NotAvailableItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotAvailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the row root; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.not_available_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotAvailableItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for the cast
      // to pass.
      return new NotAvailableItemsBinding((ConstraintLayout) rootView, criteria, icSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
