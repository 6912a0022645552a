/*
 * Binds the pricing layout's root to typed fields for its child views: four AQPricingSectionView
 * instances, one OFCostEstimateView, a description TextView, and the root itself under
 * frameLayout12. Views come in through inflate, which always defers to bind, or through bind
 * directly. bind finds each child by id in a fixed sequence, casts the root partway through, and
 * throws a NullPointerException naming the first id it cannot find. A returned binding therefore
 * always has all seven public fields non-null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.costestimate.OFCostEstimateView;
import au.com.prirevio.businessapp.ui.settings.autoquoting.pricing.section.AQPricingSectionView;

public final class FragmentAutoQuotingPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AQPricingSectionView additionalCommentView;

  /**
   * This is a different view class from costEstimateView and has its own id. The two fields are
   * looked up independently and never refer to the same view.
   */
  @NonNull
  public final OFCostEstimateView costEstimateCustomView;

  @NonNull
  public final AQPricingSectionView costEstimateView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ConstraintLayout frameLayout12;

  @NonNull
  public final AQPricingSectionView moreInfoNeededView;

  @NonNull
  public final AQPricingSectionView siteInspectionView;

  /**
   * Private, so bind is the only way to build an instance, and it passes a non-null value for
   * every parameter.
   */
  private FragmentAutoQuotingPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AQPricingSectionView additionalCommentView,
      @NonNull OFCostEstimateView costEstimateCustomView,
      @NonNull AQPricingSectionView costEstimateView, @NonNull TextView descTextView,
      @NonNull ConstraintLayout frameLayout12, @NonNull AQPricingSectionView moreInfoNeededView,
      @NonNull AQPricingSectionView siteInspectionView) {
    this.rootView = rootView;
    this.additionalCommentView = additionalCommentView;
    this.costEstimateCustomView = costEstimateCustomView;
    this.costEstimateView = costEstimateView;
    this.descTextView = descTextView;
    this.frameLayout12 = frameLayout12;
    this.moreInfoNeededView = moreInfoNeededView;
    this.siteInspectionView = siteInspectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoQuotingPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoQuotingPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_auto_quoting_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoQuotingPricingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in this order: additionalCommentView, costEstimateCustomView,
    // costEstimateView, desc_text_view, the root cast, moreInfoNeededView, siteInspectionView. For
    // example, a layout lacking only siteInspectionView passes the first five steps, breaks at the
    // last check, and the message names siteInspectionView.
    missingId: {
      id = R.id.additionalCommentView;
      AQPricingSectionView additionalCommentView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCommentView == null) {
        break missingId;
      }

      id = R.id.costEstimateCustomView;
      OFCostEstimateView costEstimateCustomView = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateCustomView == null) {
        break missingId;
      }

      id = R.id.costEstimateView;
      AQPricingSectionView costEstimateView = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateView == null) {
        break missingId;
      }

      id = R.id.desc_text_view;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a ConstraintLayout throws
      // ClassCastException only after the first four lookups pass, and before the last two views
      // are checked.
      ConstraintLayout frameLayout12 = (ConstraintLayout) rootView;

      id = R.id.moreInfoNeededView;
      AQPricingSectionView moreInfoNeededView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoNeededView == null) {
        break missingId;
      }

      id = R.id.siteInspectionView;
      AQPricingSectionView siteInspectionView = ViewBindings.findChildViewById(rootView, id);
      if (siteInspectionView == null) {
        break missingId;
      }

      return new FragmentAutoQuotingPricingBinding((ConstraintLayout) rootView,
          additionalCommentView, costEstimateCustomView, costEstimateView, descTextView,
          frameLayout12, moreInfoNeededView, siteInspectionView);
    }
    // Reached only through a break, with id left at the failed lookup, so the name matches the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
