/*
 * Binds the new-message tab layout: its app bar, search bar parts, swipe-to-refresh list, loading
 * indicators and empty or no-result panels, eighteen child views in all plus the RelativeLayout
 * root. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up each view by id in a fixed order
 * and only then calls the private constructor. The resulting object exposes each view as a public
 * final field, and getRoot returns the root.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentNewMessageTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnBrowseLeads;

  @NonNull
  public final ScrollView emptyView;

  @NonNull
  public final LinearLayout filterNoResults;

  /**
   * Typed only as View, so the lookup accepts any widget carrying this id, and callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View greySearchOverlay;

  @NonNull
  public final ImageView imgMagnifyGlass;

  /**
   * A Lottie animation view; like every field here it is non-null once construction succeeds,
   * because bind refuses to build the object when any lookup returns null.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final SwipeRefreshLayout msgsSwipeRefreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final ImageView searchBarClear;

  @NonNull
  public final ImageView searchBarClose;

  @NonNull
  public final EditText searchBarInput;

  @NonNull
  public final TextView searchBarText;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final LinearLayout searchNoResults;

  @NonNull
  public final TextView txtMessages;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found before the
   * object exists.
   */
  private FragmentNewMessageTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnBrowseLeads,
      @NonNull ScrollView emptyView, @NonNull LinearLayout filterNoResults,
      @NonNull View greySearchOverlay, @NonNull ImageView imgMagnifyGlass,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull SwipeRefreshLayout msgsSwipeRefreshLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout searchBar,
      @NonNull ImageView searchBarClear, @NonNull ImageView searchBarClose,
      @NonNull EditText searchBarInput, @NonNull TextView searchBarText,
      @NonNull LinearLayout searchButton, @NonNull LinearLayout searchNoResults,
      @NonNull TextView txtMessages) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBrowseLeads = btnBrowseLeads;
    this.emptyView = emptyView;
    this.filterNoResults = filterNoResults;
    this.greySearchOverlay = greySearchOverlay;
    this.imgMagnifyGlass = imgMagnifyGlass;
    this.loadingAnimation = loadingAnimation;
    this.msgsSwipeRefreshLayout = msgsSwipeRefreshLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchBarClear = searchBarClear;
    this.searchBarClose = searchBarClose;
    this.searchBarInput = searchBarInput;
    this.searchBarText = searchBarText;
    this.searchButton = searchButton;
    this.searchNoResults = searchNoResults;
    this.txtMessages = txtMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout parameters, and attaching happens separately below;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_message_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMessageTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id always
    // holds the identifier of the most recent lookup.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views inside rootView for the id and returns null when none
      // matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_browse_leads;
      Button btnBrowseLeads = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseLeads == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_no_results;
      LinearLayout filterNoResults = ViewBindings.findChildViewById(rootView, id);
      if (filterNoResults == null) {
        break missingId;
      }

      id = R.id.grey_search_overlay;
      View greySearchOverlay = ViewBindings.findChildViewById(rootView, id);
      if (greySearchOverlay == null) {
        break missingId;
      }

      id = R.id.img_magnify_glass;
      ImageView imgMagnifyGlass = ViewBindings.findChildViewById(rootView, id);
      if (imgMagnifyGlass == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.msgs_swipe_refresh_layout;
      SwipeRefreshLayout msgsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_clear;
      ImageView searchBarClear = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClear == null) {
        break missingId;
      }

      id = R.id.search_bar_close;
      ImageView searchBarClose = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClose == null) {
        break missingId;
      }

      id = R.id.search_bar_input;
      EditText searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
        break missingId;
      }

      id = R.id.search_bar_text;
      TextView searchBarText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarText == null) {
        break missingId;
      }

      id = R.id.search_button;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_no_results;
      LinearLayout searchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResults == null) {
        break missingId;
      }

      id = R.id.txt_messages;
      TextView txtMessages = ViewBindings.findChildViewById(rootView, id);
      if (txtMessages == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the RelativeLayout cast comes last, so a
      // wrong root type surfaces as a ClassCastException rather than a missing-view error.
      return new FragmentNewMessageTabBinding((RelativeLayout) rootView, appBarLayout, btnBrowseLeads,
          emptyView, filterNoResults, greySearchOverlay, imgMagnifyGlass, loadingAnimation,
          msgsSwipeRefreshLayout, progressBar, recyclerView, searchBar, searchBarClear,
          searchBarClose, searchBarInput, searchBarText, searchButton, searchNoResults, txtMessages);
    }
    // If, say, search_bar_input is absent, the thirteen earlier lookups pass, id still holds
    // R.id.search_bar_input, and getResourceName turns it into a full name of the form
    // package:id/search_bar_input for the message; the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws a NullPointerException and never returns null, so callers cannot check
    // the result for null instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
