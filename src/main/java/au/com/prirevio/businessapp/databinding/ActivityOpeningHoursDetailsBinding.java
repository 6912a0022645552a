/*
 * Wraps only the root LinearLayout of the opening hours details layout and exposes no child views.
 * Both inflate overloads build the tree and pass it to bind, which null-checks and casts the root
 * but looks up nothing else.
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

public final class ActivityOpeningHoursDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityOpeningHoursDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpeningHoursDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpeningHoursDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only lends layout params to the root. Adding the root to
    // parent happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_opening_hours_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpeningHoursDetailsBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds. Without this check the
    // result would be a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ActivityOpeningHoursDetailsBinding((LinearLayout) rootView);
  }
}
