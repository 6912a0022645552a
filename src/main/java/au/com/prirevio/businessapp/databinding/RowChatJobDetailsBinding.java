/*
 * Binds row_chat_job_details, a RelativeLayout row with nine required children. They include a
 * CustomGridView for attachments, a RecyclerView for the job details message, header and title
 * texts, a vertical border, a MessageInfoView and an unread-header block. bind looks up the ids in
 * a fixed order, turns unreadMsgBox into a ViewUnreadHeaderBinding partway through, and returns a
 * binding only when every lookup has succeeded. Both inflate overloads create the tree and pass
 * its root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.messages.chat.adapter.view.MessageInfoView;
import au.com.prirevio.businessapp.ui.messages.chat.conversation.CustomGridView;

public final class RowChatJobDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout must declare CustomGridView for gv_attachments, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomGridView gvAttachments;

  @NonNull
  public final TextView header;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView jobDetailsMessage;

  @NonNull
  public final TextView jobDetailsMessageTitle;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final RelativeLayout messageBox;

  @NonNull
  public final MessageInfoView messageInfoView;

  /**
   * A nested binding for the unread header rather than a plain view.
   */
  @NonNull
  public final ViewUnreadHeaderBinding unreadMsgBox;

  @NonNull
  public final View verticalBorder;

  private RowChatJobDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomGridView gvAttachments, @NonNull TextView header,
      @NonNull RecyclerView jobDetailsMessage, @NonNull TextView jobDetailsMessageTitle,
      @NonNull LinearLayout linContainer, @NonNull RelativeLayout messageBox,
      @NonNull MessageInfoView messageInfoView, @NonNull ViewUnreadHeaderBinding unreadMsgBox,
      @NonNull View verticalBorder) {
    this.rootView = rootView;
    this.gvAttachments = gvAttachments;
    this.header = header;
    this.jobDetailsMessage = jobDetailsMessage;
    this.jobDetailsMessageTitle = jobDetailsMessageTitle;
    this.linContainer = linContainer;
    this.messageBox = messageBox;
    this.messageInfoView = messageInfoView;
    this.unreadMsgBox = unreadMsgBox;
    this.verticalBorder = verticalBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only contributes layout params; when attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.row_chat_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatJobDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.gv_attachments;
      CustomGridView gvAttachments = ViewBindings.findChildViewById(rootView, id);
      if (gvAttachments == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.job_details_message;
      // Typed as RecyclerView, so a different widget under job_details_message fails the
      // assignment with ClassCastException rather than taking the missing-id path.
      RecyclerView jobDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailsMessage == null) {
        break missingId;
      }

      id = R.id.job_details_message_title;
      TextView jobDetailsMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailsMessageTitle == null) {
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
      View unreadMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgBox == null) {
        break missingId;
      }
      // The nested binding is built before vertical_border is checked. If that last view is
      // missing, this object is discarded and id, now overwritten, makes the exception name
      // vertical_border.
      ViewUnreadHeaderBinding binding_unreadMsgBox = ViewUnreadHeaderBinding.bind(unreadMsgBox);

      id = R.id.vertical_border;
      View verticalBorder = ViewBindings.findChildViewById(rootView, id);
      if (verticalBorder == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, and the root cast requires
      // a RelativeLayout.
      return new RowChatJobDetailsBinding((RelativeLayout) rootView, gvAttachments, header,
          jobDetailsMessage, jobDetailsMessageTitle, linContainer, messageBox, messageInfoView,
          binding_unreadMsgBox, verticalBorder);
    }
    // Example: a layout lacking job_details_message_title leaves id at
    // R.id.job_details_message_title, so the message names that view and the remaining five
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
