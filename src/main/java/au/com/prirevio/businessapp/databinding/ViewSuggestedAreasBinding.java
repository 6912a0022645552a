/*
 * Wraps the inflated suggested areas layout, giving typed access to a close button image, a
 * RecyclerView, a title text view and the root LinearLayout itself. bind resolves three children
 * by ID and reuses the root as the container field, so two fields point at one view. Any absent
 * child stops binding with an exception that names it.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewSuggestedAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Always the same object as the root that getRoot returns; bind assigns the root rather than
   * looking this up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView suggestedAreasTitleText;

  private ViewSuggestedAreasBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView suggestedAreasTitleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.suggestedAreasTitleText = suggestedAreasTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuggestedAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestedAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root that bind needs; an attach request is carried
    // out with addView afterwards.
    View root = inflater.inflate(R.layout.view_suggested_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestedAreasBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // id is not changed here, and a root that is not a LinearLayout fails this cast with
      // ClassCastException before recycler_view is looked up.
      LinearLayout container = (LinearLayout) rootView;

      // For example, if close_button exists but recycler_view does not, the break leaves id on
      // recycler_view and the message names it.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.suggested_areas_title_text;
      TextView suggestedAreasTitleText = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAreasTitleText == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as container.
      return new ViewSuggestedAreasBinding((LinearLayout) rootView, closeButton, container,
          recyclerView, suggestedAreasTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
