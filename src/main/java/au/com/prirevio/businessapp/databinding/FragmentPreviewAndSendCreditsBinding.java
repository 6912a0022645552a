/*
 * Binds the views of the fragment_preview_and_send_credits layout to typed final fields for a
 * fragment to use. Both inflate methods inflate that layout and pass the result to bind, and bind
 * can also be given a tree inflated elsewhere. bind looks up nineteen child views by id in a fixed
 * order. It stops at the first absent one and throws with its resource name; otherwise it builds
 * the object through the private constructor. getRoot returns the outer RelativeLayout, which is
 * not itself one of the public fields.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * The private constructor is reached only from bind after every lookup returns a view, so the
 * public fields are never null.
 */
public final class FragmentPreviewAndSendCreditsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; unlike the fields below it is cast, not searched for.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangePack;

  /**
   * Declared as TextView, so any view found under btn_pay_now must be a TextView or a subclass of
   * it, and only TextView members are reachable here without a further cast.
   */
  @NonNull
  public final TextView btnPayNow;

  @NonNull
  public final LinearLayout incorrectPermissions;

  @NonNull
  public final LinearLayout linTopUpLayout;

  @NonNull
  public final ConstraintLayout paymentProcessingLayout;

  @NonNull
  public final TextView pendingPaymentDesc;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final ImageView processingImage;

  /**
   * A RelativeLayout like the root, but a descendant found by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout relBonusCreditsContainer;

  @NonNull
  public final ScrollView scrContent;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView txtBonusCreditsInfo;

  @NonNull
  public final TextView txtCreditCardToBeUsed;

  @NonNull
  public final TextView txtCreditsBalance;

  @NonNull
  public final TextView txtQuoteCost;

  @NonNull
  public final TextView txtTopUpBonusCredits;

  @NonNull
  public final TextView txtTopUpCost;

  @NonNull
  public final TextView txtTopUpCredits;

  /**
   * Matched by position: eleven of the arguments are TextViews, so two swapped TextView arguments
   * would compile and silently attach each field to the other view.
   */
  private FragmentPreviewAndSendCreditsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangePack, @NonNull TextView btnPayNow,
      @NonNull LinearLayout incorrectPermissions, @NonNull LinearLayout linTopUpLayout,
      @NonNull ConstraintLayout paymentProcessingLayout, @NonNull TextView pendingPaymentDesc,
      @NonNull TextView permissionText, @NonNull ProgressBar prgLoading,
      @NonNull ImageView processingImage, @NonNull RelativeLayout relBonusCreditsContainer,
      @NonNull ScrollView scrContent, @NonNull TextView textView13,
      @NonNull TextView txtBonusCreditsInfo, @NonNull TextView txtCreditCardToBeUsed,
      @NonNull TextView txtCreditsBalance, @NonNull TextView txtQuoteCost,
      @NonNull TextView txtTopUpBonusCredits, @NonNull TextView txtTopUpCost,
      @NonNull TextView txtTopUpCredits) {
    this.rootView = rootView;
    this.btnChangePack = btnChangePack;
    this.btnPayNow = btnPayNow;
    this.incorrectPermissions = incorrectPermissions;
    this.linTopUpLayout = linTopUpLayout;
    this.paymentProcessingLayout = paymentProcessingLayout;
    this.pendingPaymentDesc = pendingPaymentDesc;
    this.permissionText = permissionText;
    this.prgLoading = prgLoading;
    this.processingImage = processingImage;
    this.relBonusCreditsContainer = relBonusCreditsContainer;
    this.scrContent = scrContent;
    this.textView13 = textView13;
    this.txtBonusCreditsInfo = txtBonusCreditsInfo;
    this.txtCreditCardToBeUsed = txtCreditCardToBeUsed;
    this.txtCreditsBalance = txtCreditsBalance;
    this.txtQuoteCost = txtQuoteCost;
    this.txtTopUpBonusCredits = txtTopUpBonusCredits;
    this.txtTopUpCost = txtTopUpCost;
    this.txtTopUpCredits = txtTopUpCredits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentPreviewAndSendCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewAndSendCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets parent's type decide the
    // root's layout params; the add, when requested, is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_preview_and_send_credits, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be inflated from this layout and be a RelativeLayout.
   */
  @NonNull
  public static FragmentPreviewAndSendCreditsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order below, so this order decides which id the error reports when
      // several views are absent.
      id = R.id.btn_change_pack;
      // findChildViewById searches only below rootView and returns null when nothing carries the
      // id; its generic result is cast to Button here, so a view of another class under this id
      // throws ClassCastException.
      Button btnChangePack = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePack == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      TextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.incorrect_permissions;
      LinearLayout incorrectPermissions = ViewBindings.findChildViewById(rootView, id);
      if (incorrectPermissions == null) {
        break missingId;
      }

      id = R.id.lin_top_up_layout;
      LinearLayout linTopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (linTopUpLayout == null) {
        break missingId;
      }

      id = R.id.payment_processing_layout;
      ConstraintLayout paymentProcessingLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcessingLayout == null) {
        break missingId;
      }

      id = R.id.pending_payment_desc;
      TextView pendingPaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (pendingPaymentDesc == null) {
        break missingId;
      }

      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.prg_loading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.processing_image;
      ImageView processingImage = ViewBindings.findChildViewById(rootView, id);
      if (processingImage == null) {
        break missingId;
      }

      id = R.id.rel_bonus_credits_container;
      RelativeLayout relBonusCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relBonusCreditsContainer == null) {
        break missingId;
      }

      id = R.id.scr_content;
      ScrollView scrContent = ViewBindings.findChildViewById(rootView, id);
      if (scrContent == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.txt_bonus_credits_info;
      TextView txtBonusCreditsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusCreditsInfo == null) {
        break missingId;
      }

      id = R.id.txt_credit_card_to_be_used;
      TextView txtCreditCardToBeUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCardToBeUsed == null) {
        break missingId;
      }

      id = R.id.txt_credits_balance;
      TextView txtCreditsBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditsBalance == null) {
        break missingId;
      }

      id = R.id.txt_quote_cost;
      TextView txtQuoteCost = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteCost == null) {
        break missingId;
      }

      id = R.id.txt_top_up_bonus_credits;
      TextView txtTopUpBonusCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUpBonusCredits == null) {
        break missingId;
      }

      id = R.id.txt_top_up_cost;
      TextView txtTopUpCost = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUpCost == null) {
        break missingId;
      }

      id = R.id.txt_top_up_credits;
      TextView txtTopUpCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUpCredits == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException only when every child was found; a missing
      // child is reported first.
      return new FragmentPreviewAndSendCreditsBinding((RelativeLayout) rootView, btnChangePack,
          btnPayNow, incorrectPermissions, linTopUpLayout, paymentProcessingLayout,
          pendingPaymentDesc, permissionText, prgLoading, processingImage, relBonusCreditsContainer,
          scrContent, textView13, txtBonusCreditsInfo, txtCreditCardToBeUsed, txtCreditsBalance,
          txtQuoteCost, txtTopUpBonusCredits, txtTopUpCost, txtTopUpCredits);
    }
    // id still holds the last id tried, which is the absent one; e.g. with txt_quote_cost and
    // txt_top_up_cost both missing, the message names txt_quote_cost because it is checked first,
    // in the form package:id/txt_quote_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return keeps partly bound objects from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
