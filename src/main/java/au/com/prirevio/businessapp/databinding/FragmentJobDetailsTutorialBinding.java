/*
 * Binds the job details tutorial overlay to typed fields: two text views and the tooltip container
 * that holds them. inflate builds the tree from the layout resource and hands the root to bind.
 * bind finds each child by id before the private constructor runs, so a returned binding never
 * holds a null view. getRoot returns the ConstraintLayout root.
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

public final class FragmentJobDetailsTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final TextView textViewFiltersHighlight;

  @NonNull
  public final LinearLayout tooltipContainer;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private FragmentJobDetailsTutorialBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentJobDetailsTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDetailsTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is done below so that this call
    // returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_job_details_tutorial, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDetailsTutorialBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order textViewAction, textViewFiltersHighlight, tooltipContainer. For
      // example, if the first two are both missing, the error names R.id.textViewAction and stops
      // there.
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

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new FragmentJobDetailsTutorialBinding((ConstraintLayout) rootView, textViewAction,
          textViewFiltersHighlight, tooltipContainer);
    }
    // Converts the id held at the break into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
