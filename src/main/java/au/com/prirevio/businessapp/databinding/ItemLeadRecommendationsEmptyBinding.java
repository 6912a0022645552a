/*
 * Wraps the item_lead_recommendations_empty layout: a CardView background, a Lottie animation view
 * and a title label. Both inflate overloads build the tree and pass it to bind. bind finds the
 * three children in order and returns a holder of final references, or throws naming the first
 * absent id. Apart from those references the holder has no state.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemLeadRecommendationsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView backgroundView;

  @NonNull
  public final LottieAnimationView greenTickAnimationView;

  @NonNull
  public final TextView titleLabel;

  private ItemLeadRecommendationsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView backgroundView, @NonNull LottieAnimationView greenTickAnimationView,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.greenTickAnimationView = greenTickAnimationView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadRecommendationsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadRecommendationsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by the addView below, not by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_lead_recommendations_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadRecommendationsEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgroundView;
      // findChildViewById is generic and casts on assignment. A non-CardView under backgroundView
      // throws ClassCastException here instead of the missing-view exception.
      CardView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.greenTickAnimationView;
      // A Lottie view is found by id like a framework view. If another class sits under
      // greenTickAnimationView, the assignment's cast throws ClassCastException.
      LottieAnimationView greenTickAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (greenTickAnimationView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The root is cast unchecked, so the layout's top view must be a ConstraintLayout.
      return new ItemLeadRecommendationsEmptyBinding((ConstraintLayout) rootView, backgroundView,
          greenTickAnimationView, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
