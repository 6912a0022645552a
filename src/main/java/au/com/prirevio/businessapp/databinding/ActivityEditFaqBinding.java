/*
 * Wraps the edit FAQ layout, whose root is a LinearLayout, and exposes no child views. bind only
 * checks the root for null and casts it. Both inflate overloads inflate the layout and pass its
 * root to bind.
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

public final class ActivityEditFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditFaqBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below. With attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_edit_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFaqBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at runtime, and a cast of null succeeds in
    // Java. Without this check, a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ActivityEditFaqBinding((LinearLayout) rootView);
  }
}
