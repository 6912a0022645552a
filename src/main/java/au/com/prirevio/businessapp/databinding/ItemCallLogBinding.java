/*
 * Gives typed access to fifteen descendant views of the item_call_log layout and to its
 * LinearLayout root. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind looks up every view before building the object, so a binding
 * that exists holds no null view; otherwise it throws one exception naming the first id it could
 * not find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ItemCallLogBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return the narrowed type; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icMarkAsWon;

  @NonNull
  public final ImageView icRequestRefund;

  @NonNull
  public final ImageView imgCallIconStatus;

  @NonNull
  public final ConstraintLayout layoutActions;

  @NonNull
  public final ConstraintLayout layoutCallLogHolder;

  @NonNull
  public final TextView tvCallTag;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvMarkAsWon;

  @NonNull
  public final TextView tvRequestRefund;

  @NonNull
  public final TextView tvSuburb;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ItemCallLogBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull View bottomBorder, @NonNull TextView header, @NonNull ImageView icMarkAsWon,
      @NonNull ImageView icRequestRefund, @NonNull ImageView imgCallIconStatus,
      @NonNull ConstraintLayout layoutActions, @NonNull ConstraintLayout layoutCallLogHolder,
      @NonNull TextView tvCallTag, @NonNull TextView tvCaller, @NonNull TextView tvCredits,
      @NonNull TextView tvMarkAsWon, @NonNull TextView tvRequestRefund, @NonNull TextView tvSuburb,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.border = border;
    this.bottomBorder = bottomBorder;
    this.header = header;
    this.icMarkAsWon = icMarkAsWon;
    this.icRequestRefund = icRequestRefund;
    this.imgCallIconStatus = imgCallIconStatus;
    this.layoutActions = layoutActions;
    this.layoutCallLogHolder = layoutCallLogHolder;
    this.tvCallTag = tvCallTag;
    this.tvCaller = tvCaller;
    this.tvCredits = tvCredits;
    this.tvMarkAsWon = tvMarkAsWon;
    this.tvRequestRefund = tvRequestRefund;
    this.tvSuburb = tvSuburb;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is left detached and gets no parent-derived layout
    // params, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given: the root still gets layout params suited
    // to parent, and inflate returns the layout root rather than parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.item_call_log, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // holds the id that failed.
    int id;
    missingId: {
      id = R.id.border;
      // Lookups run in this fixed order and stop at the first null, so later views are not
      // searched and only one missing id is reported.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_mark_as_won;
      ImageView icMarkAsWon = ViewBindings.findChildViewById(rootView, id);
      if (icMarkAsWon == null) {
        break missingId;
      }

      id = R.id.ic_request_refund;
      ImageView icRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (icRequestRefund == null) {
        break missingId;
      }

      id = R.id.imgCallIconStatus;
      ImageView imgCallIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCallIconStatus == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      ConstraintLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutCallLogHolder;
      ConstraintLayout layoutCallLogHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallLogHolder == null) {
        break missingId;
      }

      id = R.id.tvCallTag;
      TextView tvCallTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTag == null) {
        break missingId;
      }

      id = R.id.tvCaller;
      TextView tvCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tvCredits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_mark_as_won;
      TextView tvMarkAsWon = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAsWon == null) {
        break missingId;
      }

      id = R.id.tv_request_refund;
      TextView tvRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRefund == null) {
        break missingId;
      }

      id = R.id.tvSuburb;
      TextView tvSuburb = ViewBindings.findChildViewById(rootView, id);
      if (tvSuburb == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all fifteen
      // ids were found beneath it.
      return new ItemCallLogBinding((LinearLayout) rootView, border, bottomBorder, header,
          icMarkAsWon, icRequestRefund, imgCallIconStatus, layoutActions, layoutCallLogHolder,
          tvCallTag, tvCaller, tvCredits, tvMarkAsWon, tvRequestRefund, tvSuburb, tvTime);
    }
    // Reached only by break. getResourceName turns the int into a package:type/entry name, so a
    // missing tvTime gives a message ending in id/tvTime rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
