/*
 * Provides a typed handle on the single service-type name text view inside the row_service_type
 * layout. inflate builds the view tree and passes its root to bind, which finds the child and
 * constructs the binding. The root is kept private and returned through getRoot for adding to a
 * list or container.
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

public final class RowServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtServiceTypeName;

  private RowServiceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtServiceTypeName) {
    this.rootView = rootView;
    this.txtServiceTypeName = txtServiceTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_service_type, parent, false);
    // When attachToParent is true the root is added to parent here, so parent must be non-null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.txt_service_type_name;
      // findChildViewById returns null rather than throwing when the ID is absent, and the check
      // below relies on that.
      TextView txtServiceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTypeName == null) {
        break missingId;
      }

      return new RowServiceTypeBinding((LinearLayout) rootView, txtServiceTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
