/*
 * Binds the view_detail_type layout, a ConstraintLayout root holding a button and two text views,
 * to typed fields. inflate hands the inflated root to bind. bind finds each child by id and throws
 * a NullPointerException naming the first one absent, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewDetailTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button detailTypeButton;

  @NonNull
  public final TextView detailTypeDescription;

  @NonNull
  public final TextView detailTypeTitle;

  /**
   * Private, so instances come only from bind, after all three lookups succeed.
   */
  private ViewDetailTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button detailTypeButton, @NonNull TextView detailTypeDescription,
      @NonNull TextView detailTypeTitle) {
    this.rootView = rootView;
    this.detailTypeButton = detailTypeButton;
    this.detailTypeDescription = detailTypeDescription;
    this.detailTypeTitle = detailTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because inflate with attachToRoot true returns parent
    // and bind needs this root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run button, description, title; with the last two absent, id stops at
    // detailTypeDescription and only that name is reported.
    missingId: {
      id = R.id.detailTypeButton;
      Button detailTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (detailTypeButton == null) {
        break missingId;
      }

      id = R.id.detailTypeDescription;
      TextView detailTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailTypeDescription == null) {
        break missingId;
      }

      id = R.id.detailTypeTitle;
      TextView detailTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTypeTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ViewDetailTypeBinding((ConstraintLayout) rootView, detailTypeButton,
          detailTypeDescription, detailTypeTitle);
    }
    // For example, an absent title gives a message ending in <package>:id/detailTypeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
