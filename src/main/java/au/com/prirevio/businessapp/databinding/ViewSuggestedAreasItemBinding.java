/*
 * Wraps one inflated suggested area item, a LinearLayout holding a single text view. bind casts
 * the root, looks up suggested_area1_text, and stores the root in two fields, one private behind
 * getRoot and one public.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewSuggestedAreasItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Public handle on the root LinearLayout itself, not on one of its children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView suggestedArea1Text;

  private ViewSuggestedAreasItemBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView suggestedArea1Text) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.suggestedArea1Text = suggestedArea1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewSuggestedAreasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuggestedAreasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the item's root; addView attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.view_suggested_areas_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuggestedAreasItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup, so
      // the missing-ID report cannot apply to it.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.suggested_area1_text;
      TextView suggestedArea1Text = ViewBindings.findChildViewById(rootView, id);
      // This is the only lookup, so any break reports suggested_area1_text.
      if (suggestedArea1Text == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast twice.
      return new ViewSuggestedAreasItemBinding((LinearLayout) rootView, rootView1,
          suggestedArea1Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
