/*
 * Wraps R.layout.layout_prirevio_snackbar, whose root view is the whole binding. inflate inflates
 * the layout detached, optionally adds it to the parent, and hands it to bind. bind only casts the
 * root to PrirevioSnackbarView, so the only ways it fails are a null root or a root of another
 * type.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.snackbar.servicearea.PrirevioSnackbarView;

/**
 * Binding for a layout whose root is itself an PrirevioSnackbarView, so it has no child fields to
 * look up.
 */
public final class LayoutPrirevioSnackbarBinding implements ViewBinding {
  @NonNull
  private final PrirevioSnackbarView rootView;

  private LayoutPrirevioSnackbarBinding(@NonNull PrirevioSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PrirevioSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrirevioSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrirevioSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the snackbar view itself. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_prirevio_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrirevioSnackbarBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a PrirevioSnackbarView throws ClassCastException here.
    return new LayoutPrirevioSnackbarBinding((PrirevioSnackbarView) rootView);
  }
}
