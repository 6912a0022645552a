/*
 * Gives typed access to the seven child views of the item_not_reviewed layout: four text labels, a
 * divider and two buttons. Both inflate overloads create the layout and delegate to bind, which
 * can also wrap a root inflated by other code. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first missing ID. Otherwise it returns a binding whose
 * final fields keep those views and the ConstraintLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemNotReviewedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerNameTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView jobTextView;

  @NonNull
  public final TextView postedDateTextView;

  @NonNull
  public final Button requestReviewButton;

  @NonNull
  public final TextView suburbTextView;

  @NonNull
  public final Button viewJobButton;

  /**
   * Private, so bind is the single place that builds a binding, and every field is set from a
   * lookup already checked against null.
   */
  private ItemNotReviewedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerNameTextView, @NonNull View divider,
      @NonNull TextView jobTextView, @NonNull TextView postedDateTextView,
      @NonNull Button requestReviewButton, @NonNull TextView suburbTextView,
      @NonNull Button viewJobButton) {
    this.rootView = rootView;
    this.customerNameTextView = customerNameTextView;
    this.divider = divider;
    this.jobTextView = jobTextView;
    this.postedDateTextView = postedDateTextView;
    this.requestReviewButton = requestReviewButton;
    this.suburbTextView = suburbTextView;
    this.viewJobButton = viewJobButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout parameters until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the value returned here is the
    // inflated root, the view bind expects.
    View root = inflater.inflate(R.layout.item_not_reviewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotReviewedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.customerNameTextView;
      TextView customerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.jobTextView;
      TextView jobTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTextView == null) {
        break missingId;
      }

      id = R.id.postedDateTextView;
      TextView postedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (postedDateTextView == null) {
        break missingId;
      }

      // requestReviewButton and viewJobButton must be Button instances; a view of another type
      // under either ID fails at the assignment with a ClassCastException, not with the missing ID
      // message.
      id = R.id.requestReviewButton;
      Button requestReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (requestReviewButton == null) {
        break missingId;
      }

      id = R.id.suburbTextView;
      TextView suburbTextView = ViewBindings.findChildViewById(rootView, id);
      if (suburbTextView == null) {
        break missingId;
      }

      id = R.id.viewJobButton;
      Button viewJobButton = ViewBindings.findChildViewById(rootView, id);
      if (viewJobButton == null) {
        break missingId;
      }

      return new ItemNotReviewedBinding((ConstraintLayout) rootView, customerNameTextView, divider,
          jobTextView, postedDateTextView, requestReviewButton, suburbTextView, viewJobButton);
    }
    // Reached only through a break, with id naming the view that was not found; for example, a
    // missing suburbTextView gives a message ending in id/suburbTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
