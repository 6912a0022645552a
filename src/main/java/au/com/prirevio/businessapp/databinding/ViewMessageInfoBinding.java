/*
 * Wraps the view_message_info layout, whose root is a LinearLayout, and exposes seven of its
 * descendants as final typed fields. Callers get an instance either from inflate, which creates
 * the view tree first, or from bind on a tree already inflated; both end in the same lookup
 * sequence. bind resolves image views, linear layouts, a relative layout and text views by ID and
 * throws if any is missing, so a returned binding never holds a null field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final ImageView imgSentTick;

  @NonNull
  public final LinearLayout linInfo;

  @NonNull
  public final LinearLayout linResend;

  @NonNull
  public final RelativeLayout relSeenTick;

  @NonNull
  public final TextView txtMessageTime;

  @NonNull
  public final TextView txtResend;

  private ViewMessageInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMsgStatus,
      @NonNull ImageView imgSentTick, @NonNull LinearLayout linInfo,
      @NonNull LinearLayout linResend, @NonNull RelativeLayout relSeenTick,
      @NonNull TextView txtMessageTime, @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.imgMsgStatus = imgMsgStatus;
    this.imgSentTick = imgSentTick;
    this.linInfo = linInfo;
    this.linResend = linResend;
    this.relSeenTick = relSeenTick;
    this.txtMessageTime = txtMessageTime;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment. The returned root
    // has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_info, parent, false);
    // Adding the view after inflating, instead of asking the inflater to attach, keeps the
    // inflated root as the value passed to bind whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first lookup that returns null. The code after it
    // runs only in that case, since a full match returns from inside the block.
    missingId: {
      id = R.id.img_msg_status;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.img_sent_tick;
      ImageView imgSentTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSentTick == null) {
        break missingId;
      }

      id = R.id.lin_info;
      LinearLayout linInfo = ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.lin_resend;
      LinearLayout linResend = ViewBindings.findChildViewById(rootView, id);
      if (linResend == null) {
        break missingId;
      }

      id = R.id.rel_seen_tick;
      RelativeLayout relSeenTick = ViewBindings.findChildViewById(rootView, id);
      if (relSeenTick == null) {
        break missingId;
      }

      id = R.id.txt_message_time;
      TextView txtMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageTime == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      return new ViewMessageInfoBinding((LinearLayout) rootView, imgMsgStatus, imgSentTick, linInfo,
          linResend, relSeenTick, txtMessageTime, txtResend);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing rel_seen_tick
    // produces a message ending in id/rel_seen_tick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
