/*
 * Holds typed references to the service-search layout's views under a ConstraintLayout root. These
 * include an EditText, a RecyclerView, a SkeletonLayout, two ConstraintLayout containers, and
 * several image and text views. Both inflate overloads inflate that layout and pass its root to
 * bind. bind resolves thirteen children by id in a fixed order and builds the holder through the
 * private constructor, or throws naming the first id it cannot find.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class FragmentServiceSearchBinding implements ViewBinding {
/**
 * Returned by getRoot; no public field holds the root.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView cancelSearch;

@NonNull
public final ImageView clearSearchBtn;

/**
 * Typed as the library's SkeletonLayout, so its own methods are callable without a cast.
 */
@NonNull
public final SkeletonLayout emptySearchSkeleton;

/**
 * Like searchBarLayout, a ConstraintLayout inside the root, separate from the root itself.
 */
@NonNull
public final ConstraintLayout emptyStateSearch;

/**
 * imageView14, imageView16, textView30, textView33 and view12 are bound like the rest. Removing
 * any of them from the layout makes bind throw, even if no code reads the field.
 */
@NonNull
public final ImageView imageView14;

@NonNull
public final ImageView imageView16;

@NonNull
public final ConstraintLayout searchBarLayout;

@NonNull
public final EditText serviceSearchEt;

@NonNull
public final RecyclerView serviceSearchRecycler;

@NonNull
public final TextView suggestedServiceTitleTv;

@NonNull
public final TextView textView30;

@NonNull
public final TextView textView33;

@NonNull
public final View view12;

/**
 * Private, so holders come only from bind, after all thirteen lookups have returned a view.
 */
private FragmentServiceSearchBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView cancelSearch, @NonNull ImageView clearSearchBtn,
    @NonNull SkeletonLayout emptySearchSkeleton, @NonNull ConstraintLayout emptyStateSearch,
    @NonNull ImageView imageView14, @NonNull ImageView imageView16,
    @NonNull ConstraintLayout searchBarLayout, @NonNull EditText serviceSearchEt,
    @NonNull RecyclerView serviceSearchRecycler, @NonNull TextView suggestedServiceTitleTv,
    @NonNull TextView textView30, @NonNull TextView textView33, @NonNull View view12) {
  this.rootView = rootView;
  this.cancelSearch = cancelSearch;
  this.clearSearchBtn = clearSearchBtn;
  this.emptySearchSkeleton = emptySearchSkeleton;
  this.emptyStateSearch = emptyStateSearch;
  this.imageView14 = imageView14;
  this.imageView16 = imageView16;
  this.searchBarLayout = searchBarLayout;
  this.serviceSearchEt = serviceSearchEt;
  this.serviceSearchRecycler = serviceSearchRecycler;
  this.suggestedServiceTitleTv = suggestedServiceTitleTv;
  this.textView30 = textView30;
  this.textView33 = textView33;
  this.view12 = view12;
}

/**
 * Narrows the return type to ConstraintLayout for callers.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Inflates with no parent, so the root's layout_* attributes get no LayoutParams until it is added
 * somewhere.
 */
@NonNull
public static FragmentServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is used only to build LayoutParams here; attaching is decided separately below.
  View root = inflater.inflate(R.layout.fragment_service_search, parent, false);
  // A true attachToParent needs a non-null parent, because addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * rootView must be a ConstraintLayout inflated from fragment_service_search.
 */
@NonNull
public static FragmentServiceSearchBinding bind(@NonNull View rootView) {
  // A missing child breaks out with its id, which is reported in the exception below.
  int id;
  // cancel_search is checked first and view12 last. If both are missing, the message names
  // cancel_search.
  missingId: {
    id = R.id.cancel_search;
    TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
    if (cancelSearch == null) {
      break missingId;
    }

    id = R.id.clearSearchBtn;
    ImageView clearSearchBtn = ViewBindings.findChildViewById(rootView, id);
    if (clearSearchBtn == null) {
      break missingId;
    }

    id = R.id.empty_search_skeleton;
    // The view type comes from the assignment, so a view of another class under
    // empty_search_skeleton fails with ClassCastException rather than null.
    SkeletonLayout emptySearchSkeleton = ViewBindings.findChildViewById(rootView, id);
    if (emptySearchSkeleton == null) {
      break missingId;
    }

    id = R.id.empty_state_search;
    ConstraintLayout emptyStateSearch = ViewBindings.findChildViewById(rootView, id);
    if (emptyStateSearch == null) {
      break missingId;
    }

    id = R.id.imageView14;
    ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
    if (imageView14 == null) {
      break missingId;
    }

    id = R.id.imageView16;
    ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
    if (imageView16 == null) {
      break missingId;
    }

    id = R.id.search_bar_layout;
    ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
    if (searchBarLayout == null) {
      break missingId;
    }

    id = R.id.service_search_et;
    EditText serviceSearchEt = ViewBindings.findChildViewById(rootView, id);
    if (serviceSearchEt == null) {
      break missingId;
    }

    id = R.id.service_search_recycler;
    RecyclerView serviceSearchRecycler = ViewBindings.findChildViewById(rootView, id);
    if (serviceSearchRecycler == null) {
      break missingId;
    }

    id = R.id.suggested_service_title_tv;
    TextView suggestedServiceTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (suggestedServiceTitleTv == null) {
      break missingId;
    }

    id = R.id.textView30;
    TextView textView30 = ViewBindings.findChildViewById(rootView, id);
    if (textView30 == null) {
      break missingId;
    }

    id = R.id.textView33;
    TextView textView33 = ViewBindings.findChildViewById(rootView, id);
    if (textView33 == null) {
      break missingId;
    }

    id = R.id.view12;
    View view12 = ViewBindings.findChildViewById(rootView, id);
    if (view12 == null) {
      break missingId;
    }

    // The root cast runs only after every child lookup succeeds, so a root of the wrong type is
    // detected last.
    return new FragmentServiceSearchBinding((ConstraintLayout) rootView, cancelSearch,
        clearSearchBtn, emptySearchSkeleton, emptyStateSearch, imageView14, imageView16,
        searchBarLayout, serviceSearchEt, serviceSearchRecycler, suggestedServiceTitleTv,
        textView30, textView33, view12);
  }
  // Only reached after a break; getResourceName gives the id's package:type/entry name for the
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
