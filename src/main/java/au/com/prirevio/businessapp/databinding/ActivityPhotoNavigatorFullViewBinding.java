/*
 * Binds the full-view photo navigator layout: one required FrameLayout child plus the root itself,
 * exposed again under a second name. bind looks up only the container id; the screen reference
 * needs no lookup because it is the root view.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ActivityPhotoNavigatorFullViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the same object as rootView, so screen and getRoot() always return one and the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout screen;

  private ActivityPhotoNavigatorFullViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout screen) {
    this.rootView = rootView;
    this.container = container;
    this.screen = screen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoNavigatorFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoNavigatorFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; adding to parent is done below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_navigator_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoNavigatorFullViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This is the root cast a second time, not a search. Once container is found, screen cannot
      // be missing.
      ConstraintLayout screen = (ConstraintLayout) rootView;

      return new ActivityPhotoNavigatorFullViewBinding((ConstraintLayout) rootView, container,
          screen);
    }
    // Only R.id.container can reach this line, since it is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
