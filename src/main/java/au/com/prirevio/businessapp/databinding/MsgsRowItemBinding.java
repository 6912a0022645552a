/*
 * Binds one row layout, rooted at a SwipeLayout, to sixteen typed child views: seven TextViews,
 * four ImageViews, three LinearLayouts and two plain Views. inflate builds the tree and passes it
 * to bind, which fetches each child by id in a fixed order and stops at the first miss with a
 * NullPointerException naming that id. The SwipeLayout root is exposed twice, through getRoot and
 * through the public swipeLayout field, and both hold the same object. The constructor is private,
 * so bind is the only way to create an instance.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.daimajia.swipe.SwipeLayout;

public final class MsgsRowItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same SwipeLayout is also stored in swipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout conversationSurface;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView dateText;

  /**
   * This field and divider are typed as plain View, so bind accepts any view class with these ids,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View dbmUnactionDot;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final ImageView imgMsgStatus;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgRightChevron;

  @NonNull
  public final LinearLayout layoutArchive;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgsCountText;

  @NonNull
  public final TextView suburbAndServiceText;

  /**
   * Not a child view: bind casts the root into this field, so it always equals getRoot().
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tagTextArchived;

  @NonNull
  public final LinearLayout tagsContainer;

  private MsgsRowItemBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout conversationSurface, @NonNull TextView customerNameText,
      @NonNull TextView dateText, @NonNull View dbmUnactionDot, @NonNull View divider,
      @NonNull ImageView imgImage, @NonNull ImageView imgMsgStatus, @NonNull ImageView imgNote,
      @NonNull ImageView imgRightChevron, @NonNull LinearLayout layoutArchive,
      @NonNull TextView msgText, @NonNull TextView msgsCountText,
      @NonNull TextView suburbAndServiceText, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tagText, @NonNull TextView tagTextArchived,
      @NonNull LinearLayout tagsContainer) {
    this.rootView = rootView;
    this.conversationSurface = conversationSurface;
    this.customerNameText = customerNameText;
    this.dateText = dateText;
    this.dbmUnactionDot = dbmUnactionDot;
    this.divider = divider;
    this.imgImage = imgImage;
    this.imgMsgStatus = imgMsgStatus;
    this.imgNote = imgNote;
    this.imgRightChevron = imgRightChevron;
    this.layoutArchive = layoutArchive;
    this.msgText = msgText;
    this.msgsCountText = msgsCountText;
    this.suburbAndServiceText = suburbAndServiceText;
    this.swipeLayout = swipeLayout;
    this.tagText = tagText;
    this.tagTextArchived = tagTextArchived;
    this.tagsContainer = tagsContainer;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The view is added by hand below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.msgs_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgsRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving by break skips the constructor; id then holds the lookup that came back null.
    missingId: {
      // The order decides which id is reported. If both img_note and tagText were missing,
      // img_note is checked first, so it is the one named.
      id = R.id.conversation_surface;
      LinearLayout conversationSurface = ViewBindings.findChildViewById(rootView, id);
      if (conversationSurface == null) {
        break missingId;
      }

      id = R.id.customerNameText;
      TextView customerNameText = ViewBindings.findChildViewById(rootView, id);
      if (customerNameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dbm_unaction_dot;
      View dbmUnactionDot = ViewBindings.findChildViewById(rootView, id);
      if (dbmUnactionDot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_image;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_msg_status;
      ImageView imgMsgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgStatus == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_right_chevron;
      ImageView imgRightChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgRightChevron == null) {
        break missingId;
      }

      id = R.id.layout_archive;
      LinearLayout layoutArchive = ViewBindings.findChildViewById(rootView, id);
      if (layoutArchive == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msgsCountText;
      TextView msgsCountText = ViewBindings.findChildViewById(rootView, id);
      if (msgsCountText == null) {
        break missingId;
      }

      id = R.id.suburbAndServiceText;
      TextView suburbAndServiceText = ViewBindings.findChildViewById(rootView, id);
      if (suburbAndServiceText == null) {
        break missingId;
      }

      // This cast runs after the first thirteen lookups and uses no id. If those thirteen views
      // are present but the root is not a SwipeLayout, it throws a ClassCastException before
      // tagText, tagTextArchived and tags_container are checked.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tagTextArchived;
      TextView tagTextArchived = ViewBindings.findChildViewById(rootView, id);
      if (tagTextArchived == null) {
        break missingId;
      }

      id = R.id.tags_container;
      LinearLayout tagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      // The root is cast again here, so this argument and swipeLayout are one object.
      return new MsgsRowItemBinding((SwipeLayout) rootView, conversationSurface, customerNameText,
          dateText, dbmUnactionDot, divider, imgImage, imgMsgStatus, imgNote, imgRightChevron,
          layoutArchive, msgText, msgsCountText, suburbAndServiceText, swipeLayout, tagText,
          tagTextArchived, tagsContainer);
    }
    // Converts the failing id to its full resource name, for example package:id/tagText, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
