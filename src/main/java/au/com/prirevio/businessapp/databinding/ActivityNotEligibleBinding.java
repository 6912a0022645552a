/*
 * Binds the not-eligible layout, exposing its ConstraintLayout root and nine required children:
 * two text views named criteria1 and criteria2, two status icons, a list, an OK button, two
 * further text views and a close image. Both inflate overloads build the tree from
 * activity_not_eligible and pass it to bind. bind looks up each child by id in a fixed order and
 * either builds a complete instance or throws, naming the first id it could not find. Every field
 * is final and non-null once construction succeeds.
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

public final class ActivityNotEligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView criteria1;

  @NonNull
  public final TextView criteria2;

  /**
   * Both icFailed and icSuccess are required, so the layout must contain both views even if a
   * screen shows only one; hiding one is up to the caller.
   */
  @NonNull
  public final ImageView icFailed;

  @NonNull
  public final ImageView icSuccess;

  /**
   * The list view; this binding only finds it, and any adapter is set up by the caller.
   */
  @NonNull
  public final RecyclerView notEligibleRecyclerView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView requestRefundBodyTextView;

  @NonNull
  public final TextView requestRefundTextView;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * Private, so only bind can create an instance, and it does so only after all nine lookups have
   * succeeded.
   */
  private ActivityNotEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView criteria1, @NonNull TextView criteria2, @NonNull ImageView icFailed,
      @NonNull ImageView icSuccess, @NonNull RecyclerView notEligibleRecyclerView,
      @NonNull Button okButton, @NonNull TextView requestRefundBodyTextView,
      @NonNull TextView requestRefundTextView, @NonNull ImageView toolbarCloseButton) {
    this.rootView = rootView;
    this.criteria1 = criteria1;
    this.criteria2 = criteria2;
    this.icFailed = icFailed;
    this.icSuccess = icSuccess;
    this.notEligibleRecyclerView = notEligibleRecyclerView;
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
  public static ActivityNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for that parent without adding
    // the view. The addView branch below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_not_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the searched id into id before the lookup, so a break leaves the failing id
   * there for the throw. The nine lookups run from criteria1 through toolbar_close_button; if
   * criteria2 and ok_button are both missing, the method stops at criteria2 and reports only that
   * one.
   */
  @NonNull
  public static ActivityNotEligibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.criteria1;
      TextView criteria1 = ViewBindings.findChildViewById(rootView, id);
      if (criteria1 == null) {
        break missingId;
      }

      id = R.id.criteria2;
      TextView criteria2 = ViewBindings.findChildViewById(rootView, id);
      if (criteria2 == null) {
        break missingId;
      }

      id = R.id.ic_failed;
      ImageView icFailed = ViewBindings.findChildViewById(rootView, id);
      if (icFailed == null) {
        break missingId;
      }

      id = R.id.ic_success;
      ImageView icSuccess = ViewBindings.findChildViewById(rootView, id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.not_eligible_recycler_view;
      RecyclerView notEligibleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notEligibleRecyclerView == null) {
        break missingId;
      }

      // ok_button is an R.id constant shared across layouts; the search is bounded by rootView, so
      // a match here comes from this tree only.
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

      // The root is cast to ConstraintLayout, so a layout with another top element fails here with
      // a ClassCastException.
      return new ActivityNotEligibleBinding((ConstraintLayout) rootView, criteria1, criteria2,
          icFailed, icSuccess, notEligibleRecyclerView, okButton, requestRefundBodyTextView,
          requestRefundTextView, toolbarCloseButton);
    }
    // getResourceName maps the integer id to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
