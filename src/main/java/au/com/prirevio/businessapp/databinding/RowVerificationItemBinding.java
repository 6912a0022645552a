/*
 * Holds typed references to the parts of a verification row from row_verification_item: an icon
 * image plus name, state and value text views under a LinearLayout root. Both inflate overloads
 * produce the view tree and delegate to bind, which is the single place that resolves children and
 * calls the private constructor. The lookups run icon, name, state, value. The first one that
 * comes back null ends binding with a NullPointerException carrying that child's resource name.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RowVerificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as an ImageView reference, so callers can set the drawable directly without a cast.
   */
  @NonNull
  public final ImageView imageVerificationIcon;

  @NonNull
  public final TextView txtVerificationName;

  @NonNull
  public final TextView txtVerificationState;

  @NonNull
  public final TextView txtVerificationValue;

  private RowVerificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVerificationIcon, @NonNull TextView txtVerificationName,
      @NonNull TextView txtVerificationState, @NonNull TextView txtVerificationValue) {
    this.rootView = rootView;
    this.imageVerificationIcon = imageVerificationIcon;
    this.txtVerificationName = txtVerificationName;
    this.txtVerificationState = txtVerificationState;
    this.txtVerificationValue = txtVerificationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_verification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so id equals the lookup that failed when the
      // block is left early.
      id = R.id.image_verification_icon;
      ImageView imageVerificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVerificationIcon == null) {
        break missingId;
      }

      id = R.id.txt_verification_name;
      TextView txtVerificationName = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationName == null) {
        break missingId;
      }

      id = R.id.txt_verification_state;
      TextView txtVerificationState = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationState == null) {
        break missingId;
      }

      id = R.id.txt_verification_value;
      TextView txtVerificationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationValue == null) {
        break missingId;
      }

      return new RowVerificationItemBinding((LinearLayout) rootView, imageVerificationIcon,
          txtVerificationName, txtVerificationState, txtVerificationValue);
    }
    // getResourceName resolves the numeric ID against the root's resources into its
    // package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
