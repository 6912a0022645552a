/*
 * Binding for the settings toolbar layout, used as an include by the other settings screens'
 * bindings. bind() checks the root for null and casts it to Toolbar, and the same object fills
 * both rootView and the public toolbar field.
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
 * Binds toolbar_settings, the plain toolbar of the settings screens; its root is also the public
 * toolbar field.
 */
public final class ToolbarSettingsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This is the same instance as getRoot(), kept as a field so including bindings can reach it as
   * toolbar.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarSettingsBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    // The explicit null check matters because the casts below would accept null and build a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarSettingsBinding((Toolbar) rootView, toolbar);
  }
}
