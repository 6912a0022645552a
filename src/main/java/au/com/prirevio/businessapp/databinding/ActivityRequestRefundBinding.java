/*
 * Wraps the activity_request_refund layout. It exposes the toolbar row with its close icon, a
 * header and description, a radio group with four separate reason buttons, an other-reason
 * container holding a text field, and the send button. Bind checks each required child in a fixed
 * order and stops at the first one missing. The root is used twice: as rootView and as
 * parentLayout. Both inflate overloads reduce to bind, so the private constructor is reached only
 * after every check has passed.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityRequestRefundBinding implements ViewBinding {
  /**
   * Backs getRoot; the same object is also stored in parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendRequest;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editTextReason;

  @NonNull
  public final LinearLayout layoutOtherReason;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * Not a separate child: bind takes this straight from the root rather than looking it up, so it
   * is always identical to getRoot.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RadioGroup radioGroupReasons;

  /**
   * rbReason0 to rbReason3 are each held as their own field and found by their own lookup, even
   * though radioGroupReasons is also exposed. Callers can therefore reach a single button without
   * going through the group.
   */
  @NonNull
  public final RadioButton rbReason0;

  @NonNull
  public final RadioButton rbReason1;

  @NonNull
  public final RadioButton rbReason2;

  @NonNull
  public final RadioButton rbReason3;

  @NonNull
  public final TextView reqRefundDesc;

  @NonNull
  public final TextView tvRequestRefundHeader;

  private ActivityRequestRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendRequest, @NonNull ImageView close, @NonNull EditText editTextReason,
      @NonNull LinearLayout layoutOtherReason, @NonNull LinearLayout layoutToolbar,
      @NonNull ConstraintLayout parentLayout, @NonNull RadioGroup radioGroupReasons,
      @NonNull RadioButton rbReason0, @NonNull RadioButton rbReason1,
      @NonNull RadioButton rbReason2, @NonNull RadioButton rbReason3, @NonNull TextView reqRefundDesc,
      @NonNull TextView tvRequestRefundHeader) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.close = close;
    this.editTextReason = editTextReason;
    this.layoutOtherReason = layoutOtherReason;
    this.layoutToolbar = layoutToolbar;
    this.parentLayout = parentLayout;
    this.radioGroupReasons = radioGroupReasons;
    this.rbReason0 = rbReason0;
    this.rbReason1 = rbReason1;
    this.rbReason2 = rbReason2;
    this.rbReason3 = rbReason3;
    this.reqRefundDesc = reqRefundDesc;
    this.tvRequestRefundHeader = tvRequestRefundHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns the root rather than parent while still giving it
    // parent-based layout params. The addView below then performs the attachment, which needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The order of these lookups decides which id is reported. For example, if both close and
    // rb_reason2 were missing, the block exits at close and the error names close.
    missingId: {
      id = R.id.btn_send_request;
      Button btnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRequest == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editTextReason;
      EditText editTextReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextReason == null) {
        break missingId;
      }

      id = R.id.layout_other_reason;
      LinearLayout layoutOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherReason == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      LinearLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // Set without an id lookup and without a null check, so it cannot trigger the missing-view
      // error. Because the cast happens at this point, a root that is not a ConstraintLayout fails
      // with a ClassCastException before any of the radio lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.radioGroupReasons;
      RadioGroup radioGroupReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReasons == null) {
        break missingId;
      }

      id = R.id.rb_reason0;
      RadioButton rbReason0 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason0 == null) {
        break missingId;
      }

      id = R.id.rb_reason1;
      RadioButton rbReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason1 == null) {
        break missingId;
      }

      id = R.id.rb_reason2;
      RadioButton rbReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason2 == null) {
        break missingId;
      }

      id = R.id.rb_reason3;
      RadioButton rbReason3 = ViewBindings.findChildViewById(rootView, id);
      if (rbReason3 == null) {
        break missingId;
      }

      id = R.id.req_refund_desc;
      TextView reqRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (reqRefundDesc == null) {
        break missingId;
      }

      id = R.id.tv_request_refund_header;
      TextView tvRequestRefundHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRefundHeader == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views; rootView and parentLayout are passed
      // as the same object.
      return new ActivityRequestRefundBinding((ConstraintLayout) rootView, btnSendRequest, close,
          editTextReason, layoutOtherReason, layoutToolbar, parentLayout, radioGroupReasons,
          rbReason0, rbReason1, rbReason2, rbReason3, reqRefundDesc, tvRequestRefundHeader);
    }
    // id still holds the lookup that failed, because each step assigns it before searching, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
