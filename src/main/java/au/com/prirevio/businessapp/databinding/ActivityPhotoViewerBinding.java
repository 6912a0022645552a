/*
 * Binds the photo viewer layout: an included dark toolbar wrapped in its own binding, a ViewPager
 * for photos, and an indicator RelativeLayout with a TextView. Both inflate overloads create the
 * tree and delegate to bind. bind checks dark_toolbar, pgr_photos, rel_indicator and txt_indicator
 * in that order, and stops at the first id it cannot find. That id's resource name is thrown in a
 * NullPointerException; otherwise all four references are handed to the private constructor.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import au.com.prirevio.businessapp.R;

public final class ActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object of the included toolbar layout, not the raw toolbar view.
   */
  @NonNull
  public final ToolbarDarkBinding darkToolbar;

  @NonNull
  public final ViewPager pgrPhotos;

  @NonNull
  public final RelativeLayout relIndicator;

  @NonNull
  public final TextView txtIndicator;

  private ActivityPhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarDarkBinding darkToolbar, @NonNull ViewPager pgrPhotos,
      @NonNull RelativeLayout relIndicator, @NonNull TextView txtIndicator) {
    this.rootView = rootView;
    this.darkToolbar = darkToolbar;
    this.pgrPhotos = pgrPhotos;
    this.relIndicator = relIndicator;
    this.txtIndicator = txtIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent, if given, only provides layout params, and an attach
    // request below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dark_toolbar;
      View darkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (darkToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created before the other three ids are checked. Any later
      // missing view discards it when bind throws.
      ToolbarDarkBinding binding_darkToolbar = ToolbarDarkBinding.bind(darkToolbar);

      id = R.id.pgr_photos;
      ViewPager pgrPhotos = ViewBindings.findChildViewById(rootView, id);
      if (pgrPhotos == null) {
        break missingId;
      }

      id = R.id.rel_indicator;
      RelativeLayout relIndicator = ViewBindings.findChildViewById(rootView, id);
      if (relIndicator == null) {
        break missingId;
      }

      id = R.id.txt_indicator;
      TextView txtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityPhotoViewerBinding((RelativeLayout) rootView, binding_darkToolbar,
          pgrPhotos, relIndicator, txtIndicator);
    }
    // Lookup order decides the reported id. If pgr_photos and txt_indicator are both absent, only
    // pgr_photos appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
