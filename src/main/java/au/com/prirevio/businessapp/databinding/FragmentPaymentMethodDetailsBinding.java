/*
 * Gives typed access to the payment method layout, which has seven options (amex, cash, cheque,
 * direct deposit, mastercard, paypal, visa), each with a checkbox, an image, a label and its own
 * ConstraintLayout. inflate builds the tree from R.layout.fragment_payment_method_details and
 * hands it to bind. bind looks up all twenty-eight views by ID and either returns a fully
 * populated binding or throws, naming the first ID it could not find. The fields are public and
 * final, so callers read them directly but cannot replace them after binding.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Holds no state beyond the view references captured in bind; it neither listens to nor changes
 * the checkboxes itself.
 */
public final class FragmentPaymentMethodDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkbox, image and label of one option are separate references, and nothing here links
   * them, so callers pair them by name.
   */
  @NonNull
  public final CheckBox amexCheckbox;

  @NonNull
  public final ImageView amexImg;

  @NonNull
  public final TextView amexLabel;

  @NonNull
  public final CheckBox cashCheckbox;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final TextView cashLabel;

  @NonNull
  public final CheckBox chequeCheckbox;

  @NonNull
  public final ImageView chequeImg;

  @NonNull
  public final TextView chequeLabel;

  @NonNull
  public final CheckBox directDepositCheckbox;

  @NonNull
  public final ImageView directDepositImg;

  @NonNull
  public final TextView directDepositLabel;

  /**
   * One ConstraintLayout per option. bind finds these seven after the first four options' triples
   * and before mastercard's, following the alphabetical order of the field names rather than
   * grouping by option.
   */
  @NonNull
  public final ConstraintLayout layoutPaymentAmex;

  @NonNull
  public final ConstraintLayout layoutPaymentCash;

  @NonNull
  public final ConstraintLayout layoutPaymentCheque;

  @NonNull
  public final ConstraintLayout layoutPaymentDirectDeposit;

  @NonNull
  public final ConstraintLayout layoutPaymentMastercard;

  @NonNull
  public final ConstraintLayout layoutPaymentPaypal;

  @NonNull
  public final ConstraintLayout layoutPaymentVisa;

  @NonNull
  public final CheckBox mastercardCheckbox;

  @NonNull
  public final ImageView mastercardImg;

  @NonNull
  public final TextView mastercardLabel;

  @NonNull
  public final CheckBox paypalCheckbox;

  @NonNull
  public final ImageView paypalImg;

  @NonNull
  public final TextView paypalLabel;

  @NonNull
  public final CheckBox visaCheckbox;

  @NonNull
  public final ImageView visaImg;

  @NonNull
  public final TextView visaLabel;

  /**
   * Private and called only from bind, with arguments in field-name order. Swapping two arguments
   * of the same type would still compile but would bind the wrong view, so this order must stay in
   * step with bind.
   */
  private FragmentPaymentMethodDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox amexCheckbox, @NonNull ImageView amexImg, @NonNull TextView amexLabel,
      @NonNull CheckBox cashCheckbox, @NonNull ImageView cashImg, @NonNull TextView cashLabel,
      @NonNull CheckBox chequeCheckbox, @NonNull ImageView chequeImg,
      @NonNull TextView chequeLabel, @NonNull CheckBox directDepositCheckbox,
      @NonNull ImageView directDepositImg, @NonNull TextView directDepositLabel,
      @NonNull ConstraintLayout layoutPaymentAmex, @NonNull ConstraintLayout layoutPaymentCash,
      @NonNull ConstraintLayout layoutPaymentCheque,
      @NonNull ConstraintLayout layoutPaymentDirectDeposit,
      @NonNull ConstraintLayout layoutPaymentMastercard,
      @NonNull ConstraintLayout layoutPaymentPaypal, @NonNull ConstraintLayout layoutPaymentVisa,
      @NonNull CheckBox mastercardCheckbox, @NonNull ImageView mastercardImg,
      @NonNull TextView mastercardLabel, @NonNull CheckBox paypalCheckbox,
      @NonNull ImageView paypalImg, @NonNull TextView paypalLabel, @NonNull CheckBox visaCheckbox,
      @NonNull ImageView visaImg, @NonNull TextView visaLabel) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling here.
    this.rootView = rootView;
    this.amexCheckbox = amexCheckbox;
    this.amexImg = amexImg;
    this.amexLabel = amexLabel;
    this.cashCheckbox = cashCheckbox;
    this.cashImg = cashImg;
    this.cashLabel = cashLabel;
    this.chequeCheckbox = chequeCheckbox;
    this.chequeImg = chequeImg;
    this.chequeLabel = chequeLabel;
    this.directDepositCheckbox = directDepositCheckbox;
    this.directDepositImg = directDepositImg;
    this.directDepositLabel = directDepositLabel;
    this.layoutPaymentAmex = layoutPaymentAmex;
    this.layoutPaymentCash = layoutPaymentCash;
    this.layoutPaymentCheque = layoutPaymentCheque;
    this.layoutPaymentDirectDeposit = layoutPaymentDirectDeposit;
    this.layoutPaymentMastercard = layoutPaymentMastercard;
    this.layoutPaymentPaypal = layoutPaymentPaypal;
    this.layoutPaymentVisa = layoutPaymentVisa;
    this.mastercardCheckbox = mastercardCheckbox;
    this.mastercardImg = mastercardImg;
    this.mastercardLabel = mastercardLabel;
    this.paypalCheckbox = paypalCheckbox;
    this.paypalImg = paypalImg;
    this.paypalLabel = paypalLabel;
    this.visaCheckbox = visaCheckbox;
    this.visaImg = visaImg;
    this.visaLabel = visaLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, so getRoot().findViewById reaches the same views
    // the fields hold.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent: the root is returned detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind casts that root to ConstraintLayout. Attaching afterwards by hand keeps this true.
    View root = inflater.inflate(R.layout.fragment_payment_method_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from any source, such as one inflated elsewhere, as long as it has a
   * ConstraintLayout root and contains all twenty-eight IDs.
   */
  @NonNull
  public static FragmentPaymentMethodDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its ID.
    int id;
    // Lookups run in a fixed sequence of twenty-eight: the amex, cash, cheque and direct deposit
    // triples (1 to 12), then the seven layouts (13 to 19), then the mastercard, paypal and visa
    // triples (20 to 28). Only the first absent view is reported. For example, a missing
    // paypal_img stops the search at lookup 24, and a second missing view such as visa_label would
    // only show up once that one is restored.
    missingId: {
      // id tracks the current lookup so the code after the block can name whichever view ended it.
      id = R.id.amex_checkbox;
      CheckBox amexCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (amexCheckbox == null) {
        break missingId;
      }

      id = R.id.amex_img;
      ImageView amexImg = ViewBindings.findChildViewById(rootView, id);
      if (amexImg == null) {
        break missingId;
      }

      id = R.id.amex_label;
      TextView amexLabel = ViewBindings.findChildViewById(rootView, id);
      if (amexLabel == null) {
        break missingId;
      }

      id = R.id.cash_checkbox;
      CheckBox cashCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cashCheckbox == null) {
        break missingId;
      }

      id = R.id.cash_img;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.cash_label;
      TextView cashLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashLabel == null) {
        break missingId;
      }

      id = R.id.cheque_checkbox;
      CheckBox chequeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (chequeCheckbox == null) {
        break missingId;
      }

      id = R.id.cheque_img;
      ImageView chequeImg = ViewBindings.findChildViewById(rootView, id);
      if (chequeImg == null) {
        break missingId;
      }

      id = R.id.cheque_label;
      TextView chequeLabel = ViewBindings.findChildViewById(rootView, id);
      if (chequeLabel == null) {
        break missingId;
      }

      id = R.id.direct_deposit_checkbox;
      CheckBox directDepositCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (directDepositCheckbox == null) {
        break missingId;
      }

      id = R.id.direct_deposit_img;
      ImageView directDepositImg = ViewBindings.findChildViewById(rootView, id);
      if (directDepositImg == null) {
        break missingId;
      }

      id = R.id.direct_deposit_label;
      TextView directDepositLabel = ViewBindings.findChildViewById(rootView, id);
      if (directDepositLabel == null) {
        break missingId;
      }

      // From here the seven per-option ConstraintLayouts are found in alphabetical order, each
      // with the same non-null check as the smaller views.
      id = R.id.layout_payment_amex;
      ConstraintLayout layoutPaymentAmex = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentAmex == null) {
        break missingId;
      }

      id = R.id.layout_payment_cash;
      ConstraintLayout layoutPaymentCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCash == null) {
        break missingId;
      }

      id = R.id.layout_payment_cheque;
      ConstraintLayout layoutPaymentCheque = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCheque == null) {
        break missingId;
      }

      id = R.id.layout_payment_direct_deposit;
      ConstraintLayout layoutPaymentDirectDeposit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDirectDeposit == null) {
        break missingId;
      }

      id = R.id.layout_payment_mastercard;
      ConstraintLayout layoutPaymentMastercard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMastercard == null) {
        break missingId;
      }

      id = R.id.layout_payment_paypal;
      ConstraintLayout layoutPaymentPaypal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentPaypal == null) {
        break missingId;
      }

      id = R.id.layout_payment_visa;
      ConstraintLayout layoutPaymentVisa = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentVisa == null) {
        break missingId;
      }

      // The remaining options go back to the checkbox, image, label pattern. Adding an option
      // means a new field, a constructor parameter, a lookup here and a constructor argument, all
      // in matching positions.
      id = R.id.mastercard_checkbox;
      CheckBox mastercardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mastercardCheckbox == null) {
        break missingId;
      }

      id = R.id.mastercard_img;
      ImageView mastercardImg = ViewBindings.findChildViewById(rootView, id);
      if (mastercardImg == null) {
        break missingId;
      }

      id = R.id.mastercard_label;
      TextView mastercardLabel = ViewBindings.findChildViewById(rootView, id);
      if (mastercardLabel == null) {
        break missingId;
      }

      id = R.id.paypal_checkbox;
      CheckBox paypalCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paypalCheckbox == null) {
        break missingId;
      }

      id = R.id.paypal_img;
      ImageView paypalImg = ViewBindings.findChildViewById(rootView, id);
      if (paypalImg == null) {
        break missingId;
      }

      id = R.id.paypal_label;
      TextView paypalLabel = ViewBindings.findChildViewById(rootView, id);
      if (paypalLabel == null) {
        break missingId;
      }

      id = R.id.visa_checkbox;
      CheckBox visaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (visaCheckbox == null) {
        break missingId;
      }

      id = R.id.visa_img;
      ImageView visaImg = ViewBindings.findChildViewById(rootView, id);
      if (visaImg == null) {
        break missingId;
      }

      id = R.id.visa_label;
      TextView visaLabel = ViewBindings.findChildViewById(rootView, id);
      if (visaLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null. The cast of rootView fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPaymentMethodDetailsBinding((ConstraintLayout) rootView, amexCheckbox,
          amexImg, amexLabel, cashCheckbox, cashImg, cashLabel, chequeCheckbox, chequeImg,
          chequeLabel, directDepositCheckbox, directDepositImg, directDepositLabel,
          layoutPaymentAmex, layoutPaymentCash, layoutPaymentCheque, layoutPaymentDirectDeposit,
          layoutPaymentMastercard, layoutPaymentPaypal, layoutPaymentVisa, mastercardCheckbox,
          mastercardImg, mastercardLabel, paypalCheckbox, paypalImg, paypalLabel, visaCheckbox,
          visaImg, visaLabel);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // that ID as package:type/entry, so the NullPointerException message identifies the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
