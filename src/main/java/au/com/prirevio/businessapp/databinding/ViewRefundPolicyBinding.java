/*
 * Gives typed access to the view_refund_policy layout: one TextView under a LinearLayout root. The
 * inflate overloads create the tree, and bind checks that the text view is there, throwing
 * otherwise.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewRefundPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRefundPolicy;

  private ViewRefundPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRefundPolicy) {
    this.rootView = rootView;
    this.txtRefundPolicy = txtRefundPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root for bind; manual attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_refund_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the error path can only ever report txt_refund_policy.
    missingId: {
      id = R.id.txt_refund_policy;
      TextView txtRefundPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundPolicy == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the text view is
      // found.
      return new ViewRefundPolicyBinding((LinearLayout) rootView, txtRefundPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
