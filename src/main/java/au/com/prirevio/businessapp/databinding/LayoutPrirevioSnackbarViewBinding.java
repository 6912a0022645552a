/*
 * Binds the snackbar content layout, which is inflated straight into a required parent rather than
 * given a root of its own. inflate adds the layout's views to that parent and then binds the
 * parent itself. So getRoot returns the parent, and bind finds check_image, message and
 * toastie_bg_view under it. There is no one-argument inflate and no attachToParent choice, because
 * attaching always happens.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class LayoutPrirevioSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final View toastieBgView;

  private LayoutPrirevioSnackbarViewBinding(@NonNull View rootView, @NonNull ImageView checkImage,
      @NonNull TextView message, @NonNull View toastieBgView) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.message = message;
    this.toastieBgView = toastieBgView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrirevioSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here before the
    // inflater uses it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent at once. That is why parent, not the inflated result, is passed to bind.
    inflater.inflate(R.layout.layout_prirevio_snackbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPrirevioSnackbarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Lookups run check_image, message, toastie_bg_view, and only the first missing one is named
    // in the exception.
    missingId: {
      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toastie_bg_view;
      View toastieBgView = ViewBindings.findChildViewById(rootView, id);
      if (toastieBgView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can serve as the root here.
      return new LayoutPrirevioSnackbarViewBinding(rootView, checkImage, message, toastieBgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
