/*
 * Binds a ConstraintLayout-rooted layout holding a delete image, an inner container and a text
 * view to typed fields. inflate loads the layout and passes its root to bind, which also accepts a
 * view inflated elsewhere. bind fills in all three children or throws, naming the first one it
 * cannot find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemUspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteUsp;

  @NonNull
  public final ConstraintLayout uspItemContainer;

  @NonNull
  public final TextView uspText;

  private ItemUspBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDeleteUsp,
      @NonNull ConstraintLayout uspItemContainer, @NonNull TextView uspText) {
    this.rootView = rootView;
    this.btnDeleteUsp = btnDeleteUsp;
    this.uspItemContainer = uspItemContainer;
    this.uspText = uspText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation
    // with attach false.
    View root = inflater.inflate(R.layout.item_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUspBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btn_delete_usp, usp_item_container, usp_text. If the delete image is
    // missing, id still holds R.id.btn_delete_usp and the message names it.
    missingId: {
      id = R.id.btn_delete_usp;
      ImageView btnDeleteUsp = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteUsp == null) {
        break missingId;
      }

      // uspItemContainer comes from an id lookup like the other children rather than from casting
      // the root, so its absence fails bind just as theirs does.
      id = R.id.usp_item_container;
      ConstraintLayout uspItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (uspItemContainer == null) {
        break missingId;
      }

      id = R.id.usp_text;
      TextView uspText = ViewBindings.findChildViewById(rootView, id);
      if (uspText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemUspBinding((ConstraintLayout) rootView, btnDeleteUsp, uspItemContainer,
          uspText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
