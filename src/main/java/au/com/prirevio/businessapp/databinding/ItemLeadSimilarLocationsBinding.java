/*
 * Gives typed access to the five child views of the item_lead_similar_locations layout: a divider,
 * three text labels and a SwitchCompat toggle. inflate creates the layout and passes its root to
 * bind, and bind can also be called on a root inflated elsewhere. Each lookup must succeed before
 * the next one runs, and the first failure ends the method with an exception naming that ID.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Instances come only from bind, since the constructor is private, and every view field is final,
 * so a binding keeps pointing at the views it found.
 */
public final class ItemLeadSimilarLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView similarLocationSubtitle;

  @NonNull
  public final TextView similarLocationTitle;

  @NonNull
  public final TextView similarLocationsEstimatedLeadsTitle;

  @NonNull
  public final SwitchCompat toggle;

  private ItemLeadSimilarLocationsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView similarLocationSubtitle, @NonNull TextView similarLocationTitle,
      @NonNull TextView similarLocationsEstimatedLeadsTitle, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.divider = divider;
    this.similarLocationSubtitle = similarLocationSubtitle;
    this.similarLocationTitle = similarLocationTitle;
    this.similarLocationsEstimatedLeadsTitle = similarLocationsEstimatedLeadsTitle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadSimilarLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, so its XML
    // layout_width and layout_height take effect only once it is added somewhere that supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadSimilarLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lead_similar_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadSimilarLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed below; if divider and both location labels exist but the
    // estimated leads label does not, the break leaves id at
    // R.id.similarLocationsEstimatedLeadsTitle and that is the name reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.similarLocationSubtitle;
      TextView similarLocationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (similarLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.similarLocationTitle;
      TextView similarLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarLocationTitle == null) {
        break missingId;
      }

      id = R.id.similarLocationsEstimatedLeadsTitle;
      TextView similarLocationsEstimatedLeadsTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarLocationsEstimatedLeadsTitle == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails with a ClassCastException rather than the missing ID message.
      return new ItemLeadSimilarLocationsBinding((ConstraintLayout) rootView, divider,
          similarLocationSubtitle, similarLocationTitle, similarLocationsEstimatedLeadsTitle,
          toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
