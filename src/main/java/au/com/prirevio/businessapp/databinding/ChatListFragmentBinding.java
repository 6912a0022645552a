/*
 * Binds the chat_list_fragment layout. It combines a RecyclerView inside a NestedScrollView, a
 * progress bar, a message entry area, a top divider and an included accept/reject section. The
 * entry area is a text input layout, an edit text, and attach and send image views inside a send
 * container. bind resolves the children in a fixed order, wraps the included section in its own
 * ViewAcceptRejectBinding, and uses the root itself for chatConstraintLayout. Any missing child
 * stops binding with a NullPointerException naming its id, so a returned instance has every field
 * set. The inflate overloads only create the tree and defer to bind.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChatListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included accept/reject views rather than the raw View found by
   * the lookup.
   */
  @NonNull
  public final ViewAcceptRejectBinding acceptRejectLayout;

  @NonNull
  public final ImageView attachButton;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout chatConstraintLayout;

  @NonNull
  public final TextInputEditText msgText;

  @NonNull
  public final NestedScrollView nestedScrollingView;

  @NonNull
  public final RecyclerView paymentsListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final ConstraintLayout sendContainer;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final View topDivider;

  private ChatListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewAcceptRejectBinding acceptRejectLayout, @NonNull ImageView attachButton,
      @NonNull ConstraintLayout chatConstraintLayout, @NonNull TextInputEditText msgText,
      @NonNull NestedScrollView nestedScrollingView, @NonNull RecyclerView paymentsListView,
      @NonNull ProgressBar progressBar, @NonNull ImageView sendButton,
      @NonNull ConstraintLayout sendContainer, @NonNull TextInputLayout tilMessage,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.acceptRejectLayout = acceptRejectLayout;
    this.attachButton = attachButton;
    this.chatConstraintLayout = chatConstraintLayout;
    this.msgText = msgText;
    this.nestedScrollingView = nestedScrollingView;
    this.paymentsListView = paymentsListView;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.sendContainer = sendContainer;
    this.tilMessage = tilMessage;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is this layout's root. When attachToParent is
    // set, the root is added to parent below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included section is looked up as a plain View first, so the null check can report its
      // id before the view is handed to the nested bind.
      id = R.id.acceptRejectLayout;
      View acceptRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptRejectLayout == null) {
        break missingId;
      }
      // Anything ViewAcceptRejectBinding.bind throws propagates from here, before any later id is
      // checked.
      ViewAcceptRejectBinding binding_acceptRejectLayout = ViewAcceptRejectBinding.bind(acceptRejectLayout);

      id = R.id.attach_Button;
      ImageView attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. id is left
      // unchanged, so a later failure still reports its own id.
      ConstraintLayout chatConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.msgText;
      TextInputEditText msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.nestedScrollingView;
      NestedScrollView nestedScrollingView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollingView == null) {
        break missingId;
      }

      id = R.id.paymentsListView;
      RecyclerView paymentsListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsListView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.send_Button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.send_container;
      ConstraintLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendContainer == null) {
        break missingId;
      }

      id = R.id.til_message;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Every lookup above succeeded. The root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ChatListFragmentBinding((ConstraintLayout) rootView, binding_acceptRejectLayout,
          attachButton, chatConstraintLayout, msgText, nestedScrollingView, paymentsListView,
          progressBar, sendButton, sendContainer, tilMessage, topDivider);
    }
    // For example, a layout lacking the divider reports a name ending in id/top_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
