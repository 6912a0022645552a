/*
 * Wraps a single inflated thumbnail layout, a RelativeLayout around one SquareImageView, exposing
 * that image view as a typed field. inflate passes the root to bind, which throws when the image
 * view is absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.thumbnailgrid.SquareImageView;

public final class ViewThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under img_thumbnail; the generic lookup result is cast to SquareImageView, so a view of
   * another class raises ClassCastException.
   */
  @NonNull
  public final SquareImageView imgThumbnail;

  private ViewThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView imgThumbnail) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives it; addView attaches it only on
    // request.
    View root = inflater.inflate(R.layout.view_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThumbnailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.img_thumbnail;
      SquareImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        // With one lookup, a break always reports img_thumbnail.
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewThumbnailBinding((RelativeLayout) rootView, imgThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
