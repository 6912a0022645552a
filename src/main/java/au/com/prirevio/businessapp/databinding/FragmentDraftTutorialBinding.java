/*
 * Binds the draft tutorial layout's two LinearLayouts and its action TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up lin_draft,
 * textViewAction and tooltipContainer in that order and throws on the first one absent, so a
 * returned binding always has all three.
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

public final class FragmentDraftTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linDraft;

  @NonNull
  public final TextView textViewAction;

  @NonNull
  public final LinearLayout tooltipContainer;

  private FragmentDraftTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linDraft, @NonNull TextView textViewAction,
      @NonNull LinearLayout tooltipContainer) {
    this.rootView = rootView;
    this.linDraft = linDraft;
    this.textViewAction = textViewAction;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Default form: no parent, no attachment. The returned root must be added to a hierarchy by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.fragment_draft_tutorial, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error thrown below.
    int id;
    // A missing lin_draft ends the block at once, and tooltipContainer is never checked in that
    // case.
    missingId: {
      id = R.id.lin_draft;
      LinearLayout linDraft = ViewBindings.findChildViewById(rootView, id);
      if (linDraft == null) {
        break missingId;
      }

      id = R.id.textViewAction;
      TextView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      LinearLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, else it throws
      // ClassCastException.
      return new FragmentDraftTutorialBinding((ConstraintLayout) rootView, linDraft, textViewAction,
          tooltipContainer);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
