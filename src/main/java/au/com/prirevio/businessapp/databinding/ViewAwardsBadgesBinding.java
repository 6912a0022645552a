/*
 * Binds the view_awards_badges layout. inflate creates the view tree and passes its root to bind,
 * which finds the awards list and its title by id and wraps them with the ConstraintLayout root. A
 * returned binding always holds both views. If either view is absent, bind throws a
 * NullPointerException that names the missing id.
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

public final class ViewAwardsBadgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView awardsRecyclerView;

  @NonNull
  public final TextView awardsTitle;

  private ViewAwardsBadgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView awardsRecyclerView, @NonNull TextView awardsTitle) {
    this.rootView = rootView;
    this.awardsRecyclerView = awardsRecyclerView;
    this.awardsTitle = awardsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAwardsBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAwardsBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but left detached, so the attachToParent
    // flag alone decides whether it is added.
    View root = inflater.inflate(R.layout.view_awards_badges, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAwardsBadgesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, the list first and then the title, so when both are missing only
    // awards_recycler_view is reported.
    missingId: {
      id = R.id.awards_recycler_view;
      RecyclerView awardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.awards_title;
      TextView awardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (awardsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewAwardsBadgesBinding((ConstraintLayout) rootView, awardsRecyclerView,
          awardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
