/*
 * Binds the non-subscriber layout, exposing its ConstraintLayout root and five required children:
 * a register-interest button, two text views, a close image and a pager. The inflate overloads
 * create the tree from activity_non_sub and pass it to bind. bind finds each child by id in a
 * fixed order and either returns a fully populated instance or throws naming the first id it could
 * not find.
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

public final class ActivityNonSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button regInterestButton;

  @NonNull
  public final TextView requestRefundBodyTextView;

  @NonNull
  public final TextView requestRefundTextView;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * Typed as the app's own OFViewPager, so the element in the layout under view_pager must be that
   * class or a subclass of it.
   */
  @NonNull
  public final OFViewPager viewPager;

  /**
   * Private; only bind calls it, and only after every lookup has returned a non-null view.
   */
  private ActivityNonSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button regInterestButton, @NonNull TextView requestRefundBodyTextView,
      @NonNull TextView requestRefundTextView, @NonNull ImageView toolbarCloseButton,
      @NonNull OFViewPager viewPager) {
    this.rootView = rootView;
    this.regInterestButton = regInterestButton;
    this.requestRefundBodyTextView = requestRefundBodyTextView;
    this.requestRefundTextView = requestRefundTextView;
    this.toolbarCloseButton = toolbarCloseButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives the new root suitable layout params. Attaching is done separately,
    // so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_non_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is updated before each search, so after a break it holds the id whose lookup
   * returned null. The search order is reg_interest_button, request_refund_body_text_view,
   * request_refund_text_view, toolbar_close_button, view_pager, and the first missing one in that
   * order is the one reported.
   */
  @NonNull
  public static ActivityNonSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.reg_interest_button;
      Button regInterestButton = ViewBindings.findChildViewById(rootView, id);
      if (regInterestButton == null) {
        break missingId;
      }

      id = R.id.request_refund_body_text_view;
      TextView requestRefundBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundBodyTextView == null) {
        break missingId;
      }

      id = R.id.request_refund_text_view;
      TextView requestRefundTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestRefundTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup result is assigned to OFViewPager; if the layout has a different view class
      // under this id, the assignment fails with a ClassCastException rather than taking the null
      // branch.
      OFViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityNonSubBinding((ConstraintLayout) rootView, regInterestButton,
          requestRefundBodyTextView, requestRefundTextView, toolbarCloseButton, viewPager);
    }
    // getResourceName converts the missing integer id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
