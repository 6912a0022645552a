/*
 * Binds the photo_navigator_pager_item layout, a ConstraintLayout with an ImageView photo and a
 * ProgressBar. inflate builds the view tree and passes it to bind, which finds both children by id
 * and returns them with the root. It throws, naming the id, when either child is missing.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class PhotoNavigatorPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progressBar;

  private PhotoNavigatorPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView photo, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photo = photo;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoNavigatorPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout parameters from XML have no container to be resolved
    // against, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoNavigatorPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the branch below attaches by hand, which
    // fails with a null parent.
    View v = inflater.inflate(R.layout.photo_navigator_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  @NonNull
  public static PhotoNavigatorPagerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break id always names the view that was
      // not found.
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both children were found.
      return new PhotoNavigatorPagerItemBinding((ConstraintLayout) rootView, photo, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
