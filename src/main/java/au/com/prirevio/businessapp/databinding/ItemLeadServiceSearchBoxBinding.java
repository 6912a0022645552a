/*
 * Wraps the item_lead_service_search_box layout: an image, a text, and a nested ConstraintLayout
 * under the search_box id. The inflate overloads build the tree and hand it to bind. bind finds
 * the three children in order and returns a holder of final references, or throws naming the first
 * absent id.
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

public final class ItemLeadServiceSearchBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  /**
   * Found by a child lookup, unlike the root-derived fields of the other holders, so this is a
   * descendant distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final TextView textView22;

  private ItemLeadServiceSearchBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13, @NonNull ConstraintLayout searchBox,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.searchBox = searchBox;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadServiceSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadServiceSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_lead_service_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadServiceSearchBoxBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run imageView13, search_box, textView22, and the first absent one ends the search.
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.search_box;
      // The assignment casts to ConstraintLayout, so another view class under search_box throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // The root is cast without a check and must itself be a ConstraintLayout.
      return new ItemLeadServiceSearchBoxBinding((ConstraintLayout) rootView, imageView13,
          searchBox, textView22);
    }
    // The message names the first missing id, for example
    // au.com.prirevio.businessapp:id/search_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
