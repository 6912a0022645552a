/*
 * Binds the twelve child views of the fragment_preview_auto_top_up layout to typed final fields,
 * with the RelativeLayout root returned by getRoot. Both inflate methods inflate that layout and
 * hand the root to bind, which can also take a tree inflated elsewhere. bind searches the children
 * by id one after another and throws naming the first one it cannot find; only when all are
 * present does it call the private constructor.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * No public field is ever null, since bind alone calls the constructor and only after every lookup
 * succeeds.
 */
public final class FragmentPreviewAutoTopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button here, although another layout binds btn_pay_now as a TextView; R.id values are
   * shared across layouts, and each binding finds only the view inside its own root.
   */
  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final ScrollView scrContent;

  @NonNull
  public final TextView tvBalanceAfter;

  @NonNull
  public final TextView tvBalanceAfterValue;

  @NonNull
  public final TextView tvCardCharge;

  @NonNull
  public final TextView tvCreditCost;

  @NonNull
  public final TextView tvCreditCostValue;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBalanceValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine of the arguments are TextViews, so the order must match the field assignments exactly; a
   * swap compiles but wires the wrong view.
   */
  private FragmentPreviewAutoTopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPayNow, @NonNull ProgressBar prgLoading, @NonNull ScrollView scrContent,
      @NonNull TextView tvBalanceAfter, @NonNull TextView tvBalanceAfterValue,
      @NonNull TextView tvCardCharge, @NonNull TextView tvCreditCost,
      @NonNull TextView tvCreditCostValue, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvCurrentBalanceValue, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.prgLoading = prgLoading;
    this.scrContent = scrContent;
    this.tvBalanceAfter = tvBalanceAfter;
    this.tvBalanceAfterValue = tvBalanceAfterValue;
    this.tvCardCharge = tvCardCharge;
    this.tvCreditCost = tvCreditCost;
    this.tvCreditCostValue = tvCreditCostValue;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceValue = tvCurrentBalanceValue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without container layout params.
   */
  @NonNull
  public static FragmentPreviewAutoTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.fragment_preview_auto_top_up, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must come from this layout and be a RelativeLayout, which is cast only after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentPreviewAutoTopUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_pay_now;
      // The generic result of findChildViewById is cast to Button, so a view of another class with
      // this id throws ClassCastException; an absent view gives null and ends the block.
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.prg_loading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.scr_content;
      ScrollView scrContent = ViewBindings.findChildViewById(rootView, id);
      if (scrContent == null) {
        break missingId;
      }

      id = R.id.tv_balance_after;
      TextView tvBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAfter == null) {
        break missingId;
      }

      id = R.id.tv_balance_after_value;
      TextView tvBalanceAfterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAfterValue == null) {
        break missingId;
      }

      id = R.id.tv_card_charge;
      TextView tvCardCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCharge == null) {
        break missingId;
      }

      id = R.id.tv_credit_cost;
      TextView tvCreditCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCost == null) {
        break missingId;
      }

      id = R.id.tv_credit_cost_value;
      TextView tvCreditCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCostValue == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_current_balance_value;
      TextView tvCurrentBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups returned a view when control gets here.
      return new FragmentPreviewAutoTopUpBinding((RelativeLayout) rootView, btnPayNow, prgLoading,
          scrContent, tvBalanceAfter, tvBalanceAfterValue, tvCardCharge, tvCreditCost,
          tvCreditCostValue, tvCurrentBalance, tvCurrentBalanceValue, tvDescription, tvTitle);
    }
    // id holds the first absent view in search order; e.g. if tv_card_charge is missing,
    // tv_credit_cost and later views are never looked up and the message ends in
    // id/tv_card_charge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
