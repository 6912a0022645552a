/*
 * Binds the view_credentials layout, a ConstraintLayout root holding an AwardsAndBadgesView and a
 * CredentialsDetailsView, both of which are app classes. inflate hands the inflated root to bind,
 * which finds each child by id and throws a NullPointerException naming the first one absent. A
 * returned binding therefore holds two non-null custom views.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.profile.businesshub.AwardsAndBadgesView;
import au.com.prirevio.businessapp.ui.profile.businesshub.CredentialsDetailsView;

public final class ViewCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AwardsAndBadgesView awardsAndBadgesView;

  @NonNull
  public final CredentialsDetailsView credentialsDetailView;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ViewCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AwardsAndBadgesView awardsAndBadgesView,
      @NonNull CredentialsDetailsView credentialsDetailView) {
    this.rootView = rootView;
    this.awardsAndBadgesView = awardsAndBadgesView;
    this.credentialsDetailView = credentialsDetailView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here because attaching through inflate would return parent instead of this
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCredentialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // awardsAndBadgesView is checked first, so if both children are absent the error names it.
    // Each result is assigned to its declared class, so a different view class under one of these
    // ids fails with a ClassCastException.
    missingId: {
      id = R.id.awardsAndBadgesView;
      AwardsAndBadgesView awardsAndBadgesView = ViewBindings.findChildViewById(rootView, id);
      if (awardsAndBadgesView == null) {
        break missingId;
      }

      id = R.id.credentialsDetailView;
      CredentialsDetailsView credentialsDetailView = ViewBindings.findChildViewById(rootView, id);
      if (credentialsDetailView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout at the top of the layout.
      return new ViewCredentialsBinding((ConstraintLayout) rootView, awardsAndBadgesView,
          credentialsDetailView);
    }
    // For example, an absent credentialsDetailView yields a message ending in
    // <package>:id/credentialsDetailView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
