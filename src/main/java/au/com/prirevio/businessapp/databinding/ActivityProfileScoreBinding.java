/*
 * Binds the profile score layout, whose only exposed view is its root ConstraintLayout, offered
 * both as getRoot and under a second field name. bind does no child lookups; it null-checks the
 * root and casts it.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.prirevio.businessapp.R;

public final class ActivityProfileScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout2;

  private ActivityProfileScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coordinatorLayout2) {
    this.rootView = rootView;
    this.coordinatorLayout2 = coordinatorLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileScoreBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root reused under a second name, not a search, so it can never be missing.
    ConstraintLayout coordinatorLayout2 = (ConstraintLayout) rootView;

    return new ActivityProfileScoreBinding((ConstraintLayout) rootView, coordinatorLayout2);
  }
}
