/*
 * Binds a ConstraintLayout-rooted header layout to its single text view. The layout is either
 * inflated through one of the two inflate methods, both ending in bind, or an existing view is
 * passed to bind. Construction succeeds only when the text view is found under the root.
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

public final class ItemServiceSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceSearchHeader;

  private ItemServiceSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceSearchHeader) {
    this.rootView = rootView;
    this.serviceSearchHeader = serviceSearchHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params for
    // the root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_service_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means service_search_header is absent, and its
    // resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.service_search_header;
      TextView serviceSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceSearchHeader == null) {
        break missingId;
      }

      return new ItemServiceSearchHeaderBinding((ConstraintLayout) rootView, serviceSearchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
