/*
 * Gives typed access to the two children of the reason_row_item layout, an image and a text under
 * a RelativeLayout root. The inflate overloads build that tree and hand the root to bind, which
 * returns an instance only if both children are found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ReasonRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final TextView reasonText;

  /**
   * Private, so every instance comes from bind with both views already non-null.
   */
  private ReasonRowItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkedImage,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.reasonText = reasonText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Adding the view is done by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reason_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonRowItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // checkedImage is checked first, so if both views are missing, only its id is reported.
    missingId: {
      id = R.id.checkedImage;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      return new ReasonRowItemBinding((RelativeLayout) rootView, checkedImage, reasonText);
    }
    // id still holds the id of the lookup that returned null, and this resolves it to a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
