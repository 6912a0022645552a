/*
 * Binds the not-available layout, giving typed access to its ConstraintLayout root and five
 * required children: a list, an OK button, two text views and a close image. Both inflate
 * overloads build the tree from activity_not_available and hand it to bind. bind searches for each
 * child by id and returns an instance only when all five are found; otherwise it throws, naming
 * the first id that came back null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view exposed to callers; this binding only locates it, and attaching an adapter or
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView notAvailableRecyclerView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView requestRefundBodyTextView;

  @NonNull
  public final TextView requestRefundTextView;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private ActivityNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notAvailableRecyclerView, @NonNull Button okButton,
      @NonNull TextView requestRefundBodyTextView, @NonNull TextView requestRefundTextView,
      @NonNull ImageView toolbarCloseButton) {
    this.rootView = rootView;
    this.notAvailableRecyclerView = notAvailableRecyclerView;
    this.okButton = okButton;
    this.requestRefundBodyTextView = requestRefundBodyTextView;
    this.requestRefundTextView = requestRefundTextView;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView does the attaching when requested and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so a break carries the failing id to the throw. The order
   * is list, OK button, body text, title text, close image. For example, if only the close image
   * is missing, four lookups succeed and the fifth breaks with id set to toolbar_close_button.
   */
  @NonNull
  public static ActivityNotAvailableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.not_available_recycler_view;
      RecyclerView notAvailableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableRecyclerView == null) {
        break missingId;
      }

      // R.id constants are project-wide, so an id name used in other layouts is the same integer;
      // the search is scoped to views under rootView, so only this tree matters.
      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.request_refund_body_text_view;
      TextView requestRefundBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundBodyTextView == null) {
        break missingId;
      }

      id = R.id.request_refund_text_view;
      TextView requestRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other top element throws a ClassCastException at
      // this cast.
      return new ActivityNotAvailableBinding((ConstraintLayout) rootView, notAvailableRecyclerView,
          okButton, requestRefundBodyTextView, requestRefundTextView, toolbarCloseButton);
    }
    // Resolves the integer left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
