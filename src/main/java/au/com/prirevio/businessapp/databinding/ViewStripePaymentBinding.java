/*
 * Wraps the inflated payment layout, a LinearLayout holding the Stripe card input widget and a
 * progress bar, as typed fields. inflate passes the new root to bind. bind finds the two children
 * in order and throws, naming the first absent one, before any binding exists.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.stripe.android.view.CardInputWidget;

public final class ViewStripePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card entry widget from the Stripe Android library, found under card_input_widget.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final ProgressBar stripeLoadingBar;

  private ViewStripePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull ProgressBar stripeLoadingBar) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.stripeLoadingBar = stripeLoadingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStripePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStripePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; addView performs the
    // attachment when requested.
    View root = inflater.inflate(R.layout.view_stripe_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStripePaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // If card_input_widget is present but stripe_loading_bar is not, id still holds
    // stripe_loading_bar when the break jumps out, and the message names it.
    missingId: {
      id = R.id.card_input_widget;
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.stripe_loading_bar;
      ProgressBar stripeLoadingBar = ViewBindings.findChildViewById(rootView, id);
      if (stripeLoadingBar == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another kind of view.
      return new ViewStripePaymentBinding((LinearLayout) rootView, cardInputWidget,
          stripeLoadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
