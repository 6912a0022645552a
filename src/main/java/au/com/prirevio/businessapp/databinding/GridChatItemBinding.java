/*
 * Binds the grid_chat_item layout, whose one required child is a Material ShapeableImageView.
 * inflate builds the tree and bind checks that the child exists under the root before storing it
 * with the root. A missing child raises a NullPointerException that names its id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class GridChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAttachment;

  /**
   * Only bind calls this, after confirming imgAttachment is present.
   */
  private GridChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAttachment) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating, so bind sees the item's own root.
    View root = inflater.inflate(R.layout.grid_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridChatItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgAttachment;
      // If a view with this id exists but is not a ShapeableImageView, the assignment throws
      // ClassCastException.
      ShapeableImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new GridChatItemBinding((ConstraintLayout) rootView, imgAttachment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
