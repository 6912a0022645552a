/*
 * Wraps only the root LinearLayout of the payment method details layout and binds no child views.
 * The inflate overloads create the tree and route it through bind, which rejects a null root and
 * casts it.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.prirevio.businessapp.R;

public final class ActivityPaymentMethodDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPaymentMethodDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. The view is added to
    // parent afterwards if requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_payment_method_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodDetailsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave getRoot returning null, so null is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ActivityPaymentMethodDetailsBinding((LinearLayout) rootView);
  }
}
