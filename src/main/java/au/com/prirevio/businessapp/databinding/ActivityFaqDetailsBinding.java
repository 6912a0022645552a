/*
 * Wraps the FAQ details layout, whose root is a LinearLayout, and exposes no child views. The
 * inflate overloads inflate the layout and pass its root to bind. bind only rejects a null root
 * and casts it.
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

public final class ActivityFaqDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFaqDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the flag below decides attachment. With attachToParent true and
    // a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_faq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailsBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check bind would return a binding holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException here.
    return new ActivityFaqDetailsBinding((LinearLayout) rootView);
  }
}
