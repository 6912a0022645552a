/*
 * Gives typed access to the views of the item_prirevio_now_notifications layout. inflate creates
 * the layout and passes its root to bind. bind resolves each child in turn and either returns a
 * binding holding them with the ConstraintLayout root or throws on the first missing ID. The
 * btn_no and btn_yes views are typed as TextViews rather than Buttons, and question_container is
 * exposed as its own ConstraintLayout field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Binds item_prirevio_now_notifications; all ten children, including the nested question
 * container, are required IDs.
 */
public final class ItemPrirevioNowNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnNo and btnYes are typed as TextView, so the layout can use a TextView or any subclass of it
   * for these IDs.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView credits;

  @NonNull
  public final TextView directLeadLocation;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView phoneNumber;

  /**
   * questionContainer is a ConstraintLayout separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout questionContainer;

  @NonNull
  public final TextView questionTitle;

  private ItemPrirevioNowNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull ImageView callIcon,
      @NonNull TextView createdAt, @NonNull TextView credits,
      @NonNull TextView directLeadLocation, @NonNull View divider, @NonNull TextView phoneNumber,
      @NonNull ConstraintLayout questionContainer, @NonNull TextView questionTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.callIcon = callIcon;
    this.createdAt = createdAt;
    this.credits = credits;
    this.directLeadLocation = directLeadLocation;
    this.divider = divider;
    this.phoneNumber = phoneNumber;
    this.questionContainer = questionContainer;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrirevioNowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrirevioNowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root, which bind then
    // searches for its children.
    View root = inflater.inflate(R.layout.item_prirevio_now_notifications, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrirevioNowNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order btn_no through question_title, and id is updated before each one so
    // a break carries the ID that failed; if btn_no and btn_yes are found but call_icon is not,
    // the message names call_icon.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.call_icon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.direct_lead_location;
      TextView directLeadLocation = ViewBindings.findChildViewById(rootView, id);
      if (directLeadLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The lookup result is assigned to a ConstraintLayout, so a different view class under
      // question_container fails here with a ClassCastException rather than the missing ID
      // message.
      id = R.id.question_container;
      ConstraintLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast to ConstraintLayout to match the return type of
      // getRoot.
      return new ItemPrirevioNowNotificationsBinding((ConstraintLayout) rootView, btnNo, btnYes,
          callIcon, createdAt, credits, directLeadLocation, divider, phoneNumber, questionContainer,
          questionTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
