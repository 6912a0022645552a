/*
 * Gives typed access to the view_photo layout: an image, a flagged-photo container, a loading
 * spinner and a text view under a RelativeLayout root. Both inflate overloads hand the new tree to
 * bind, which looks up each child by ID and either fills every final field or throws, so a
 * returned binding is never partly filled.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout linFlaggedPhoto;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final TextView txtShowPhoto;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ViewPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout linFlaggedPhoto, @NonNull ProgressBar prgLoading,
      @NonNull TextView txtShowPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.linFlaggedPhoto = linFlaggedPhoto;
    this.prgLoading = prgLoading;
    this.txtShowPhoto = txtShowPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout's own root, which bind needs, while the
    // parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view; if lin_flagged_photo is absent, the error names it and the last two lookups never run.
    missingId: {
      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.lin_flagged_photo;
      LinearLayout linFlaggedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linFlaggedPhoto == null) {
        break missingId;
      }

      id = R.id.prg_loading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.txt_show_photo;
      TextView txtShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtShowPhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ViewPhotoBinding((RelativeLayout) rootView, imgPhoto, linFlaggedPhoto, prgLoading,
          txtShowPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
