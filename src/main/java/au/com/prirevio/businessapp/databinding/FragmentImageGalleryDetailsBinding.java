/*
 * Binds the fragment_image_gallery_details layout to typed fields: under a ConstraintLayout root
 * sit two TextViews, a ConstraintLayout, an ImageView, a RecyclerView and a Button. Both inflate
 * overloads end in bind, which checks for the six children in a fixed order and builds the holder
 * only when each is found, so fields are never null on a returned binding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentImageGalleryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so bind casts the delete_image_btn view to TextView on assignment; a view
   * of an unrelated class with this id throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final TextView deleteImageBtn;

  @NonNull
  public final ConstraintLayout deleteImageLayout;

  @NonNull
  public final TextView emptyStateDescription;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final RecyclerView imageGalleryRecycler;

  @NonNull
  public final Button uploadImageBtn;

  private FragmentImageGalleryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteImageBtn, @NonNull ConstraintLayout deleteImageLayout,
      @NonNull TextView emptyStateDescription, @NonNull ImageView emptyStateImage,
      @NonNull RecyclerView imageGalleryRecycler, @NonNull Button uploadImageBtn) {
    this.rootView = rootView;
    this.deleteImageBtn = deleteImageBtn;
    this.deleteImageLayout = deleteImageLayout;
    this.emptyStateDescription = emptyStateDescription;
    this.emptyStateImage = emptyStateImage;
    this.imageGalleryRecycler = imageGalleryRecycler;
    this.uploadImageBtn = uploadImageBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params; a
    // caller adding the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageGalleryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // which is what bind expects; attaching, when asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_image_gallery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageGalleryDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: with delete_image_btn, delete_image_layout and empty_state_description present but
    // empty_state_image absent, id ends as R.id.empty_state_image and the last two ids are never
    // searched.
    missingId: {
      id = R.id.delete_image_btn;
      TextView deleteImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageBtn == null) {
        break missingId;
      }

      id = R.id.delete_image_layout;
      ConstraintLayout deleteImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_description;
      TextView emptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDescription == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.image_gallery_recycler;
      RecyclerView imageGalleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryRecycler == null) {
        break missingId;
      }

      id = R.id.uploadImageBtn;
      Button uploadImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be that class or a
      // subclass, or this throws ClassCastException.
      return new FragmentImageGalleryDetailsBinding((ConstraintLayout) rootView, deleteImageBtn,
          deleteImageLayout, emptyStateDescription, emptyStateImage, imageGalleryRecycler,
          uploadImageBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
