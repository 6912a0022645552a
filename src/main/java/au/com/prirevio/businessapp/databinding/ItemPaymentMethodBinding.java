/*
 * Binds the ConstraintLayout root of the item_payment_method layout to its card, image and name
 * views, so callers can fill a row without repeated findViewById calls. inflate builds the layout
 * and forwards the root to bind. bind finds the three children in order and fails with the
 * resource name of the first missing id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final TextView paymentMethodName;

  /**
   * Private; the only caller is bind, after all three lookups have returned non-null views.
   */
  private ItemPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView paymentMethodImage, @NonNull TextView paymentMethodName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodName = paymentMethodName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root's layout_ attributes from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root. When attachToParent is set,
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardView;
      // Looks only among the descendants of rootView; the root itself is never matched against the
      // id.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.paymentMethodImage;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.paymentMethodName;
      TextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      // Casts the root after the lookups; a root of another class throws ClassCastException here.
      return new ItemPaymentMethodBinding((ConstraintLayout) rootView, cardView, paymentMethodImage,
          paymentMethodName);
    }
    // Example: if paymentMethodImage is missing, cardView is found and id is left at
    // R.id.paymentMethodImage. The NullPointerException message then ends with
    // package:id/paymentMethodImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
