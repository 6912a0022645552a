/*
 * Binds the photo navigator layout: a LinearLayout that holds photos, an included toolbar wrapped
 * in its own binding, and a progress TextView. Both inflate overloads produce the tree and call
 * bind. bind checks container_photos, then include_toolbar, then text_view_photo_progress, and
 * builds the binding only after all three are found. The first id that cannot be found is turned
 * into its resource name and thrown in a NullPointerException.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityPhotoNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerPhotos;

  /**
   * Holds the nested binding for the included toolbar layout, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarPhotoNavigatorBinding includeToolbar;

  @NonNull
  public final TextView textViewPhotoProgress;

  private ActivityPhotoNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerPhotos, @NonNull ToolbarPhotoNavigatorBinding includeToolbar,
      @NonNull TextView textViewPhotoProgress) {
    this.rootView = rootView;
    this.containerPhotos = containerPhotos;
    this.includeToolbar = includeToolbar;
    this.textViewPhotoProgress = textViewPhotoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. parent only supplies layout params, and the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoNavigatorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container_photos;
      LinearLayout containerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerPhotos == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built before text_view_photo_progress is checked. If that view turns
      // out to be missing, this binding is created and then discarded when bind throws.
      ToolbarPhotoNavigatorBinding binding_includeToolbar = ToolbarPhotoNavigatorBinding.bind(includeToolbar);

      id = R.id.text_view_photo_progress;
      TextView textViewPhotoProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhotoProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPhotoNavigatorBinding((ConstraintLayout) rootView, containerPhotos,
          binding_includeToolbar, textViewPhotoProgress);
    }
    // Only the first failed lookup is reported. If include_toolbar and text_view_photo_progress
    // are both missing, the message names include_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
