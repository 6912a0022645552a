/*
 * Holds the single fullSizeImage view of the full_image layout; it is inflated or bound from an
 * existing root, and binding throws if that view is absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FullImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullSizeImage;

  /**
   * Reached only from bind, which has confirmed the image view exists.
   */
  private FullImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fullSizeImage) {
    this.rootView = rootView;
    this.fullSizeImage = fullSizeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as bind's input; attaching, if requested,
    // follows.
    View root = inflater.inflate(R.layout.full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fullSizeImage;
      ImageView fullSizeImage = ViewBindings.findChildViewById(rootView, id);
      if (fullSizeImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FullImageBinding((RelativeLayout) rootView, fullSizeImage);
    }
    // id still holds fullSizeImage's id, so the exception reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
