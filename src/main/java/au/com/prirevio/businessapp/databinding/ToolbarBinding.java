/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar, and exposes its progress bar,
 * profile and credits views, leads count label, filter labels and action buttons through public
 * final fields. inflate creates the tree and calls bind. bind looks up each required descendant by
 * id in a fixed order and builds the binding only when all are present; the first missing one ends
 * the lookups and is reported by resource name. The toolbar field and getRoot both refer to the
 * root view itself.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ToolbarBinding implements ViewBinding {
  /**
   * The root is typed as Toolbar rather than a ConstraintLayout, so getRoot returns a Toolbar and
   * bind casts the root to that class.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ProgressBar prgToolbarLoading;

  @NonNull
  public final LinearLayout profileBtnSettings;

  @NonNull
  public final LinearLayout profileLinCredits;

  @NonNull
  public final TextView profileTextViewCredits;

  @NonNull
  public final TextView textViewLeadsCount;

  @NonNull
  public final ImageButton toolBarDeleteButton;

  /**
   * This is the same object as rootView. It has no lookup of its own, so it can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The filter controls are declared as TextView. If the layout used another view class for one of
   * these ids, the typed assignment in bind would throw ClassCastException rather than report a
   * missing view.
   */
  @NonNull
  public final TextView toolbarChatFilterButton;

  @NonNull
  public final ImageView toolbarDnd;

  @NonNull
  public final TextView toolbarLeadsFilterButton;

  @NonNull
  public final ImageView toolbarNotificationsSettingsButton;

  @NonNull
  public final TextView toolbarReviewsFilter;

  @NonNull
  public final Button toolbarRightButton;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ProgressBar prgToolbarLoading,
      @NonNull LinearLayout profileBtnSettings, @NonNull LinearLayout profileLinCredits,
      @NonNull TextView profileTextViewCredits, @NonNull TextView textViewLeadsCount,
      @NonNull ImageButton toolBarDeleteButton, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarChatFilterButton, @NonNull ImageView toolbarDnd,
      @NonNull TextView toolbarLeadsFilterButton,
      @NonNull ImageView toolbarNotificationsSettingsButton, @NonNull TextView toolbarReviewsFilter,
      @NonNull Button toolbarRightButton) {
    this.rootView = rootView;
    this.prgToolbarLoading = prgToolbarLoading;
    this.profileBtnSettings = profileBtnSettings;
    this.profileLinCredits = profileLinCredits;
    this.profileTextViewCredits = profileTextViewCredits;
    this.textViewLeadsCount = textViewLeadsCount;
    this.toolBarDeleteButton = toolBarDeleteButton;
    this.toolbar = toolbar;
    this.toolbarChatFilterButton = toolbarChatFilterButton;
    this.toolbarDnd = toolbarDnd;
    this.toolbarLeadsFilterButton = toolbarLeadsFilterButton;
    this.toolbarNotificationsSettingsButton = toolbarNotificationsSettingsButton;
    this.toolbarReviewsFilter = toolbarReviewsFilter;
    this.toolbarRightButton = toolbarRightButton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the Toolbar's layout_ attributes are not resolved, and the caller must add
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent forced to false; addView below performs the attach. A true flag
    // with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.prg_toolbar_loading;
      ProgressBar prgToolbarLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgToolbarLoading == null) {
        break missingId;
      }

      id = R.id.profile_btn_settings;
      LinearLayout profileBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnSettings == null) {
        break missingId;
      }

      id = R.id.profile_lin_credits;
      LinearLayout profileLinCredits = ViewBindings.findChildViewById(rootView, id);
      if (profileLinCredits == null) {
        break missingId;
      }

      id = R.id.profile_text_view_credits;
      TextView profileTextViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (profileTextViewCredits == null) {
        break missingId;
      }

      id = R.id.text_view_leads_count;
      TextView textViewLeadsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLeadsCount == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others. R.id fields follow the layout ids, so renaming it
      // in the layout means renaming it here too.
      id = R.id.toolBarDeleteButton;
      ImageButton toolBarDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (toolBarDeleteButton == null) {
        break missingId;
      }

      // The toolbar is the root itself rather than a descendant, so it is taken by casting
      // rootView. findChildViewById searches only beneath the root and would not find it.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_chat_filter_button;
      TextView toolbarChatFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatFilterButton == null) {
        break missingId;
      }

      id = R.id.toolbar_dnd;
      ImageView toolbarDnd = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDnd == null) {
        break missingId;
      }

      id = R.id.toolbar_leads_filter_button;
      TextView toolbarLeadsFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeadsFilterButton == null) {
        break missingId;
      }

      id = R.id.toolbar_notifications_settings_button;
      ImageView toolbarNotificationsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotificationsSettingsButton == null) {
        break missingId;
      }

      id = R.id.toolbar_reviews_filter;
      TextView toolbarReviewsFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReviewsFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_right_button;
      Button toolbarRightButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightButton == null) {
        break missingId;
      }

      // rootView is cast to Toolbar a second time. Both casts give the same reference, which is
      // passed once as the root and once as toolbar.
      return new ToolbarBinding((Toolbar) rootView, prgToolbarLoading, profileBtnSettings,
          profileLinCredits, profileTextViewCredits, textViewLeadsCount, toolBarDeleteButton,
          toolbar, toolbarChatFilterButton, toolbarDnd, toolbarLeadsFilterButton,
          toolbarNotificationsSettingsButton, toolbarReviewsFilter, toolbarRightButton);
    }
    // Reached only after a break, with id still set to the lookup that failed; for example, a
    // missing toolbar_dnd yields a name ending in id/toolbar_dnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
