/*
 * Wraps the inflated jobs swipe-list layout so that callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate
 * R.layout.jobs_swiprecyclerview and pass the result to bind. bind looks up each required child by
 * id in a fixed order and builds an instance only when every lookup succeeds. The lead management
 * banner is held as a nested JobsLeadManagementBannerBinding made from its found view, not as a
 * raw View. Once built, the instance only hands out the views it captured and holds no other
 * state.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.airbnb.lottie.LottieAnimationView;

public final class JobsSwiprecyclerviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to RelativeLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView customerSupportText;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final RelativeLayout eventView;

  @NonNull
  public final TextView goToProfileButton;

  @NonNull
  public final ScrollView ignoredEmptyView;

  @NonNull
  public final RelativeLayout jobOfflineLayout;

  /**
   * Nested binding over the included banner view, so the banner's own children are reached through
   * this field's members rather than looked up again here.
   */
  @NonNull
  public final JobsLeadManagementBannerBinding leadManagementBanner;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout swipeInfoLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewFilterNoResult;

  /**
   * Private, so instances come only from bind, which passes an argument here only after its lookup
   * returned non-null.
   */
  private JobsSwiprecyclerviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView customerSupportText, @NonNull View divider, @NonNull ScrollView emptyView,
      @NonNull RelativeLayout eventView, @NonNull TextView goToProfileButton,
      @NonNull ScrollView ignoredEmptyView, @NonNull RelativeLayout jobOfflineLayout,
      @NonNull JobsLeadManagementBannerBinding leadManagementBanner,
      @NonNull LinearLayout linearLayout1, @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout swipeInfoLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView8,
      @NonNull TextView textViewFilterNoResult) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.customerSupportText = customerSupportText;
    this.divider = divider;
    this.emptyView = emptyView;
    this.eventView = eventView;
    this.goToProfileButton = goToProfileButton;
    this.ignoredEmptyView = ignoredEmptyView;
    this.jobOfflineLayout = jobOfflineLayout;
    this.leadManagementBanner = leadManagementBanner;
    this.linearLayout1 = linearLayout1;
    this.loadingAnimation = loadingAnimation;
    this.myRecyclerView = myRecyclerView;
    this.swipeInfoLayout = swipeInfoLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView8 = textView8;
    this.textViewFilterNoResult = textViewFilterNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsSwiprecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsSwiprecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params suited to that container, while false stops
    // it from attaching. Attaching is done by hand below so that bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.jobs_swiprecyclerview, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsSwiprecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // closeButton and customerSupportText are found but divider is not, id holds R.id.divider when
    // the block is left, and the exception names that resource.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.customerSupportText;
      TextView customerSupportText = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.eventView;
      RelativeLayout eventView = ViewBindings.findChildViewById(rootView, id);
      if (eventView == null) {
        break missingId;
      }

      id = R.id.goToProfileButton;
      TextView goToProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (goToProfileButton == null) {
        break missingId;
      }

      id = R.id.ignoredEmptyView;
      ScrollView ignoredEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ignoredEmptyView == null) {
        break missingId;
      }

      id = R.id.job_offline_layout;
      RelativeLayout jobOfflineLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobOfflineLayout == null) {
        break missingId;
      }

      id = R.id.lead_management_banner;
      View leadManagementBanner = ViewBindings.findChildViewById(rootView, id);
      if (leadManagementBanner == null) {
        break missingId;
      }
      // Built right after the banner view is found and before the later lookups, so any exception
      // from the nested bind surfaces before linearLayout1 and the views after it are checked.
      JobsLeadManagementBannerBinding binding_leadManagementBanner = JobsLeadManagementBannerBinding.bind(leadManagementBanner);

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeInfoLayout;
      RelativeLayout swipeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeInfoLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view_filter_no_result;
      TextView textViewFilterNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterNoResult == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the view handed to bind is
      // not a RelativeLayout.
      return new JobsSwiprecyclerviewBinding((RelativeLayout) rootView, closeButton,
          customerSupportText, divider, emptyView, eventView, goToProfileButton,
          ignoredEmptyView, jobOfflineLayout, binding_leadManagementBanner, linearLayout1,
          loadingAnimation, myRecyclerView, swipeInfoLayout, swipeRefreshLayout, textView8,
          textViewFilterNoResult);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
