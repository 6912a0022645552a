/*
 * Holds typed references to the views of the row_chat_system_interaction layout, whose root is a
 * LinearLayout. Inflation and binding are separate steps: inflate builds the tree and calls bind,
 * while bind can be used on any view already inflated from this layout. bind resolves five
 * children in order and throws on the first absent one. It then wraps the unread box in its own
 * binding before creating the object.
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

public final class RowChatSystemInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final MessageInfoView messageInfoView;

  @NonNull
  public final TextView txtMessage;

  /**
   * Kept as a ViewUnreadHeaderBinding so the included box's own views are reachable through it.
   */
  @NonNull
  public final ViewUnreadHeaderBinding unreadMsgBox;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private RowChatSystemInteractionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header, @NonNull RelativeLayout messageBox,
      @NonNull MessageInfoView messageInfoView, @NonNull TextView txtMessage,
      @NonNull ViewUnreadHeaderBinding unreadMsgBox) {
    this.rootView = rootView;
    this.header = header;
    this.messageBox = messageBox;
    this.messageInfoView = messageInfoView;
    this.txtMessage = txtMessage;
    this.unreadMsgBox = unreadMsgBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatSystemInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML layout params of the root are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatSystemInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. attachToParent only decides whether addView runs below.
    View root = inflater.inflate(R.layout.row_chat_system_interaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatSystemInteractionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Checks run in the written order. If message_box and txt_message are both missing, id stops
    // at R.id.message_box and only that one is reported.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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
      // The nested binding is made from the found child view, not from rootView.
      ViewUnreadHeaderBinding binding_unreadMsgBox = ViewUnreadHeaderBinding.bind(unreadMsgBox);

      // Reached only after all five lookups succeeded; the cast requires a LinearLayout root.
      return new RowChatSystemInteractionBinding((LinearLayout) rootView, header, messageBox,
          messageInfoView, txtMessage, binding_unreadMsgBox);
    }
    // getResourceName gives the full package:id/entry name of the first missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
