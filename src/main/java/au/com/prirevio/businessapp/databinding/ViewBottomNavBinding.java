/*
 * Wraps the view_bottom_nav layout, whose root LinearLayout is the only view the binding holds.
 * bind does no child lookups, and both getRoot and linContainer give back that same root.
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

public final class ViewBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainer;

  private ViewBottomNavBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContainer) {
    this.rootView = rootView;
    this.linContainer = linContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and it is added to the parent below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_bottom_nav, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below without error, so it is rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // linContainer is the root itself, so the two fields reference one object; a root that is not
    // a LinearLayout throws ClassCastException here.
    LinearLayout linContainer = (LinearLayout) rootView;

    return new ViewBottomNavBinding((LinearLayout) rootView, linContainer);
  }
}
