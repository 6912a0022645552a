/*
 * Holds typed references to the views of the row_chat_msg_from_customer layout, including a
 * CustomGridView, resolved once when bound. inflate creates the tree and passes its root to bind,
 * and bind also works alone on an existing view. bind checks seven children in a fixed order and
 * throws on the first one missing. If none is missing, it wraps the unread box in a
 * ViewUnreadHeaderBinding and passes everything to the private constructor.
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
import au.com.prirevio.businessapp.ui.messages.chat.conversation.CustomGridView;

public final class RowChatMsgFromCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomGridView gvAttachments;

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
   * A nested binding over the included unread box, not the box view itself.
   */
  @NonNull
  public final ViewUnreadHeaderBinding unreadMsgBox;

  /**
   * Callable only from bind, which reaches it only when every lookup returned a view.
   */
  private RowChatMsgFromCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomGridView gvAttachments, @NonNull TextView header,
      @NonNull LinearLayout linContainer, @NonNull RelativeLayout messageBox,
      @NonNull MessageInfoView messageInfoView, @NonNull TextView txtMessage,
      @NonNull ViewUnreadHeaderBinding unreadMsgBox) {
    this.rootView = rootView;
    this.gvAttachments = gvAttachments;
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
  public static RowChatMsgFromCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent shapes the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatMsgFromCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.row_chat_msg_from_customer, parent, false);
    if (attachToParent) {
      // Needs parent non-null whenever attachToParent is true, as it is dereferenced without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatMsgFromCustomerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // The id variable always holds the last id tried. If gvAttachments is found but header is not,
    // id equals R.id.header when the break runs.
    missingId: {
      id = R.id.gvAttachments;
      // The assignment casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here rather than breaking out.
      CustomGridView gvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (gvAttachments == null) {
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
      // Built only after the null check above, since bind needs an actual view to work on.
      ViewUnreadHeaderBinding binding_unreadMsgBox = ViewUnreadHeaderBinding.bind(unreadMsgBox);

      return new RowChatMsgFromCustomerBinding((RelativeLayout) rootView, gvAttachments, header,
          linContainer, messageBox, messageInfoView, txtMessage, binding_unreadMsgBox);
    }
    // Resolves the numeric id to its package:id/entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
