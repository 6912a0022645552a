/*
 * Binds the expired screen layout to typed references for an OK button, two text views and a close
 * icon. The inflate overloads inflate the layout and pass its root to bind. bind looks up the four
 * children by ID in order. The first one not found raises a NullPointerException that names its
 * resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button okButton;

  /**
   * Uses the same ID as the matching field of ActivityEligibleBinding. Lookups search only under
   * the given root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView requestRefundBodyTextView;

  @NonNull
  public final TextView requestRefundTextView;

  @NonNull
  public final ImageView toolbarCloseButton;

  private ActivityExpiredBinding(@NonNull ConstraintLayout rootView, @NonNull Button okButton,
      @NonNull TextView requestRefundBodyTextView, @NonNull TextView requestRefundTextView,
      @NonNull ImageView toolbarCloseButton) {
    this.rootView = rootView;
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
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the flag below decides attachment. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpiredBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Each step records its ID in id before searching. A null result exits this block, so the
    // message reports that view.
    missingId: {
      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Found only inside rootView. A view with this ID elsewhere in the window does not satisfy
      // the lookup.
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

      // Reached only when all four lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityExpiredBinding((ConstraintLayout) rootView, okButton,
          requestRefundBodyTextView, requestRefundTextView, toolbarCloseButton);
    }
    // Builds the error text from the resource name of the first missing view, for example one
    // ending in id/ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
