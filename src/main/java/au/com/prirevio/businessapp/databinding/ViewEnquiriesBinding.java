/*
 * Gives typed access to the view_enquiries layout, whose LinearLayout root holds one required
 * TextView. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind either returns a holder with every field filled or throws.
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

public final class ViewEnquiriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtEnquiries;

  private ViewEnquiriesBinding(@NonNull LinearLayout rootView, @NonNull TextView txtEnquiries) {
    this.rootView = rootView;
    this.txtEnquiries = txtEnquiries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent, which is what bind needs. parent is still passed so its layout
    // parameters apply to the root.
    View root = inflater.inflate(R.layout.view_enquiries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnquiriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtEnquiries;
      TextView txtEnquiries = ViewBindings.findChildViewById(rootView, id);
      if (txtEnquiries == null) {
        break missingId;
      }

      return new ViewEnquiriesBinding((LinearLayout) rootView, txtEnquiries);
    }
    // This line is reached only through break, so id still holds the lookup that failed, and its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
