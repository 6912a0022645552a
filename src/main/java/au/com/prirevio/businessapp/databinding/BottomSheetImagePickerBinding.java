/*
 * Holds typed references to the views of the bottom_sheet_image_picker layout: a constraint-layout
 * root with a title, camera, gallery and cancel text views and the layouts around them. Callers
 * use one of the two inflate methods, which build the view tree and pass it to bind, or they call
 * bind directly on a tree inflated elsewhere. bind checks seven child ids in a fixed order and
 * then either returns a fully populated instance or throws. Every public field of a returned
 * binding is therefore non-null. The instance keeps no state beyond those final references.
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

/**
 * Instances are immutable and can only come from bind, because the constructor is private.
 */
public final class BottomSheetImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView pickCancel;

  @NonNull
  public final TextView pickFromCamera;

  @NonNull
  public final TextView pickFromGallery;

  @NonNull
  public final TextView uploadDialogTitle;

  private BottomSheetImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull TextView pickCancel,
      @NonNull TextView pickFromCamera, @NonNull TextView pickFromGallery,
      @NonNull TextView uploadDialogTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.pickCancel = pickCancel;
    this.pickFromCamera = pickFromCamera;
    this.pickFromGallery = pickFromGallery;
    this.uploadDialogTitle = uploadDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so bind receives the layout's own root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_image_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so the
      // two arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error code below while id still holds
    // the id that was not found.
    missingId: {
      // Each id is stored before its lookup, so the exception names the first missing view in this
      // order. For example, if both the camera and gallery entries are absent, only
      // pick_from_camera is reported.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.pick_cancel;
      TextView pickCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickCancel == null) {
        break missingId;
      }

      id = R.id.pick_from_camera;
      TextView pickFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (pickFromCamera == null) {
        break missingId;
      }

      id = R.id.pick_from_gallery;
      TextView pickFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (pickFromGallery == null) {
        break missingId;
      }

      id = R.id.uploadDialogTitle;
      TextView uploadDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A tree with a different root
      // type fails here with ClassCastException instead of the missing-id error.
      return new BottomSheetImagePickerBinding((ConstraintLayout) rootView, constraintLayout2,
          linearLayout7, linearLayout8, pickCancel, pickFromCamera, pickFromGallery,
          uploadDialogTitle);
    }
    // Turns the numeric id into its resource name, for example one ending in id/pick_cancel, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
