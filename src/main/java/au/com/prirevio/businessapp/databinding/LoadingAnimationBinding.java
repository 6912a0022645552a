/*
 * Wraps R.layout.loading_animation, a layout whose binding exposes only its ConstraintLayout root.
 * inflate inflates the layout detached, optionally attaches it, and calls bind, which checks for
 * null and casts the root.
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

public final class LoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadingAnimationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAnimationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LoadingAnimationBinding((ConstraintLayout) rootView);
  }
}
