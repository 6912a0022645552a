/*
 * Wraps the item_lead_settings layout: a title and a description text, a divider view and a
 * chevron image inside a ConstraintLayout. Both inflate overloads create the tree and call bind.
 * bind resolves the four children in order and returns a holder of final references, or throws
 * naming the first missing id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemLeadSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icChevronRight;

  @NonNull
  public final TextView title;

  private ItemLeadSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull View divider, @NonNull ImageView icChevronRight, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.divider = divider;
    this.icChevronRight = icChevronRight;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is honoured by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_lead_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first; if desc is absent, nothing else is looked up and the message names desc.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If desc and divider exist but this image does not, the message reads Missing required view
      // with ID: au.com.prirevio.businessapp:id/ic_chevron_right.
      id = R.id.ic_chevron_right;
      ImageView icChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (icChevronRight == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A top view that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups succeed.
      return new ItemLeadSettingsBinding((ConstraintLayout) rootView, desc, divider, icChevronRight,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
