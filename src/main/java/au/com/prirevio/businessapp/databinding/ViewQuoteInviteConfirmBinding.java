/*
 * Gives typed access to the view_quote_invite_confirm layout: two dividers, accept and cancel
 * buttons, and two text views under a ConstraintLayout root. Both inflate overloads pass the tree
 * to bind, which resolves six IDs in order. It throws on the first one absent, so any binding
 * returned has all fields set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewQuoteInviteConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID; the same holds for
   * topDivider.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button btnDialogQuoteAccept;

  @NonNull
  public final Button btnDialogQuoteCancel;

  @NonNull
  public final TextView textAcceptQuoteTitle;

  @NonNull
  public final TextView textQuoteCostValueConfirm;

  @NonNull
  public final View topDivider;

  /**
   * Private, so instances come only from bind after all six views are found.
   */
  private ViewQuoteInviteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull Button btnDialogQuoteAccept,
      @NonNull Button btnDialogQuoteCancel, @NonNull TextView textAcceptQuoteTitle,
      @NonNull TextView textQuoteCostValueConfirm, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnDialogQuoteAccept = btnDialogQuoteAccept;
    this.btnDialogQuoteCancel = btnDialogQuoteCancel;
    this.textAcceptQuoteTitle = textAcceptQuoteTitle;
    this.textQuoteCostValueConfirm = textQuoteCostValueConfirm;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuoteInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuoteInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root that bind expects; attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quote_invite_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuoteInviteConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups sets which ID is reported; if both dividers are missing, only
    // bottom_divider is named, because it is checked first.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_dialog_quote_accept;
      Button btnDialogQuoteAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogQuoteAccept == null) {
        break missingId;
      }

      id = R.id.btn_dialog_quote_cancel;
      Button btnDialogQuoteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogQuoteCancel == null) {
        break missingId;
      }

      id = R.id.text_accept_quote_title;
      TextView textAcceptQuoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptQuoteTitle == null) {
        break missingId;
      }

      id = R.id.text_quote_cost_value_confirm;
      TextView textQuoteCostValueConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textQuoteCostValueConfirm == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type; a root that is not a ConstraintLayout throws ClassCastException.
      return new ViewQuoteInviteConfirmBinding((ConstraintLayout) rootView, bottomDivider,
          btnDialogQuoteAccept, btnDialogQuoteCancel, textAcceptQuoteTitle,
          textQuoteCostValueConfirm, topDivider);
    }
    // id still holds the ID whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
