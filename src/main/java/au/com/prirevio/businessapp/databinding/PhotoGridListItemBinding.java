/*
 * Binds the photo_grid_list_item layout, a LinearLayout whose one required child is the
 * photoThumbnail ImageView. inflate builds the view tree and hands it to bind, which finds that
 * child by id and wraps it together with the root. If the child is absent, bind throws with the
 * id's resource name instead of returning a binding.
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

public final class PhotoGridListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoThumbnail;

  private PhotoGridListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView photoThumbnail) {
    this.rootView = rootView;
    this.photoThumbnail = photoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to work out layout parameters and never attaches the view
    // itself; attaching happens on the next line, so attachToParent true needs a non-null parent.
    View v = inflater.inflate(R.layout.photo_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static PhotoGridListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.photoThumbnail;
      ImageView photoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbnail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with a ClassCastException.
      return new PhotoGridListItemBinding((LinearLayout) rootView, photoThumbnail);
    }
    // Reached only by the break, with id still holding R.id.photoThumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
