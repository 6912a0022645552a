/*
 * Gives typed access to the delete-account layout. inflate() builds it and bind() resolves five
 * required children by id, turning the included toolbar into its own ToolbarSettingsBinding.
 * bind() fails as a whole if any child is absent, so callers either get every field or an
 * exception.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

/**
 * Binds activity_delete_account: the settings toolbar, subtitle, checklist, unsubscribe note and
 * primary button.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deleteAccountRecyclerView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView subtitle;

  /**
   * This is a nested binding rather than a view; reach the toolbar widget itself through
   * toolbar.toolbar or toolbar.getRoot().
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  @NonNull
  public final TextView unsubscribeNotification;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView deleteAccountRecyclerView, @NonNull Button primaryButton, @NonNull TextView subtitle, @NonNull ToolbarSettingsBinding toolbar, @NonNull TextView unsubscribeNotification) {
    this.rootView = rootView;
    this.deleteAccountRecyclerView = deleteAccountRecyclerView;
    this.primaryButton = primaryButton;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
    this.unsubscribeNotification = unsubscribeNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root instead of the parent, while
    // the parent still supplies its layout params. Attaching is done by hand, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in a fixed order and the first absent one wins. With both subtitle and
    // toolbar missing, id is left at R.id.subtitle and only that name appears in the exception.
    missingId: {
      id = R.id.delete_account_recycler_view;
      RecyclerView deleteAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarSettingsBinding.bind casts the found view to Toolbar, so an include whose root is
      // another view type fails here with ClassCastException instead of the missing-id message.
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      id = R.id.unsubscribe_notification;
      TextView unsubscribeNotification = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeNotification == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, deleteAccountRecyclerView, primaryButton, subtitle, binding_toolbar, unsubscribeNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
