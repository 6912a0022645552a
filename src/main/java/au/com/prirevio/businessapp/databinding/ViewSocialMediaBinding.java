/*
 * Wraps the inflated social media layout, whose ConstraintLayout root holds a title, an edit
 * button text view, a RecyclerView and a view with ID view6. inflate passes the new root to bind,
 * which resolves the four children in order and throws on the first absent one. Otherwise it
 * returns a binding whose fields are all non-null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editSocialMediaButton;

  /**
   * Only the view is exposed; callers still set its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView socialMediaRecyclerView;

  @NonNull
  public final TextView socialMediaTitle;

  @NonNull
  public final View view6;

  private ViewSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editSocialMediaButton, @NonNull RecyclerView socialMediaRecyclerView,
      @NonNull TextView socialMediaTitle, @NonNull View view6) {
    this.rootView = rootView;
    this.editSocialMediaButton = editSocialMediaButton;
    this.socialMediaRecyclerView = socialMediaRecyclerView;
    this.socialMediaTitle = socialMediaTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root itself; attaching is done separately so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.view_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialMediaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // Lookups run in field order. For example, if edit_social_media_button and
    // social_media_recycler_view are found but social_media_title is not, id still holds
    // social_media_title when the break jumps out.
    missingId: {
      id = R.id.edit_social_media_button;
      TextView editSocialMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (editSocialMediaButton == null) {
        break missingId;
      }

      id = R.id.social_media_recycler_view;
      RecyclerView socialMediaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaRecyclerView == null) {
        break missingId;
      }

      id = R.id.social_media_title;
      TextView socialMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ViewSocialMediaBinding((ConstraintLayout) rootView, editSocialMediaButton,
          socialMediaRecyclerView, socialMediaTitle, view6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
