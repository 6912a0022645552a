/*
 * Binds the short view_no_more_transactions layout: a LinearLayout root holding a divider and a
 * text view. bind finds both by ID after inflate builds the tree, throwing a NullPointerException
 * that names the first ID not found.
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

public final class ViewNoMoreTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a child of any view class that carries this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtNoMoreTransactions;

  private ViewNoMoreTransactionsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView txtNoMoreTransactions) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtNoMoreTransactions = txtNoMoreTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMoreTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMoreTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException. The
    // single-argument inflate avoids this by passing false.
    View root = inflater.inflate(R.layout.view_no_more_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMoreTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is checked before the text view, so if both are missing the message names
      // divider only.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt_no_more_transactions;
      TextView txtNoMoreTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMoreTransactions == null) {
        break missingId;
      }

      return new ViewNoMoreTransactionsBinding((LinearLayout) rootView, divider,
          txtNoMoreTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
