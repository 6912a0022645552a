/*
 * Binds the dialog_confirm_delete_image_gallery layout, whose ConstraintLayout root holds four
 * TextViews: cancel, confirm, description and title. inflate builds the tree, and bind looks up
 * the four views in that order. bind creates the binding only when all four are present; otherwise
 * it throws NullPointerException naming the first missing id. Every field is final, and all are
 * public except the root, which callers reach through getRoot.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class DialogConfirmDeleteImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so bind accepts any view under this id that is a TextView or a subclass of
   * it, Button included.
   */
  @NonNull
  public final TextView confirmationDialogCancelBtn;

  @NonNull
  public final TextView confirmationDialogConfirmBtn;

  @NonNull
  public final TextView confirmationDialogDescription;

  @NonNull
  public final TextView confirmationDialogTitle;

  private DialogConfirmDeleteImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationDialogCancelBtn,
      @NonNull TextView confirmationDialogConfirmBtn,
      @NonNull TextView confirmationDialogDescription, @NonNull TextView confirmationDialogTitle) {
    this.rootView = rootView;
    this.confirmationDialogCancelBtn = confirmationDialogCancelBtn;
    this.confirmationDialogConfirmBtn = confirmationDialogConfirmBtn;
    this.confirmationDialogDescription = confirmationDialogDescription;
    this.confirmationDialogTitle = confirmationDialogTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params and is not attached.
   */
  @NonNull
  public static DialogConfirmDeleteImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout's root rather than the parent;
    // the parent only shapes the root's layout params. addView is reached only when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteImageGalleryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, for the error message.
    int id;
    // Any failed lookup leaves this block early, skipping the constructor and falling through to
    // the throw.
    missingId: {
      id = R.id.confirmation_dialog_cancel_btn;
      TextView confirmationDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_confirm_btn;
      TextView confirmationDialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_description;
      TextView confirmationDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogDescription == null) {
        break missingId;
      }

      id = R.id.confirmation_dialog_title;
      TextView confirmationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type would throw ClassCastException
      // here, after all lookups pass.
      return new DialogConfirmDeleteImageGalleryBinding((ConstraintLayout) rootView,
          confirmationDialogCancelBtn, confirmationDialogConfirmBtn, confirmationDialogDescription,
          confirmationDialogTitle);
    }
    // For example, if only confirmation_dialog_description is missing, the break leaves id set to
    // that id, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
