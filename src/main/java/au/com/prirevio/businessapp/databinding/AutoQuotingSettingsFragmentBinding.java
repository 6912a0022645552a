/*
 * Inflates or wraps the auto_quoting_settings_fragment layout and exposes its RecyclerView, its
 * SwipeRefreshLayout and the root ConstraintLayout. Both inflate overloads end in bind, which
 * finds the two children by ID and throws a NullPointerException naming the first one missing;
 * otherwise it returns a holder with every field set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class AutoQuotingSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aqRecyclerView;

  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private AutoQuotingSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aqRecyclerView, @NonNull ConstraintLayout frameLayout7,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.aqRecyclerView = aqRecyclerView;
    this.frameLayout7 = frameLayout7;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoQuotingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoQuotingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root; attaching, when asked
    // for, happens in the next step.
    View root = inflater.inflate(R.layout.auto_quoting_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoQuotingSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is aq_recyclerView while the field is aqRecyclerView; renaming either side
      // changes only that side.
      id = R.id.aq_recyclerView;
      RecyclerView aqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (aqRecyclerView == null) {
        break missingId;
      }

      // frameLayout7 is the root itself, not a looked-up child; the cast runs before
      // swipeRefreshLayout is checked, so a root of another type throws ClassCastException even
      // when a later view is also missing.
      ConstraintLayout frameLayout7 = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new AutoQuotingSettingsFragmentBinding((ConstraintLayout) rootView, aqRecyclerView,
          frameLayout7, swipeRefreshLayout);
    }
    // id holds the ID of whichever lookup returned null, so the message names that view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
