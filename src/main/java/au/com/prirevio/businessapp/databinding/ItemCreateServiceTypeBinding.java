/*
 * Gives typed access to the item_create_service_type layout: its ConstraintLayout root, a CheckBox
 * and a TextView. Both inflate overloads end in bind, which resolves the two child views by id and
 * throws with the name of the first one absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemCreateServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectedService;

  /**
   * The same object as the root. bind takes it from the root view itself rather than looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout editServiceItem;

  @NonNull
  public final TextView serviceTypeName;

  private ItemCreateServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectedService, @NonNull ConstraintLayout editServiceItem,
      @NonNull TextView serviceTypeName) {
    this.rootView = rootView;
    this.cbSelectedService = cbSelectedService;
    this.editServiceItem = editServiceItem;
    this.serviceTypeName = serviceTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root for bind, and attaching, if
    // requested, happens below.
    View root = inflater.inflate(R.layout.item_create_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_selected_service;
      CheckBox cbSelectedService = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedService == null) {
        break missingId;
      }

      // This needs no null check because it is the view bind was given. A non-ConstraintLayout
      // root fails here with ClassCastException, before serviceTypeName is looked up.
      ConstraintLayout editServiceItem = (ConstraintLayout) rootView;

      id = R.id.serviceTypeName;
      TextView serviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeName == null) {
        break missingId;
      }

      return new ItemCreateServiceTypeBinding((ConstraintLayout) rootView, cbSelectedService,
          editServiceItem, serviceTypeName);
    }
    // Only reached through break. For example, if the checkbox was found but not the text view, id
    // still holds R.id.serviceTypeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
