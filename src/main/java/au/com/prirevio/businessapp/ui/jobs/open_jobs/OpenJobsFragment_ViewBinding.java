/*
 * The constructor finds each required view in source, stores it in a field of OpenJobsFragment,
 * and attaches debounced listeners that call callCustomerSupport, closeTip and showProfile. Each
 * clicked view is also kept here, so unbind can remove its listener even though show_profile has
 * no fragment field. unbind clears everything once; calling it again throws.
 */
package au.com.prirevio.businessapp.ui.jobs.open_jobs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.prirevio.businessapp.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

/**
 * ButterKnife binding for OpenJobsFragment: the list, its banners and empty views, and the three
 * debounced click handlers.
 */
public class OpenJobsFragment_ViewBinding implements Unbinder {
  private OpenJobsFragment target;

  /**
   * These three references exist only so unbind can remove the listeners.
   */
  private View viewCustomerSupportText;

  private View viewCloseButton;

  private View viewShowProfile;

  public OpenJobsFragment_ViewBinding(final OpenJobsFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws when the id is absent or the view's class differs. The quoted
    // text names the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeInfoLayout = Utils.findRequiredViewAsType(source, R.id.swipeInfoLayout, "field 'mSwipeInfoLayout'", RelativeLayout.class);
    target.mJobOfflineLayout = Utils.findRequiredViewAsType(source, R.id.job_offline_layout, "field 'mJobOfflineLayout'", RelativeLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", ScrollView.class);
    // Found once as a View and then cast, so the field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.customerSupportText, "field 'mCustomerSupportText' and method 'callCustomerSupport'");
    target.mCustomerSupportText = Utils.castView(view, R.id.customerSupportText, "field 'mCustomerSupportText'", TextView.class);
    viewCustomerSupportText = view;
    // The debouncing listener drops clicks until the main looper re-enables it, so a double tap
    // calls callCustomerSupport once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callCustomerSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "field 'mCloseButton' and method 'closeTip'");
    target.mCloseButton = Utils.castView(view, R.id.closeButton, "field 'mCloseButton'", ImageView.class);
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTip();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mFilterNoResult = Utils.findRequiredViewAsType(source, R.id.text_view_filter_no_result, "field 'mFilterNoResult'", TextView.class);
    target.mLeadManagementBanner = Utils.findRequiredViewAsType(source, R.id.lead_management_banner, "field 'mLeadManagementBanner'", ConstraintLayout.class);
    target.mLeadManagementBannerTitle = Utils.findRequiredViewAsType(source, R.id.lead_management_banner_title, "field 'mLeadManagementBannerTitle'", TextView.class);
    target.loadingAnimation = Utils.findRequiredViewAsType(source, R.id.loading_anim_view, "field 'loadingAnimation'", LottieAnimationView.class);
    // show_profile has no field; its listener is its only binding.
    view = Utils.findRequiredView(source, R.id.show_profile, "method 'showProfile'");
    viewShowProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProfile();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target straight away makes any second unbind throw.
    OpenJobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeInfoLayout = null;
    target.mJobOfflineLayout = null;
    target.mEmptyView = null;
    target.mCustomerSupportText = null;
    target.mCloseButton = null;
    target.mSwipeRefreshLayout = null;
    target.mFilterNoResult = null;
    target.mLeadManagementBanner = null;
    target.mLeadManagementBannerTitle = null;
    target.loadingAnimation = null;

    // Removing the listeners releases the anonymous classes that keep a reference to the fragment.
    viewCustomerSupportText.setOnClickListener(null);
    viewCustomerSupportText = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewShowProfile.setOnClickListener(null);
    viewShowProfile = null;
  }
}
