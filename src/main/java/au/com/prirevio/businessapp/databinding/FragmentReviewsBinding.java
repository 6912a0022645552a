/*
 * Binds the reviews screen layout. inflate creates R.layout.fragment_reviews and passes its root
 * to bind, which resolves ten views by id under a ConstraintLayout root and hands them to the
 * private constructor. The view found under layout_upgrade is not stored as a plain View. It is
 * passed to LayoutUpgradeSubscriptionBinding.bind, so that field holds a nested binding built from
 * it. The result is complete, or bind throws.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.servicearea.OFViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final ImageView imageView5;

  /**
   * Reaches the views inside layout_upgrade through the nested binding's own fields; the View
   * itself is available from that binding, not from a field here.
   */
  @NonNull
  public final LayoutUpgradeSubscriptionBinding layoutUpgrade;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final Button syncAccountButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout upgradeEmptyState;

  /**
   * Typed as OFViewPager, so the layout must declare that class, or a subclass, under view_pager,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final OFViewPager viewPager;

  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparatorView, @NonNull TextView emptyStateTextView,
      @NonNull ImageView imageView5, @NonNull LayoutUpgradeSubscriptionBinding layoutUpgrade,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout subscriptionLayout,
      @NonNull Button syncAccountButton, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout upgradeEmptyState, @NonNull OFViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSeparatorView = bottomSeparatorView;
    this.emptyStateTextView = emptyStateTextView;
    this.imageView5 = imageView5;
    this.layoutUpgrade = layoutUpgrade;
    this.mainLayout = mainLayout;
    this.subscriptionLayout = subscriptionLayout;
    this.syncAccountButton = syncAccountButton;
    this.tabLayout = tabLayout;
    this.upgradeEmptyState = upgradeEmptyState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns this layout's root rather than parent. Attaching
    // happens below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottomSeparatorView;
      View bottomSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparatorView == null) {
        break missingId;
      }

      id = R.id.empty_state_text_view;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_upgrade;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested bind.
      View layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception raised by the nested bind occurs
      // before the later ids in this method are checked.
      LayoutUpgradeSubscriptionBinding binding_layoutUpgrade = LayoutUpgradeSubscriptionBinding.bind(layoutUpgrade);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.subscription_layout;
      ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.syncAccountButton;
      Button syncAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (syncAccountButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_empty_state;
      ConstraintLayout upgradeEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (upgradeEmptyState == null) {
        break missingId;
      }

      id = R.id.view_pager;
      OFViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException only when every view was found.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, bottomSeparatorView,
          emptyStateTextView, imageView5, binding_layoutUpgrade, mainLayout, subscriptionLayout,
          syncAccountButton, tabLayout, upgradeEmptyState, viewPager);
    }
    // id still holds the constant of the lookup that broke out, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
