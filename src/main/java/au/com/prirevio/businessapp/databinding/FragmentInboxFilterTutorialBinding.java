/*
 * Binds the fragment_inbox_filter_tutorial layout to two TextViews and a LinearLayout under a
 * ConstraintLayout root. inflate builds the tree and bind resolves the three children by id,
 * returning the holder only when all are found and throwing otherwise.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class FragmentInboxFilterTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewFiltersHighlight;

  @NonNull
  public final LinearLayout tooltipContainer;

  private FragmentInboxFilterTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAction, @NonNull TextView textViewFiltersHighlight,
      @NonNull LinearLayout tooltipContainer) {
    this.rootView = rootView;
    this.textViewAction = textViewAction;
    this.textViewFiltersHighlight = textViewFiltersHighlight;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxFilterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout_* attributes yield no layout params, so the caller
    // sets them when placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxFilterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params since attachToRoot is false; this keeps the
    // return value the layout root that bind needs, and attaching follows when requested.
    View root = inflater.inflate(R.layout.fragment_inbox_filter_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxFilterTutorialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if textViewAction is found but textViewFiltersHighlight is not, id holds
    // R.id.textViewFiltersHighlight at the break and tooltipContainer is never searched.
    missingId: {
      id = R.id.textViewAction;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.textViewFiltersHighlight;
      TextView textViewFiltersHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textViewFiltersHighlight == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      LinearLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentInboxFilterTutorialBinding((ConstraintLayout) rootView, textViewAction,
          textViewFiltersHighlight, tooltipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
