/*
 * Binds the eligible screen layout to typed references for its text views, buttons, nested
 * layouts, close icon and OFViewPager. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up ten children by ID in a fixed order. The first one not found stops the
 * lookup and raises a NullPointerException that names its resource, so a returned binding has
 * every field set.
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

public final class ActivityEligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextview;

  @NonNull
  public final ConstraintLayout eligibleLayout;

  /**
   * Declared as Button, whatever its name suggests, so callers get Button methods, and the view
   * with this ID must be a Button.
   */
  @NonNull
  public final Button policyCheckBox;

  @NonNull
  public final ConstraintLayout policyCheckBoxLayout;

  @NonNull
  public final TextView requestRefundBodyTextView;

  @NonNull
  public final TextView requestRefundTextView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout toggleLayout;

  @NonNull
  public final ImageView toolbarCloseButton;

  /**
   * Typed as the app's own OFViewPager. A view with this ID of another class fails the cast on
   * assignment in bind.
   */
  @NonNull
  public final OFViewPager viewPager;

  private ActivityEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTextview, @NonNull ConstraintLayout eligibleLayout,
      @NonNull Button policyCheckBox, @NonNull ConstraintLayout policyCheckBoxLayout,
      @NonNull TextView requestRefundBodyTextView, @NonNull TextView requestRefundTextView,
      @NonNull Button submitButton, @NonNull ConstraintLayout toggleLayout,
      @NonNull ImageView toolbarCloseButton, @NonNull OFViewPager viewPager) {
    this.rootView = rootView;
    this.descTextview = descTextview;
    this.eligibleLayout = eligibleLayout;
    this.policyCheckBox = policyCheckBox;
    this.policyCheckBoxLayout = policyCheckBoxLayout;
    this.requestRefundBodyTextView = requestRefundBodyTextView;
    this.requestRefundTextView = requestRefundTextView;
    this.submitButton = submitButton;
    this.toggleLayout = toggleLayout;
    this.toolbarCloseButton = toolbarCloseButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the root is attached by hand afterwards. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEligibleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // Fails fast: id is set before each search, so leaving this block on a null result keeps the
    // ID of the first view not found.
    missingId: {
      id = R.id.desc_textview;
      TextView descTextview = ViewBindings.findChildViewById(rootView, id);
      if (descTextview == null) {
        break missingId;
      }

      id = R.id.eligible_layout;
      ConstraintLayout eligibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibleLayout == null) {
        break missingId;
      }

      // The IDs here mix camel case and underscores. Each field maps to the ID written in its
      // lookup, not to a single naming rule.
      id = R.id.policyCheckBox;
      Button policyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBox == null) {
        break missingId;
      }

      id = R.id.policyCheckBoxLayout;
      ConstraintLayout policyCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBoxLayout == null) {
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

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toggle_layout;
      ConstraintLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The found view is cast to OFViewPager on assignment. A view of another class throws
      // ClassCastException instead of taking the missing-view path.
      OFViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The root is then cast to
      // ConstraintLayout for the private root field.
      return new ActivityEligibleBinding((ConstraintLayout) rootView, descTextview, eligibleLayout,
          policyCheckBox, policyCheckBoxLayout, requestRefundBodyTextView, requestRefundTextView,
          submitButton, toggleLayout, toolbarCloseButton, viewPager);
    }
    // Converts the failing numeric ID into its resource name. For example, a missing submit button
    // gives a name ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
