/*
 * Binds the item_list_selector layout, whose single required child is the selector_item_name
 * TextView. Either inflate or an existing root leads to bind, which returns a binding holding that
 * label and the ConstraintLayout root, or throws if the label is absent.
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

public final class ItemListSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectorItemName;

  private ItemListSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectorItemName) {
    this.rootView = rootView;
    this.selectorItemName = selectorItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at inflation so the root view itself is returned and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.item_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, selector_item_name is the only name this block can report on failure.
    missingId: {
      id = R.id.selector_item_name;
      TextView selectorItemName = ViewBindings.findChildViewById(rootView, id);
      if (selectorItemName == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new ItemListSelectorBinding((ConstraintLayout) rootView, selectorItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
