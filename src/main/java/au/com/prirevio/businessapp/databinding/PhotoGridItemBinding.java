/*
 * Binds one cell of the photo grid layout: a LinearLayout root holding two image views,
 * loadingImage and photoThumbnail. The inflate overloads create the cell, optionally inside a
 * parent, and pass it to bind. Bind checks that both images exist before building the binding, so
 * code holding the binding can use them without null checks.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class PhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView photoThumbnail;

  // Private, so every instance comes from bind after both images were found.
  private PhotoGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingImage,
      @NonNull ImageView photoThumbnail) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.photoThumbnail = photoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the grid's parent lets the cell's layout attributes become LayoutParams without
    // attaching it, which the parent-less overload cannot do.
    View root = inflater.inflate(R.layout.photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loadingImage is checked first, so if both images are absent the exception names
      // loadingImage's id.
      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.photoThumbnail;
      ImageView photoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the cell's root is not a LinearLayout.
      return new PhotoGridItemBinding((LinearLayout) rootView, loadingImage, photoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
