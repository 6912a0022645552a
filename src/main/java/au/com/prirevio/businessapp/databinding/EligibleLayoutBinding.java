/*
 * Binds the eligible_layout hierarchy to nine typed fields: three TextViews, two Buttons, an
 * ImageView and three nested ConstraintLayouts, next to the ConstraintLayout root. inflate builds
 * the view tree and hands its root to bind. bind resolves each id in turn and throws for the first
 * one missing, so a returned binding always has every field set. The fields are public and final,
 * so callers attach listeners or change text directly on them for as long as the binding is kept.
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

public final class EligibleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextview;

  @NonNull
  public final ConstraintLayout eligibleLayout;

  /**
   * Despite its name, this field is typed Button, so callers get the Button API and not a
   * CheckBox's checked state.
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

  private EligibleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTextview, @NonNull ConstraintLayout eligibleLayout,
      @NonNull Button policyCheckBox, @NonNull ConstraintLayout policyCheckBoxLayout,
      @NonNull TextView requestRefundBodyTextView, @NonNull TextView requestRefundTextView,
      @NonNull Button submitButton, @NonNull ConstraintLayout toggleLayout,
      @NonNull ImageView toolbarCloseButton) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EligibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EligibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.eligible_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EligibleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in the order written. If both submitButton and toolbar_close_button are
    // absent, only submitButton is reported, because the block exits at the first null.
    missingId: {
      id = R.id.desc_textview;
      TextView descTextview = ViewBindings.findChildViewById(rootView, id);
      if (descTextview == null) {
        break missingId;
      }

      // Because findChildViewById searches only the root's children and their subtrees,
      // eligibleLayout is always a descendant and never the root object that getRoot() returns.
      id = R.id.eligible_layout;
      ConstraintLayout eligibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibleLayout == null) {
        break missingId;
      }

      // The resource id is spelled policyCheckbox, with a lowercase b, while the field is
      // policyCheckBox. A search by one spelling will not find the other.
      id = R.id.policyCheckbox;
      Button policyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBox == null) {
        break missingId;
      }

      id = R.id.policyCheckboxLayout;
      ConstraintLayout policyCheckBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBoxLayout == null) {
        break missingId;
      }

      id = R.id.requestRefundBodyTextView;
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

      id = R.id.toggleLayout;
      ConstraintLayout toggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, ClassCastException is thrown here, after all nine
      // lookups have succeeded.
      return new EligibleLayoutBinding((ConstraintLayout) rootView, descTextview, eligibleLayout,
          policyCheckBox, policyCheckBoxLayout, requestRefundBodyTextView, requestRefundTextView,
          submitButton, toggleLayout, toolbarCloseButton);
    }
    // The message carries the full resource name of the first unresolved id, for example ending in
    // id/policyCheckboxLayout when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
