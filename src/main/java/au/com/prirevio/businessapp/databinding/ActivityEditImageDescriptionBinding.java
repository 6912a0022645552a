/*
 * Wraps the edit image description layout, whose root is a LinearLayout, with no child views
 * exposed. The inflate overloads inflate the layout and pass the result to bind. bind rejects a
 * null root and casts the rest.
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

public final class ActivityEditImageDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditImageDescriptionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditImageDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditImageDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the flag below decides attachment. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_image_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditImageDescriptionBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and store a null root. The check turns that case
    // into an immediate NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityEditImageDescriptionBinding((LinearLayout) rootView);
  }
}
