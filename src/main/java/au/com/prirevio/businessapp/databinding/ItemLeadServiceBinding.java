/*
 * Wraps the item_lead_service layout: a checkbox, an arrow image, a counter text, a name text, a
 * view under view11, and the root ConstraintLayout, also exposed as serviceTypeCell. The inflate
 * overloads create the tree and call bind. bind resolves each child once in a fixed order and
 * fills the holder's final fields. If a child is missing, it throws naming the first one absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemLeadServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbService;

  @NonNull
  public final ImageView serviceArrow;

  @NonNull
  public final TextView serviceCounter;

  /**
   * Refers to the same object as rootView, taken by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout serviceTypeCell;

  @NonNull
  public final TextView serviceTypeName;

  /**
   * A plain View, so any widget class under the view11 id satisfies the lookup.
   */
  @NonNull
  public final View view11;

  private ItemLeadServiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbService,
      @NonNull ImageView serviceArrow, @NonNull TextView serviceCounter,
      @NonNull ConstraintLayout serviceTypeCell, @NonNull TextView serviceTypeName,
      @NonNull View view11) {
    this.rootView = rootView;
    this.cbService = cbService;
    this.serviceArrow = serviceArrow;
    this.serviceCounter = serviceCounter;
    this.serviceTypeCell = serviceTypeCell;
    this.serviceTypeName = serviceTypeName;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lead_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadServiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_service;
      CheckBox cbService = ViewBindings.findChildViewById(rootView, id);
      if (cbService == null) {
        break missingId;
      }

      id = R.id.service_arrow;
      ImageView serviceArrow = ViewBindings.findChildViewById(rootView, id);
      if (serviceArrow == null) {
        break missingId;
      }

      id = R.id.service_counter;
      TextView serviceCounter = ViewBindings.findChildViewById(rootView, id);
      if (serviceCounter == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds service_counter. If the root is not a
      // ConstraintLayout, ClassCastException is thrown before service_type_name and view11 are
      // checked.
      ConstraintLayout serviceTypeCell = (ConstraintLayout) rootView;

      id = R.id.service_type_name;
      TextView serviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeName == null) {
        break missingId;
      }

      // The last lookup, so view11 is reported only when all earlier children were found.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root is cast a second time here; the cast above has already shown it succeeds.
      return new ItemLeadServiceBinding((ConstraintLayout) rootView, cbService, serviceArrow,
          serviceCounter, serviceTypeCell, serviceTypeName, view11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
