/*
 * Holds typed references to the views of the fragment_plan_info layout so a fragment can reach
 * them as final fields instead of repeated id searches. Both inflate methods inflate that layout
 * and hand the result to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up each child by id in a fixed order. It stops at the first one that is absent and
 * throws with its resource name; otherwise it builds the object through the private constructor.
 * The instance keeps only the views, and getRoot returns the outer NestedScrollView to show.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.settings.plandetails.OFButton;

/**
 * Objects exist only through bind, which calls the private constructor after every lookup
 * succeeds, so no public field is ever null.
 */
public final class FragmentPlanInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot rather than as a public field; it is the same object that
   * scrollViewPlanInfo holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout amountDueLayout;

  @NonNull
  public final OFButton buttonChangePlan;

  @NonNull
  public final LinearLayout currentPlanLayout;

  @NonNull
  public final ImageView imageViewPlanImage;

  @NonNull
  public final LinearLayout layoutPayg;

  @NonNull
  public final LinearLayout linearLayoutPlanSubscribed;

  @NonNull
  public final LinearLayout nextRenewaalLayout;

  @NonNull
  public final LinearLayout planBenefitsLayout;

  @NonNull
  public final ProgressBar progressBarDaysLeft;

  @NonNull
  public final RecyclerView rvPlanBenefits;

  /**
   * Unlike the other fields this is not a child view but the root itself, cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollViewPlanInfo;

  @NonNull
  public final TextView textviewCallToUpdate;

  @NonNull
  public final TextView textviewDaysLeft;

  @NonNull
  public final TextView textviewPlanActivated;

  @NonNull
  public final TextView textviewPlanName;

  @NonNull
  public final TextView textviewPlanPrice;

  @NonNull
  public final TextView textviewRenewalDate;

  /**
   * Arguments are matched by position and many share a type, six LinearLayouts and six TextViews,
   * so swapping two would still compile while wiring the wrong views.
   */
  private FragmentPlanInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout amountDueLayout, @NonNull OFButton buttonChangePlan,
      @NonNull LinearLayout currentPlanLayout, @NonNull ImageView imageViewPlanImage,
      @NonNull LinearLayout layoutPayg, @NonNull LinearLayout linearLayoutPlanSubscribed,
      @NonNull LinearLayout nextRenewaalLayout, @NonNull LinearLayout planBenefitsLayout,
      @NonNull ProgressBar progressBarDaysLeft, @NonNull RecyclerView rvPlanBenefits,
      @NonNull NestedScrollView scrollViewPlanInfo, @NonNull TextView textviewCallToUpdate,
      @NonNull TextView textviewDaysLeft, @NonNull TextView textviewPlanActivated,
      @NonNull TextView textviewPlanName, @NonNull TextView textviewPlanPrice,
      @NonNull TextView textviewRenewalDate) {
    this.rootView = rootView;
    this.amountDueLayout = amountDueLayout;
    this.buttonChangePlan = buttonChangePlan;
    this.currentPlanLayout = currentPlanLayout;
    this.imageViewPlanImage = imageViewPlanImage;
    this.layoutPayg = layoutPayg;
    this.linearLayoutPlanSubscribed = linearLayoutPlanSubscribed;
    this.nextRenewaalLayout = nextRenewaalLayout;
    this.planBenefitsLayout = planBenefitsLayout;
    this.progressBarDaysLeft = progressBarDaysLeft;
    this.rvPlanBenefits = rvPlanBenefits;
    this.scrollViewPlanInfo = scrollViewPlanInfo;
    this.textviewCallToUpdate = textviewCallToUpdate;
    this.textviewDaysLeft = textviewDaysLeft;
    this.textviewPlanActivated = textviewPlanActivated;
    this.textviewPlanName = textviewPlanName;
    this.textviewPlanPrice = textviewPlanPrice;
    this.textviewRenewalDate = textviewRenewalDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the root gets no layout params from a
   * container and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentPlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with false so the inflater can derive the root's layout params from the
    // parent's type without attaching; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_plan_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether attached or not, since bind only searches below it.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from fragment_plan_info; the root must be a NestedScrollView or
   * the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentPlanInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.amountDueLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id; a found view of another class fails the implicit cast
      // with ClassCastException.
      LinearLayout amountDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountDueLayout == null) {
        break missingId;
      }

      id = R.id.buttonChangePlan;
      OFButton buttonChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePlan == null) {
        break missingId;
      }

      id = R.id.currentPlanLayout;
      LinearLayout currentPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPlanImage;
      ImageView imageViewPlanImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlanImage == null) {
        break missingId;
      }

      id = R.id.layoutPayg;
      LinearLayout layoutPayg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayg == null) {
        break missingId;
      }

      id = R.id.linearLayoutPlanSubscribed;
      LinearLayout linearLayoutPlanSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlanSubscribed == null) {
        break missingId;
      }

      id = R.id.next_renewaal_layout;
      LinearLayout nextRenewaalLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextRenewaalLayout == null) {
        break missingId;
      }

      id = R.id.plan_benefits_layout;
      LinearLayout planBenefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planBenefitsLayout == null) {
        break missingId;
      }

      id = R.id.progressBarDaysLeft;
      ProgressBar progressBarDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDaysLeft == null) {
        break missingId;
      }

      id = R.id.rvPlanBenefits;
      RecyclerView rvPlanBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanBenefits == null) {
        break missingId;
      }

      // No lookup here, because the child search skips the root; this cast runs before the
      // remaining lookups, so a wrong root type fails here even when a later view is also missing.
      NestedScrollView scrollViewPlanInfo = (NestedScrollView) rootView;

      id = R.id.textviewCallToUpdate;
      TextView textviewCallToUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textviewCallToUpdate == null) {
        break missingId;
      }

      id = R.id.textviewDaysLeft;
      TextView textviewDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (textviewDaysLeft == null) {
        break missingId;
      }

      id = R.id.textviewPlanActivated;
      TextView textviewPlanActivated = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlanActivated == null) {
        break missingId;
      }

      id = R.id.textviewPlanName;
      TextView textviewPlanName = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlanName == null) {
        break missingId;
      }

      id = R.id.textviewPlanPrice;
      TextView textviewPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewPlanPrice == null) {
        break missingId;
      }

      id = R.id.textviewRenewalDate;
      TextView textviewRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewRenewalDate == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view; the root goes in twice, as rootView
      // and as scrollViewPlanInfo.
      return new FragmentPlanInfoBinding((NestedScrollView) rootView, amountDueLayout,
          buttonChangePlan, currentPlanLayout, imageViewPlanImage, layoutPayg,
          linearLayoutPlanSubscribed, nextRenewaalLayout, planBenefitsLayout, progressBarDaysLeft,
          rvPlanBenefits, scrollViewPlanInfo, textviewCallToUpdate, textviewDaysLeft,
          textviewPlanActivated, textviewPlanName, textviewPlanPrice, textviewRenewalDate);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; e.g. with
    // progressBarDaysLeft and textviewDaysLeft both absent, only progressBarDaysLeft is named, in
    // the package:id/progressBarDaysLeft form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
