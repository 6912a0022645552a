/*
 * Binds the dialog_reoder_guide layout: a ConstraintLayout root holding the Button
 * confirm_reorder_btn, the ImageView imageView9 and the TextView textView36. Field names are the
 * ids with underscores turned into camelCase. bind checks the three views in that order and builds
 * the binding only when all are present. Otherwise it throws NullPointerException with the first
 * missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class DialogReoderGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmReorderBtn;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView36;

  private DialogReoderGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmReorderBtn, @NonNull ImageView imageView9,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.confirmReorderBtn = confirmReorderBtn;
    this.imageView9 = imageView9;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static DialogReoderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReoderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so bind receives the layout's root rather than the
    // parent. addView is reached only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_reoder_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReoderGuideBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, for the error message.
    int id;
    // Each null lookup breaks out to the throw below, skipping the constructor call.
    missingId: {
      id = R.id.confirm_reorder_btn;
      Button confirmReorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmReorderBtn == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all three views are found,
      // so a missing view is reported before any type mismatch of the root.
      return new DialogReoderGuideBinding((ConstraintLayout) rootView, confirmReorderBtn,
          imageView9, textView36);
    }
    // For example, with imageView9 absent, id still holds R.id.imageView9 when the break lands
    // here, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
