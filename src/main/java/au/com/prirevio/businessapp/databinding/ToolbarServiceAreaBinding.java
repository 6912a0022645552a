/*
 * Binding for the service area toolbar layout, whose root is a Toolbar and which declares no
 * children to look up. inflate() creates the view and bind() validates and casts the root.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import au.com.prirevio.businessapp.R;

/**
 * Binds toolbar_service_area, the toolbar of the service area screens, whose root Toolbar has no
 * child lookups.
 */
public final class ToolbarServiceAreaBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ToolbarServiceAreaBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the Toolbar itself; attachToParent true then
    // adds it to parent, which has to be non-null.
    View root = inflater.inflate(R.layout.toolbar_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarServiceAreaBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps getRoot() from ever
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarServiceAreaBinding((Toolbar) rootView);
  }
}
