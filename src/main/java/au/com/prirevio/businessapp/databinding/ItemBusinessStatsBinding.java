/*
 * Binds the five required views of the item_business_stats layout to final fields. inflate builds
 * the tree and hands its root to bind, which looks up each child in a fixed order and throws a
 * NullPointerException naming the first missing id. Two of those ids come from library R classes
 * rather than the app's own, so the layout's views must carry those exact ids.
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

public final class ItemBusinessStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class in the layout satisfies this lookup; divider works the same
   * way.
   */
  @NonNull
  public final View container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView quotesInfoIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Only bind calls this, after all five lookups have returned non-null.
   */
  private ItemBusinessStatsBinding(@NonNull ConstraintLayout rootView, @NonNull View container,
      @NonNull View divider, @NonNull ImageView quotesInfoIcon, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.quotesInfoIcon = quotesInfoIcon;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the root passed to bind is always this item's own
    // root.
    View root = inflater.inflate(R.layout.item_business_stats, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is taken from the androidx.navigation.ui R class, so the lookup succeeds only if
      // the layout's view uses that same id.
      id = androidx.navigation.ui.R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.quotesInfoIcon;
      ImageView quotesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (quotesInfoIcon == null) {
        break missingId;
      }

      // Also uses a library id, from butterknife's R class; a view tagged with a different title
      // id would not be found.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemBusinessStatsBinding((ConstraintLayout) rootView, container, divider,
          quotesInfoIcon, title, value);
    }
    // Reports the name of whichever of the five ids was tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
