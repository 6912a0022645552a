/*
 * Binds the service-area search layout: a LinearLayout root acting as layoutSearch, with a
 * progress bar, a toolbar, a clearable search field and an autocomplete view beneath it. inflate
 * feeds bind, which resolves the four child ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;
import au.com.prirevio.businessapp.ui.views.ClearableEditText;
import au.com.prirevio.businessapp.ui.views.autocomplete.AutoCompleteView;

public final class ActivityServiceAreaSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as getRoot's result, set by casting the root in bind.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * txtSearch and vwAutocomplete are the app's own view classes. Each id must map to a view of
   * that class, or the generic lookup throws ClassCastException at the assignment.
   */
  @NonNull
  public final ClearableEditText txtSearch;

  @NonNull
  public final AutoCompleteView vwAutocomplete;

  private ActivityServiceAreaSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearch, @NonNull ProgressBar prgLoading, @NonNull Toolbar toolbar,
      @NonNull ClearableEditText txtSearch, @NonNull AutoCompleteView vwAutocomplete) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.prgLoading = prgLoading;
    this.toolbar = toolbar;
    this.txtSearch = txtSearch;
    this.vwAutocomplete = vwAutocomplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching waits for the next step and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_service_area_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAreaSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    missingId: {
      // The root is cast instead of searched, because the lookup helper checks only the root's
      // children. A root that is not a LinearLayout fails here before any id check.
      LinearLayout layoutSearch = (LinearLayout) rootView;

      id = R.id.prgLoading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The ids txt_search and vw_autocomplete use underscores while the fields are camel case, so
      // rename an id and its field together.
      id = R.id.txt_search;
      ClearableEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.vw_autocomplete;
      AutoCompleteView vwAutocomplete = ViewBindings.findChildViewById(rootView, id);
      if (vwAutocomplete == null) {
        break missingId;
      }

      return new ActivityServiceAreaSearchBinding((LinearLayout) rootView, layoutSearch, prgLoading,
          toolbar, txtSearch, vwAutocomplete);
    }
    // Example: with a layout lacking vw_autocomplete, the three earlier lookups succeed and the
    // message names vw_autocomplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
