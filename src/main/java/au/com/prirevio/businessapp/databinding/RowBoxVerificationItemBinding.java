/*
 * Binds row_box_verification_item, whose LinearLayout root must contain one TextView with id
 * txt_verification_value. inflate creates the layout and delegates to bind, which either returns a
 * binding holding that text view and the root or throws NullPointerException naming the missing
 * id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RowBoxVerificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtVerificationValue;

  private RowBoxVerificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtVerificationValue) {
    this.rootView = rootView;
    this.txtVerificationValue = txtVerificationValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBoxVerificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBoxVerificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true: the parent only shapes layout params,
    // and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_box_verification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBoxVerificationItemBinding bind(@NonNull View rootView) {
    // Set before the single lookup so the error path can name it; with only one required view, a
    // break can only mean txt_verification_value is absent.
    int id;
    missingId: {
      id = R.id.txt_verification_value;
      TextView txtVerificationValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVerificationValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new RowBoxVerificationItemBinding((LinearLayout) rootView, txtVerificationValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
