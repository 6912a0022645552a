/*
 * Binds row_chat_img_from_customer, a RelativeLayout row made of a customer attachment image,
 * header text, a linear container, a nested message box, a MessageInfoView and an unread-header
 * block. Its fields match RowChatImgFromBusinessBinding except that the image field is
 * customerImgAttachment, so code handling both rows must pick the matching field. bind checks the
 * ids in order and wraps the unreadMsgBox view with ViewUnreadHeaderBinding.bind before building
 * the instance.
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
import au.com.prirevio.businessapp.ui.messages.chat.adapter.view.MessageInfoView;

public final class RowChatImgFromCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes first in the lookup order, so a layout missing it reports customer_img_attachment even
   * if other ids are also missing.
   */
  @NonNull
  public final ImageView customerImgAttachment;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final RelativeLayout messageBox;

  /**
   * The layout must use the MessageInfoView class for this id; any other widget type fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final MessageInfoView messageInfoView;

  @NonNull
  public final ViewUnreadHeaderBinding unreadMsgBox;

  private RowChatImgFromCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customerImgAttachment, @NonNull TextView header,
      @NonNull LinearLayout linContainer, @NonNull RelativeLayout messageBox,
      @NonNull MessageInfoView messageInfoView, @NonNull ViewUnreadHeaderBinding unreadMsgBox) {
    this.rootView = rootView;
    this.customerImgAttachment = customerImgAttachment;
    this.header = header;
    this.linContainer = linContainer;
    this.messageBox = messageBox;
    this.messageInfoView = messageInfoView;
    this.unreadMsgBox = unreadMsgBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatImgFromCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatImgFromCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it; addView below
    // does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_chat_img_from_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatImgFromCustomerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.customer_img_attachment;
      ImageView customerImgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (customerImgAttachment == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.message_box;
      RelativeLayout messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.messageInfoView;
      MessageInfoView messageInfoView = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoView == null) {
        break missingId;
      }

      id = R.id.unreadMsgBox;
      // The found view is not stored on this binding directly; it is wrapped below.
      View unreadMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgBox == null) {
        break missingId;
      }
      // The row's field holds this nested binding, so the unread header's views are reached
      // through unreadMsgBox's own fields.
      ViewUnreadHeaderBinding binding_unreadMsgBox = ViewUnreadHeaderBinding.bind(unreadMsgBox);

      // Requires a RelativeLayout root; even with all six children present, any other root type
      // throws ClassCastException here.
      return new RowChatImgFromCustomerBinding((RelativeLayout) rootView, customerImgAttachment,
          header, linContainer, messageBox, messageInfoView, binding_unreadMsgBox);
    }
    // Example: with header missing, id still holds R.id.header from the second lookup, and the
    // exception text names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
