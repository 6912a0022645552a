/*
 * Binds row_chat_img_from_business, a RelativeLayout row with a header text, an attachment image,
 * a linear container, a nested message box, a MessageInfoView and an unread-header block. bind
 * resolves the six child ids in order. It then hands the unreadMsgBox view to
 * ViewUnreadHeaderBinding.bind, so the field exposes that nested binding instead of a bare View.
 * The inflate overloads only create the view tree and pass its root to bind.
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

public final class RowChatImgFromBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final RelativeLayout messageBox;

  /**
   * Its type is a custom view, so the layout must declare that class for this id, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MessageInfoView messageInfoView;

  /**
   * Holds a child binding rather than a view; the unread header's views are reached through that
   * object's own fields.
   */
  @NonNull
  public final ViewUnreadHeaderBinding unreadMsgBox;

  private RowChatImgFromBusinessBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull ImageView imgAttachment, @NonNull LinearLayout linContainer,
      @NonNull RelativeLayout messageBox, @NonNull MessageInfoView messageInfoView,
      @NonNull ViewUnreadHeaderBinding unreadMsgBox) {
    this.rootView = rootView;
    this.header = header;
    this.imgAttachment = imgAttachment;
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
  public static RowChatImgFromBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatImgFromBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_chat_img_from_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatImgFromBusinessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_attachment;
      ImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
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
      // Looked up as a plain View because only ViewUnreadHeaderBinding.bind below uses it; the row
      // keeps no direct reference to it.
      View unreadMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgBox == null) {
        break missingId;
      }
      // Called only once unreadMsgBox is known to be non-null, and the nested binding is built
      // before the row's constructor runs.
      ViewUnreadHeaderBinding binding_unreadMsgBox = ViewUnreadHeaderBinding.bind(unreadMsgBox);

      // A RelativeLayout root is required; any other root type throws ClassCastException at this
      // cast.
      return new RowChatImgFromBusinessBinding((RelativeLayout) rootView, header, imgAttachment,
          linContainer, messageBox, messageInfoView, binding_unreadMsgBox);
    }
    // Example: a layout without message_box leaves id at R.id.message_box, so the message names
    // message_box and the later messageInfoView and unreadMsgBox lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
