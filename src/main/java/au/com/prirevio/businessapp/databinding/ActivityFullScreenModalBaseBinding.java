/*
 * Binds the full-screen modal base layout, a ConstraintLayout root with a confirm button, title
 * and body text, and a close icon. The inflate overloads inflate the layout and pass the root to
 * bind. bind treats the root itself as acceptDqLayout and looks up the other four views by ID. The
 * first one not found raises a NullPointerException that names its resource.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityFullScreenModalBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, not a separate child. bind assigns it by casting rootView, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout acceptDqLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView toolbarCloseButton;

  private ActivityFullScreenModalBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptDqLayout, @NonNull Button btnConfirm,
      @NonNull TextView textBody, @NonNull TextView textTitle,
      @NonNull ImageView toolbarCloseButton) {
    this.rootView = rootView;
    this.acceptDqLayout = acceptDqLayout;
    this.btnConfirm = btnConfirm;
    this.textBody = textBody;
    this.textTitle = textTitle;
    this.toolbarCloseButton = toolbarCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenModalBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenModalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and attachment happens by hand below. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_full_screen_modal_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenModalBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      // No ID lookup here: the root itself fills this field. This step cannot reach the
      // missing-view path, though a root of the wrong type throws ClassCastException at this cast.
      ConstraintLayout acceptDqLayout = (ConstraintLayout) rootView;

      // id is set before each search, so a null result exits the block with id naming that view.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      ImageView toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. rootView is passed twice, as the
      // private root and as acceptDqLayout.
      return new ActivityFullScreenModalBaseBinding((ConstraintLayout) rootView, acceptDqLayout,
          btnConfirm, textBody, textTitle, toolbarCloseButton);
    }
    // Looks up the resource name of the first missing view for the message, for example one ending
    // in id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
