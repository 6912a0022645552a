/*
 * Binds row_chat_job_details_item, a ConstraintLayout row holding a main text view and a top
 * Space. inflate creates the tree, and bind checks main_textview and then top_space. bind returns
 * a binding only when both exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class RowChatJobDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTextview;

  /**
   * Typed as android.widget.Space, so the layout must use that class for top_space, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space topSpace;

  private RowChatJobDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTextview, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.mainTextview = mainTextview;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatJobDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatJobDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: the parent only supplies layout params, and it must be non-null when
    // attachToParent is true, since addView below attaches the root.
    View root = inflater.inflate(R.layout.row_chat_job_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatJobDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_textview;
      TextView mainTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTextview == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new RowChatJobDetailsItemBinding((ConstraintLayout) rootView, mainTextview, topSpace);
    }
    // Example: with main_textview present and top_space absent, id holds R.id.top_space, and the
    // message ends with a name of the form package:id/top_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
