/*
 * Binds the view_credit_card layout, a LinearLayout root holding TextInputLayouts, EditTexts, two
 * logo images and a logo row, to typed fields. Both inflate methods end in bind. bind finds eleven
 * children by id in field order and throws a NullPointerException naming the first one absent.
 * rootLinearLayout is not looked up: bind fills it with the root itself, so it and getRoot return
 * the same object.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewCreditCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as rootLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout cardNumberInput;

  @NonNull
  public final TextInputLayout cvcInput;

  @NonNull
  public final EditText editTextCcnumber;

  @NonNull
  public final EditText editTextCvv;

  @NonNull
  public final EditText editTextMonth;

  @NonNull
  public final EditText editTextYear;

  /**
   * A Material subclass of EditText, bound separately from expiryInput, its TextInputLayout field.
   */
  @NonNull
  public final TextInputEditText expiryEditText;

  @NonNull
  public final TextInputLayout expiryInput;

  @NonNull
  public final ImageView imgLogoMaster;

  @NonNull
  public final ImageView imgLogoVisa;

  @NonNull
  public final LinearLayout layoutLogos;

  /**
   * Identical to rootView; it exists as a public field because the root is reachable by this name
   * as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * Private, so bind is the only source of instances and every child argument has passed a null
   * check.
   */
  private ViewCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout cardNumberInput, @NonNull TextInputLayout cvcInput,
      @NonNull EditText editTextCcnumber, @NonNull EditText editTextCvv,
      @NonNull EditText editTextMonth, @NonNull EditText editTextYear,
      @NonNull TextInputEditText expiryEditText, @NonNull TextInputLayout expiryInput,
      @NonNull ImageView imgLogoMaster, @NonNull ImageView imgLogoVisa,
      @NonNull LinearLayout layoutLogos, @NonNull LinearLayout rootLinearLayout) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.cvcInput = cvcInput;
    this.editTextCcnumber = editTextCcnumber;
    this.editTextCvv = editTextCvv;
    this.editTextMonth = editTextMonth;
    this.editTextYear = editTextYear;
    this.expiryEditText = expiryEditText;
    this.expiryInput = expiryInput;
    this.imgLogoMaster = imgLogoMaster;
    this.imgLogoVisa = imgLogoVisa;
    this.layoutLogos = layoutLogos;
    this.rootLinearLayout = rootLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no LayoutParams from the root's layout_ attributes and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached at first, because attaching here would make inflate return parent instead of
    // this root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id naming that view; with expiry_input absent, the message
    // ends in <package>:id/expiry_input, and the lookups after it never run.
    missingId: {
      id = R.id.card_number_input;
      TextInputLayout cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cvc_input;
      TextInputLayout cvcInput = ViewBindings.findChildViewById(rootView, id);
      if (cvcInput == null) {
        break missingId;
      }

      id = R.id.edit_text_ccnumber;
      EditText editTextCcnumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextCcnumber == null) {
        break missingId;
      }

      id = R.id.edit_text_cvv;
      EditText editTextCvv = ViewBindings.findChildViewById(rootView, id);
      if (editTextCvv == null) {
        break missingId;
      }

      id = R.id.edit_text_month;
      EditText editTextMonth = ViewBindings.findChildViewById(rootView, id);
      if (editTextMonth == null) {
        break missingId;
      }

      id = R.id.edit_text_year;
      EditText editTextYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextYear == null) {
        break missingId;
      }

      id = R.id.expiry_edit_text;
      TextInputEditText expiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryEditText == null) {
        break missingId;
      }

      id = R.id.expiry_input;
      TextInputLayout expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.img_logo_master;
      ImageView imgLogoMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoMaster == null) {
        break missingId;
      }

      id = R.id.img_logo_visa;
      ImageView imgLogoVisa = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoVisa == null) {
        break missingId;
      }

      id = R.id.layout_logos;
      LinearLayout layoutLogos = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogos == null) {
        break missingId;
      }

      // findChildViewById searches only the views below the root, so the root's own id cannot be
      // resolved through it; the root is reused instead and needs no null check.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      // Passes the same cast root twice, once as rootView and once as rootLinearLayout.
      return new ViewCreditCardBinding((LinearLayout) rootView, cardNumberInput, cvcInput,
          editTextCcnumber, editTextCvv, editTextMonth, editTextYear, expiryEditText, expiryInput,
          imgLogoMaster, imgLogoVisa, layoutLogos, rootLinearLayout);
    }
    // Turns the numeric id of the first absent view into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
