/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a TextView, and exposes the
 * root a second time as frameLayout10. inflate produces the views and always hands the root to
 * bind. bind casts the root, then finds the two children in order, and either returns a complete
 * binding or throws on the first one missing.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentAutoQuotingServiceBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned the root view itself, so it and getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceDesc;

  private FragmentAutoQuotingServiceBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout10, @NonNull RecyclerView recyclerView,
      @NonNull TextView serviceDesc) {
    this.rootView = rootView;
    this.frameLayout10 = frameLayout10;
    this.recyclerView = recyclerView;
    this.serviceDesc = serviceDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoQuotingServiceBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoQuotingServiceBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. It is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_quoting_service_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoQuotingServiceBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type fails at once with
      // ClassCastException, even if both children exist.
      ConstraintLayout frameLayout10 = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serviceDesc;
      TextView serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      return new FragmentAutoQuotingServiceBaseBinding((ConstraintLayout) rootView, frameLayout10,
          recyclerView, serviceDesc);
    }
    // id still holds recyclerView or serviceDesc, whichever lookup broke out, and that name is put
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
