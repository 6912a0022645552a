/*
 * Binds a ConstraintLayout row with a name and a subtitle text view to typed fields, either
 * through inflate, which ends in bind, or through bind on an existing view. bind finds both text
 * views or throws an exception naming the first one missing.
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

public final class ItemServiceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchResultName;

  @NonNull
  public final TextView searchResultSubtitle;

  @NonNull
  public final ConstraintLayout serviceSearchItem;

  private ItemServiceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchResultName, @NonNull TextView searchResultSubtitle,
      @NonNull ConstraintLayout serviceSearchItem) {
    this.rootView = rootView;
    this.searchResultName = searchResultName;
    this.searchResultSubtitle = searchResultSubtitle;
    this.serviceSearchItem = serviceSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it only after
    // inflation with attach false.
    View root = inflater.inflate(R.layout.item_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSearchBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup under way, so a break leaves it naming the view that was not
    // found, for example R.id.search_result_subtitle when only the name is present.
    missingId: {
      id = R.id.search_result_name;
      TextView searchResultName = ViewBindings.findChildViewById(rootView, id);
      if (searchResultName == null) {
        break missingId;
      }

      id = R.id.search_result_subtitle;
      TextView searchResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSubtitle == null) {
        break missingId;
      }

      // serviceSearchItem needs no lookup because it is the root itself cast to ConstraintLayout.
      // It and getRoot() therefore return the same object, and the cast throws if the root is of
      // another type.
      ConstraintLayout serviceSearchItem = (ConstraintLayout) rootView;

      return new ItemServiceSearchBinding((ConstraintLayout) rootView, searchResultName,
          searchResultSubtitle, serviceSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
