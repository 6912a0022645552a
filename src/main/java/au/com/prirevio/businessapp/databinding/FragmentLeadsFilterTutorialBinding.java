/*
 * Holds typed references to the views of the leads filter tutorial layout so callers skip repeated
 * id lookups. Both inflate overloads create the layout and hand its root to bind. bind resolves
 * the two text views and the tooltip container by id and wraps them with the ConstraintLayout
 * root, and it throws on the first view it cannot find.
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

public final class FragmentLeadsFilterTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewFiltersHighlight;

  @NonNull
  public final LinearLayout tooltipContainer;

  private FragmentLeadsFilterTutorialBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLeadsFilterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadsFilterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that suit it, while false
    // leaves attaching to the attachToParent flag alone; when that flag is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_leads_filter_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadsFilterTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a view is absent the break leaves id holding
    // exactly that view's identifier for the error below.
    missingId: {
      id = R.id.text_view_action;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.text_view_filters_highlight;
      TextView textViewFiltersHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textViewFiltersHighlight == null) {
        break missingId;
      }

      id = R.id.tooltip_container;
      LinearLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another type fails
      // here with a ClassCastException even though every child was found.
      return new FragmentLeadsFilterTutorialBinding((ConstraintLayout) rootView, textViewAction,
          textViewFiltersHighlight, tooltipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
