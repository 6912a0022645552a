/*
 * Wraps the item_image_gallery layout so callers reach its image, loading spinner, selection icon
 * and two container layouts through final fields. The inflate overloads create the tree and call
 * bind. bind finds each required child in a fixed order and either returns a filled holder or
 * throws naming the first absent id. The holder only keeps references and adds no state of its
 * own.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imageAlphaLayout;

  @NonNull
  public final ImageView imageGalleryItem;

  @NonNull
  public final ProgressBar imageGalleryLoading;

  @NonNull
  public final ImageView imageSelectedIcon;

  @NonNull
  public final ConstraintLayout selectImageLayout;

  private ItemImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imageAlphaLayout, @NonNull ImageView imageGalleryItem,
      @NonNull ProgressBar imageGalleryLoading, @NonNull ImageView imageSelectedIcon,
      @NonNull ConstraintLayout selectImageLayout) {
    this.rootView = rootView;
    this.imageAlphaLayout = imageAlphaLayout;
    this.imageGalleryItem = imageGalleryItem;
    this.imageGalleryLoading = imageGalleryLoading;
    this.imageSelectedIcon = imageSelectedIcon;
    this.selectImageLayout = selectImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so its XML width and
    // height have nothing to resolve against until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false, then adding by hand, lets the parent shape layout
    // params in both cases. A true flag needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGalleryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If both image_alpha_layout and image_selected_icon
      // are gone, only image_alpha_layout is reported.
      id = R.id.image_alpha_layout;
      LinearLayout imageAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAlphaLayout == null) {
        break missingId;
      }

      id = R.id.image_gallery_item;
      ImageView imageGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryItem == null) {
        break missingId;
      }

      id = R.id.image_gallery_loading;
      ProgressBar imageGalleryLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryLoading == null) {
        break missingId;
      }

      id = R.id.image_selected_icon;
      ImageView imageSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedIcon == null) {
        break missingId;
      }

      id = R.id.select_image_layout;
      ConstraintLayout selectImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectImageLayout == null) {
        break missingId;
      }

      // The root is cast without a check. A tree whose top view is not a ConstraintLayout passes
      // every lookup and then fails here with ClassCastException.
      return new ItemImageGalleryBinding((ConstraintLayout) rootView, imageAlphaLayout,
          imageGalleryItem, imageGalleryLoading, imageSelectedIcon, selectImageLayout);
    }
    // getResourceName gives "package:type/entry", so a missing gallery image reads "Missing
    // required view with ID: au.com.prirevio.businessapp:id/image_gallery_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
