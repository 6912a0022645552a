/*
 * Gives typed access to the views of the fragment_bottom_sheet_inbox_filter layout, so callers
 * never look them up by id themselves. The 3-argument inflate builds the view tree, optionally
 * adds it to a parent, and then passes the root to bind. bind looks up 41 required child views in
 * a fixed order. If every lookup succeeds, bind builds an instance through the private
 * constructor. Otherwise it throws NullPointerException naming the first id it could not find. All
 * fields are final and set once, so a binding never changes which views it refers to.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Every public field is non-null once an instance exists. The binding holds no state beyond these
 * view references, so any checked state or text lives only in the views themselves.
 */
public final class FragmentBottomSheetInboxFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it is given to ConstraintLayout, so a layout
   * whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only this field is typed AppCompatButton; btnCancel and btnReset below are plain TextView
   * fields, so Button-specific calls work only on this one.
   */
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReset;

  /**
   * Twelve AppCompatCheckBox fields, ordered alphabetically by name, the same order bind looks
   * them up in.
   */
  @NonNull
  public final AppCompatCheckBox cbAllMessages;

  @NonNull
  public final AppCompatCheckBox cbArchived;

  @NonNull
  public final AppCompatCheckBox cbCancelled;

  @NonNull
  public final AppCompatCheckBox cbDeclined;

  @NonNull
  public final AppCompatCheckBox cbDirectMessages;

  @NonNull
  public final AppCompatCheckBox cbIncludeArchivedMessages;

  @NonNull
  public final AppCompatCheckBox cbMarkedAsWon;

  @NonNull
  public final AppCompatCheckBox cbQuoteInvites;

  @NonNull
  public final AppCompatCheckBox cbRefunded;

  @NonNull
  public final AppCompatCheckBox cbUnread;

  @NonNull
  public final AppCompatCheckBox cbUnsuccessful;

  @NonNull
  public final AppCompatCheckBox cbWon;

  /**
   * Twelve ConstraintLayout fields whose suffixes match the checkbox fields one to one. They are
   * children found under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout containerAllMessages;

  @NonNull
  public final ConstraintLayout containerArchived;

  @NonNull
  public final ConstraintLayout containerCancelled;

  @NonNull
  public final ConstraintLayout containerDeclined;

  @NonNull
  public final ConstraintLayout containerDirectMessages;

  @NonNull
  public final ConstraintLayout containerIncludeArchivedMessages;

  @NonNull
  public final ConstraintLayout containerMarkedAsWon;

  @NonNull
  public final ConstraintLayout containerQuoteInvites;

  @NonNull
  public final ConstraintLayout containerRefunded;

  @NonNull
  public final ConstraintLayout containerUnread;

  @NonNull
  public final ConstraintLayout containerUnsuccessful;

  @NonNull
  public final ConstraintLayout containerWon;

  /**
   * Plain View references, so only generic View operations such as visibility or background are
   * available on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Twelve TextView fields: textViewTitle plus eleven whose suffixes match checkbox fields.
   */
  @NonNull
  public final TextView textViewAllMessages;

  @NonNull
  public final TextView textViewArchived;

  @NonNull
  public final TextView textViewCancelled;

  @NonNull
  public final TextView textViewDeclined;

  @NonNull
  public final TextView textViewDirectMessages;

  @NonNull
  public final TextView textViewMarkedAsWon;

  @NonNull
  public final TextView textViewQuoteInvites;

  @NonNull
  public final TextView textViewRefunded;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUnread;

  @NonNull
  public final TextView textViewUnsuccessful;

  @NonNull
  public final TextView textViewWon;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * Many parameters share a type, so a swapped argument in the call from bind would still compile
   * but wire the wrong view to a field; keep both lists in the same order.
   */
  private FragmentBottomSheetInboxFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull TextView btnCancel, @NonNull TextView btnReset,
      @NonNull AppCompatCheckBox cbAllMessages, @NonNull AppCompatCheckBox cbArchived,
      @NonNull AppCompatCheckBox cbCancelled, @NonNull AppCompatCheckBox cbDeclined,
      @NonNull AppCompatCheckBox cbDirectMessages,
      @NonNull AppCompatCheckBox cbIncludeArchivedMessages,
      @NonNull AppCompatCheckBox cbMarkedAsWon, @NonNull AppCompatCheckBox cbQuoteInvites,
      @NonNull AppCompatCheckBox cbRefunded, @NonNull AppCompatCheckBox cbUnread,
      @NonNull AppCompatCheckBox cbUnsuccessful, @NonNull AppCompatCheckBox cbWon,
      @NonNull ConstraintLayout containerAllMessages, @NonNull ConstraintLayout containerArchived,
      @NonNull ConstraintLayout containerCancelled, @NonNull ConstraintLayout containerDeclined,
      @NonNull ConstraintLayout containerDirectMessages,
      @NonNull ConstraintLayout containerIncludeArchivedMessages,
      @NonNull ConstraintLayout containerMarkedAsWon,
      @NonNull ConstraintLayout containerQuoteInvites,
      @NonNull ConstraintLayout containerRefunded, @NonNull ConstraintLayout containerUnread,
      @NonNull ConstraintLayout containerUnsuccessful, @NonNull ConstraintLayout containerWon,
      @NonNull View divider1, @NonNull View divider2, @NonNull TextView textViewAllMessages,
      @NonNull TextView textViewArchived, @NonNull TextView textViewCancelled,
      @NonNull TextView textViewDeclined, @NonNull TextView textViewDirectMessages,
      @NonNull TextView textViewMarkedAsWon, @NonNull TextView textViewQuoteInvites,
      @NonNull TextView textViewRefunded, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnread, @NonNull TextView textViewUnsuccessful,
      @NonNull TextView textViewWon) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.cbAllMessages = cbAllMessages;
    this.cbArchived = cbArchived;
    this.cbCancelled = cbCancelled;
    this.cbDeclined = cbDeclined;
    this.cbDirectMessages = cbDirectMessages;
    this.cbIncludeArchivedMessages = cbIncludeArchivedMessages;
    this.cbMarkedAsWon = cbMarkedAsWon;
    this.cbQuoteInvites = cbQuoteInvites;
    this.cbRefunded = cbRefunded;
    this.cbUnread = cbUnread;
    this.cbUnsuccessful = cbUnsuccessful;
    this.cbWon = cbWon;
    this.containerAllMessages = containerAllMessages;
    this.containerArchived = containerArchived;
    this.containerCancelled = containerCancelled;
    this.containerDeclined = containerDeclined;
    this.containerDirectMessages = containerDirectMessages;
    this.containerIncludeArchivedMessages = containerIncludeArchivedMessages;
    this.containerMarkedAsWon = containerMarkedAsWon;
    this.containerQuoteInvites = containerQuoteInvites;
    this.containerRefunded = containerRefunded;
    this.containerUnread = containerUnread;
    this.containerUnsuccessful = containerUnsuccessful;
    this.containerWon = containerWon;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.textViewAllMessages = textViewAllMessages;
    this.textViewArchived = textViewArchived;
    this.textViewCancelled = textViewCancelled;
    this.textViewDeclined = textViewDeclined;
    this.textViewDirectMessages = textViewDirectMessages;
    this.textViewMarkedAsWon = textViewMarkedAsWon;
    this.textViewQuoteInvites = textViewQuoteInvites;
    this.textViewRefunded = textViewRefunded;
    this.textViewTitle = textViewTitle;
    this.textViewUnread = textViewUnread;
    this.textViewUnsuccessful = textViewUnsuccessful;
    this.textViewWon = textViewWon;
  }

  /**
   * Returns the exact view bind received, so getRoot().getParent() shows whether inflate attached
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no LayoutParams for the layout's root, and the
   * caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static FragmentBottomSheetInboxFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterwards. That way the inflater
   * returns the layout's own root rather than parent, which is the view bind needs. Passing parent
   * still lets the inflater build LayoutParams that match that parent's type.
   */
  @NonNull
  public static FragmentBottomSheetInboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_inbox_filter, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Each lookup that returns null aborts the whole bind, so no partially filled binding is ever
   * returned.
   */
  @NonNull
  public static FragmentBottomSheetInboxFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block acts as a forward jump: every break leaves with id still holding the
    // failing id. The only normal exit is the return at the block's end, so the code after the
    // block runs only on failure.
    missingId: {
      // The lookup order decides which id gets reported when several are missing. For example, if
      // both cb_cancelled and text_view_won are absent, the first five lookups succeed, the sixth
      // returns null, and only cb_cancelled appears in the message.
      id = R.id.btn_apply;
      // findChildViewById is generic, so the result is cast to AppCompatButton at this assignment.
      // A view with this id but an incompatible type throws ClassCastException rather than
      // yielding null.
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cb_all_messages;
      AppCompatCheckBox cbAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (cbAllMessages == null) {
        break missingId;
      }

      id = R.id.cb_archived;
      AppCompatCheckBox cbArchived = ViewBindings.findChildViewById(rootView, id);
      if (cbArchived == null) {
        break missingId;
      }

      id = R.id.cb_cancelled;
      AppCompatCheckBox cbCancelled = ViewBindings.findChildViewById(rootView, id);
      if (cbCancelled == null) {
        break missingId;
      }

      id = R.id.cb_declined;
      AppCompatCheckBox cbDeclined = ViewBindings.findChildViewById(rootView, id);
      if (cbDeclined == null) {
        break missingId;
      }

      id = R.id.cb_direct_messages;
      AppCompatCheckBox cbDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (cbDirectMessages == null) {
        break missingId;
      }

      id = R.id.cb_include_archived_messages;
      AppCompatCheckBox cbIncludeArchivedMessages = ViewBindings.findChildViewById(rootView, id);
      if (cbIncludeArchivedMessages == null) {
        break missingId;
      }

      id = R.id.cb_marked_as_won;
      AppCompatCheckBox cbMarkedAsWon = ViewBindings.findChildViewById(rootView, id);
      if (cbMarkedAsWon == null) {
        break missingId;
      }

      id = R.id.cb_quote_invites;
      AppCompatCheckBox cbQuoteInvites = ViewBindings.findChildViewById(rootView, id);
      if (cbQuoteInvites == null) {
        break missingId;
      }

      id = R.id.cb_refunded;
      AppCompatCheckBox cbRefunded = ViewBindings.findChildViewById(rootView, id);
      if (cbRefunded == null) {
        break missingId;
      }

      id = R.id.cb_unread;
      AppCompatCheckBox cbUnread = ViewBindings.findChildViewById(rootView, id);
      if (cbUnread == null) {
        break missingId;
      }

      id = R.id.cb_unsuccessful;
      AppCompatCheckBox cbUnsuccessful = ViewBindings.findChildViewById(rootView, id);
      if (cbUnsuccessful == null) {
        break missingId;
      }

      id = R.id.cb_won;
      AppCompatCheckBox cbWon = ViewBindings.findChildViewById(rootView, id);
      if (cbWon == null) {
        break missingId;
      }

      id = R.id.container_all_messages;
      ConstraintLayout containerAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerAllMessages == null) {
        break missingId;
      }

      id = R.id.container_archived;
      ConstraintLayout containerArchived = ViewBindings.findChildViewById(rootView, id);
      if (containerArchived == null) {
        break missingId;
      }

      id = R.id.container_cancelled;
      ConstraintLayout containerCancelled = ViewBindings.findChildViewById(rootView, id);
      if (containerCancelled == null) {
        break missingId;
      }

      id = R.id.container_declined;
      ConstraintLayout containerDeclined = ViewBindings.findChildViewById(rootView, id);
      if (containerDeclined == null) {
        break missingId;
      }

      id = R.id.container_direct_messages;
      ConstraintLayout containerDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerDirectMessages == null) {
        break missingId;
      }

      id = R.id.container_include_archived_messages;
      ConstraintLayout containerIncludeArchivedMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerIncludeArchivedMessages == null) {
        break missingId;
      }

      id = R.id.container_marked_as_won;
      ConstraintLayout containerMarkedAsWon = ViewBindings.findChildViewById(rootView, id);
      if (containerMarkedAsWon == null) {
        break missingId;
      }

      id = R.id.container_quote_invites;
      ConstraintLayout containerQuoteInvites = ViewBindings.findChildViewById(rootView, id);
      if (containerQuoteInvites == null) {
        break missingId;
      }

      id = R.id.container_refunded;
      ConstraintLayout containerRefunded = ViewBindings.findChildViewById(rootView, id);
      if (containerRefunded == null) {
        break missingId;
      }

      id = R.id.container_unread;
      ConstraintLayout containerUnread = ViewBindings.findChildViewById(rootView, id);
      if (containerUnread == null) {
        break missingId;
      }

      id = R.id.container_unsuccessful;
      ConstraintLayout containerUnsuccessful = ViewBindings.findChildViewById(rootView, id);
      if (containerUnsuccessful == null) {
        break missingId;
      }

      id = R.id.container_won;
      ConstraintLayout containerWon = ViewBindings.findChildViewById(rootView, id);
      if (containerWon == null) {
        break missingId;
      }

      // Divider lookups only need a View, so a view of any type carrying these ids is accepted.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.text_view_all_messages;
      TextView textViewAllMessages = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllMessages == null) {
        break missingId;
      }

      id = R.id.text_view_archived;
      TextView textViewArchived = ViewBindings.findChildViewById(rootView, id);
      if (textViewArchived == null) {
        break missingId;
      }

      id = R.id.text_view_cancelled;
      TextView textViewCancelled = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelled == null) {
        break missingId;
      }

      id = R.id.text_view_declined;
      TextView textViewDeclined = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclined == null) {
        break missingId;
      }

      id = R.id.text_view_direct_messages;
      TextView textViewDirectMessages = ViewBindings.findChildViewById(rootView, id);
      if (textViewDirectMessages == null) {
        break missingId;
      }

      id = R.id.text_view_marked_as_won;
      TextView textViewMarkedAsWon = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarkedAsWon == null) {
        break missingId;
      }

      id = R.id.text_view_quote_invites;
      TextView textViewQuoteInvites = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuoteInvites == null) {
        break missingId;
      }

      id = R.id.text_view_refunded;
      TextView textViewRefunded = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefunded == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_unread;
      TextView textViewUnread = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnread == null) {
        break missingId;
      }

      id = R.id.text_view_unsuccessful;
      TextView textViewUnsuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnsuccessful == null) {
        break missingId;
      }

      id = R.id.text_view_won;
      TextView textViewWon = ViewBindings.findChildViewById(rootView, id);
      if (textViewWon == null) {
        break missingId;
      }

      // Reached only after all 41 lookups succeed. The cast of rootView to ConstraintLayout
      // happens here, after the children were found, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new FragmentBottomSheetInboxFilterBinding((ConstraintLayout) rootView, btnApply,
          btnCancel, btnReset, cbAllMessages, cbArchived, cbCancelled, cbDeclined, cbDirectMessages,
          cbIncludeArchivedMessages, cbMarkedAsWon, cbQuoteInvites, cbRefunded, cbUnread,
          cbUnsuccessful, cbWon, containerAllMessages, containerArchived, containerCancelled,
          containerDeclined, containerDirectMessages, containerIncludeArchivedMessages,
          containerMarkedAsWon, containerQuoteInvites, containerRefunded, containerUnread,
          containerUnsuccessful, containerWon, divider1, divider2, textViewAllMessages,
          textViewArchived, textViewCancelled, textViewDeclined, textViewDirectMessages,
          textViewMarkedAsWon, textViewQuoteInvites, textViewRefunded, textViewTitle,
          textViewUnread, textViewUnsuccessful, textViewWon);
    }
    // Turns the numeric id held when the block was left into its full resource name, in
    // package:type/entry form, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract. Any caller of inflate or bind must expect this
    // exception whenever the layout lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
