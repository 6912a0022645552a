/*
 * Binds the view_accepted_payment_methods layout: a ConstraintLayout root with a title TextView,
 * an edit TextView, a RecyclerView and a plain View named view7. inflate builds the tree from the
 * layout resource and passes the root to bind. bind checks the four children in ID order and
 * throws on the first missing one. A built binding therefore always holds all four children and
 * the root.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewAcceptedPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editPaymentMethodButton;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  @NonNull
  public final TextView paymentMethodsTitle;

  /**
   * Held as a plain View; any view type with ID view7 satisfies the lookup.
   */
  @NonNull
  public final View view7;

  private ViewAcceptedPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editPaymentMethodButton,
      @NonNull RecyclerView paymentMethodsRecyclerView, @NonNull TextView paymentMethodsTitle,
      @NonNull View view7) {
    this.rootView = rootView;
    this.editPaymentMethodButton = editPaymentMethodButton;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
    this.paymentMethodsTitle = paymentMethodsTitle;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAcceptedPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAcceptedPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, leaving attaching to addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_accepted_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAcceptedPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // If both payment_methods_title and view7 are missing, the search stops at
    // payment_methods_title and only that name reaches the message.
    missingId: {
      id = R.id.edit_payment_method_button;
      TextView editPaymentMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentMethodButton == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler_view;
      // Only located here; this class sets neither an adapter nor a layout manager on the
      // RecyclerView.
      RecyclerView paymentMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_methods_title;
      TextView paymentMethodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTitle == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast runs after every child is found; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ViewAcceptedPaymentMethodsBinding((ConstraintLayout) rootView,
          editPaymentMethodButton, paymentMethodsRecyclerView, paymentMethodsTitle, view7);
    }
    // getResourceName turns the ID into a package:type/entry name, e.g. ending in :id/view7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
