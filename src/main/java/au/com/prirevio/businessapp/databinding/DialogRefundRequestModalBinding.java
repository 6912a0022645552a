/*
 * Binds the dialog_refund_request_modal layout: a LinearLayout root holding two TextViews,
 * okButton and tvDesc. bind looks up okButton first, then tvDesc. It throws NullPointerException
 * naming the first missing id, or returns the binding.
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

public final class DialogRefundRequestModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView, or a subclass of it, under this id satisfies the lookup.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView tvDesc;

  private DialogRefundRequestModalBinding(@NonNull LinearLayout rootView, @NonNull TextView okButton,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundRequestModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundRequestModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the layout's root is what bind receives. addView runs only
    // for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_request_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundRequestModalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, for the error message.
    int id;
    // A failed lookup breaks out here, skipping the return so that the throw below reports id.
    missingId: {
      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new DialogRefundRequestModalBinding((LinearLayout) rootView, okButton, tvDesc);
    }
    // If okButton is missing, tvDesc is never looked up, and the message names okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
