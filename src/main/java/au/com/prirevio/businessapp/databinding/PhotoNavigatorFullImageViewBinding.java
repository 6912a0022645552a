/*
 * Binds the photo_navigator_full_image_view layout, a ConstraintLayout holding a zoomable
 * PhotoView from the PhotoView library and a ProgressBar. inflate builds the tree and passes it to
 * bind, which looks up both children by id in a fixed order. bind returns them with the root, or
 * throws naming the first id it could not find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoNavigatorFullImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final ProgressBar progressBar;

  private PhotoNavigatorFullImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photo = photo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoNavigatorFullImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoNavigatorFullImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches the view; parent only
    // supplies layout parameters, and the explicit addView below does the attaching.
    View v = inflater.inflate(R.layout.photo_navigator_full_image_view, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static PhotoNavigatorFullImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // photo is searched first, then progress_bar; if both are absent, only photo is reported,
      // because the block is left at the first miss.
      id = R.id.photo;
      // The result is assigned to PhotoView, so an element with this id of any other type throws
      // ClassCastException rather than the missing-view error.
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new PhotoNavigatorFullImageViewBinding((ConstraintLayout) rootView, photo, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
