/*
 * Holds typed references to the views of the row_chat_msg_from_business layout, found once so
 * callers can use them without further searches. Either inflate overload builds the view tree and
 * hands its root to bind, and bind can also be called alone on a view that is already inflated.
 * bind looks up each required child in a fixed order and throws at the first one absent. If all
 * are present, it wraps the included unread box in its own ViewUnreadHeaderBinding before building
 * the object.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.messages.chat.adapter.view.MessageInfoView;

public final class RowChatMsgFromBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final MessageInfoView messageInfoView;

  @NonNull
  public final TextView txtMessage;

  /**
   * Stored as a nested binding rather than a raw view, so the included box's inner views are
   * reached through it.
   */
  @NonNull
  public final ViewUnreadHeaderBinding unreadMsgBox;

  /**
   * Private, so instances come only from bind, after all six children have been found.
   */
  private RowChatMsgFromBusinessBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull LinearLayout linContainer, @NonNull RelativeLayout messageBox,
      @NonNull MessageInfoView messageInfoView, @NonNull TextView txtMessage,
      @NonNull ViewUnreadHeaderBinding unreadMsgBox) {
    this.rootView = rootView;
    this.header = header;
    this.linContainer = linContainer;
    this.messageBox = messageBox;
    this.messageInfoView = messageInfoView;
    this.txtMessage = txtMessage;
    this.unreadMsgBox = unreadMsgBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatMsgFromBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatMsgFromBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.row_chat_msg_from_business, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatMsgFromBusinessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups run in the order written. If header exists but lin_container does not, the break
    // leaves id at R.id.lin_container and the error names that view.
    missingId: {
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

      id = R.id.message_info_view;
      MessageInfoView messageInfoView = ViewBindings.findChildViewById(rootView, id);
      if (messageInfoView == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.unread_msg_box;
      View unreadMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgBox == null) {
        break missingId;
      }
      // Only the found view is handed on; the nested binding is built from it, not from rootView.
      ViewUnreadHeaderBinding binding_unreadMsgBox = ViewUnreadHeaderBinding.bind(unreadMsgBox);

      return new RowChatMsgFromBusinessBinding((RelativeLayout) rootView, header, linContainer,
          messageBox, messageInfoView, txtMessage, binding_unreadMsgBox);
    }
    // Turns the int id into its full resource name, of the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
