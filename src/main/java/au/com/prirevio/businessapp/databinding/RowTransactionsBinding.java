/*
 * Exposes the five child views of a transaction row from row_transactions: a divider, a reference
 * number, the amount, the date and a description, all under a LinearLayout root. A binding is
 * always built by bind, reached directly or through either inflate overload. bind resolves each
 * child by ID in a fixed order and builds the binding only once all five are found. Every field is
 * final, so a binding refers to the same views for its whole life.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RowTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, the broadest type, so a widget of any class under the divider ID
   * satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView refNumberText;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  private RowTransactionsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView refNumberText, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.refNumberText = refNumberText;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when several views are absent the exception reports divider, and the
      // next missing ID only shows up on a later run.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.refNumberText;
      TextView refNumberText = ViewBindings.findChildViewById(rootView, id);
      if (refNumberText == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must itself be a
      // LinearLayout.
      return new RowTransactionsBinding((LinearLayout) rootView, divider, refNumberText, txtAmount,
          txtDate, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
