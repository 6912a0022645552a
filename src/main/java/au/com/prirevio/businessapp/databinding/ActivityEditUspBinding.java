/*
 * Wraps the edit USP layout, whose root is a ConstraintLayout, and exposes no child views. The
 * inflate overloads inflate the layout and pass the root to bind. bind only checks it for null and
 * casts it.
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

public final class ActivityEditUspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEditUspBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the flag below decides attachment. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUspBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityEditUspBinding((ConstraintLayout) rootView);
  }
}
