/*
 * Gives typed access to the view_quote_details_customer layout: two buttons, two frames and four
 * text views under a LinearLayout root. Both inflate overloads end in bind, which checks eight IDs
 * in a fixed order. It either builds the binding with every field non-null or throws a
 * NullPointerException naming the first ID it could not find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewQuoteDetailsCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final FrameLayout frmCall;

  @NonNull
  public final FrameLayout frmMessageBkg;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerNoNumber;

  /**
   * Typed as Button to match its lookup in bind; code that treats it as a TextView still works,
   * since Button extends TextView.
   */
  @NonNull
  public final Button txtMessage;

  @NonNull
  public final TextView txtQuoteSent;

  @NonNull
  public final TextView txtQuoteStatus;

  /**
   * Private, so only bind creates instances, and only after all eight lookups succeed.
   */
  private ViewQuoteDetailsCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCall, @NonNull FrameLayout frmCall, @NonNull FrameLayout frmMessageBkg,
      @NonNull TextView txtCustomerName, @NonNull TextView txtCustomerNoNumber,
      @NonNull Button txtMessage, @NonNull TextView txtQuoteSent,
      @NonNull TextView txtQuoteStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.frmCall = frmCall;
    this.frmMessageBkg = frmMessageBkg;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerNoNumber = txtCustomerNoNumber;
    this.txtMessage = txtMessage;
    this.txtQuoteSent = txtQuoteSent;
    this.txtQuoteStatus = txtQuoteStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuoteDetailsCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuoteDetailsCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the call returns the layout root rather than the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_quote_details_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuoteDetailsCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the break leaves it on the failing one; if btn_call is found
    // but frm_call is not, id is R.id.frm_call and the remaining six lookups are skipped.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.frm_call;
      FrameLayout frmCall = ViewBindings.findChildViewById(rootView, id);
      if (frmCall == null) {
        break missingId;
      }

      id = R.id.frm_message_bkg;
      FrameLayout frmMessageBkg = ViewBindings.findChildViewById(rootView, id);
      if (frmMessageBkg == null) {
        break missingId;
      }

      id = R.id.txt_customer_name;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txt_customer_no_number;
      TextView txtCustomerNoNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNoNumber == null) {
        break missingId;
      }

      id = R.id.txt_message;
      Button txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_quote_sent;
      TextView txtQuoteSent = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteSent == null) {
        break missingId;
      }

      id = R.id.txt_quote_status;
      TextView txtQuoteStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtQuoteStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewQuoteDetailsCustomerBinding((LinearLayout) rootView, btnCall, frmCall,
          frmMessageBkg, txtCustomerName, txtCustomerNoNumber, txtMessage, txtQuoteSent,
          txtQuoteStatus);
    }
    // Resolves the ID left by the failed lookup into a readable resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
