/*
 * Holds typed references to the views of the row_chat_system_message layout, a LinearLayout tree
 * with two FrameLayouts and two separate text views, header and txtHeader. inflate builds the tree
 * and hands its root to bind, which can also be called alone on an already inflated view. bind
 * resolves eight children in a fixed order and throws as soon as one is absent. Otherwise it wraps
 * the unread box in a ViewUnreadHeaderBinding and builds the object.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.messages.chat.adapter.view.MessageInfoView;

public final class RowChatSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutHeader;

  @NonNull
  public final FrameLayout frameLayoutMessage;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final MessageInfoView messageInfoView;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final ViewUnreadHeaderBinding unreadMsgBox;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups passed.
   */
  private RowChatSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutHeader, @NonNull FrameLayout frameLayoutMessage,
      @NonNull TextView header, @NonNull RelativeLayout messageBox,
      @NonNull MessageInfoView messageInfoView, @NonNull TextView txtHeader,
      @NonNull TextView txtMessage, @NonNull ViewUnreadHeaderBinding unreadMsgBox) {
    this.rootView = rootView;
    this.frameLayoutHeader = frameLayoutHeader;
    this.frameLayoutMessage = frameLayoutMessage;
    this.header = header;
    this.messageBox = messageBox;
    this.messageInfoView = messageInfoView;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
    this.unreadMsgBox = unreadMsgBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false, leaving the root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only sets up the root's layout params, and
    // attaching is done next.
    View root = inflater.inflate(R.layout.row_chat_system_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatSystemMessageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Every lookup first stores its id, so the break carries the id that failed. If both
    // FrameLayouts exist but header does not, id is R.id.header.
    missingId: {
      id = R.id.frameLayoutHeader;
      // The declared type is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the break.
      FrameLayout frameLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHeader == null) {
        break missingId;
      }

      id = R.id.frameLayoutMessage;
      FrameLayout frameLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMessage == null) {
        break missingId;
      }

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

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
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
      // Needs the non-null view checked just above; the nested binding is built from that child
      // alone.
      ViewUnreadHeaderBinding binding_unreadMsgBox = ViewUnreadHeaderBinding.bind(unreadMsgBox);

      // Reached only when every lookup returned a view.
      return new RowChatSystemMessageBinding((LinearLayout) rootView, frameLayoutHeader,
          frameLayoutMessage, header, messageBox, messageInfoView, txtHeader, txtMessage,
          binding_unreadMsgBox);
    }
    // Converts the failing int id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
