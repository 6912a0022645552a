/*
 * Binds the search_service_kind_fragment layout, whose root is a ConstraintLayout, giving typed
 * access to the search text field, its cross button, the results list, a no-result message, a
 * suggested-areas container, a separator, a nested scroll view and inner layouts. inflate creates
 * the tree and passes it to bind. bind looks up eight children in order, takes one more field
 * straight from the root, and then the private constructor stores all ten references. If any
 * lookup returns null, binding stops with an exception naming that ID, so a partly filled binding
 * is never returned.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class SearchServiceKindFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton crossButton;

  /**
   * Not found by ID: bind assigns the root itself here, so this field and getRoot() hold the same
   * ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final LinearLayout linSuggestedAreas;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noResultText;

  /**
   * Only the RecyclerView itself is found here; setting its adapter and layout manager is left to
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final EditText serviceKindEditText;

  @NonNull
  public final View textViewSeperator;

  private SearchServiceKindFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton crossButton, @NonNull ConstraintLayout frameLayout2,
      @NonNull LinearLayout linSuggestedAreas, @NonNull ConstraintLayout linearLayout2,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noResultText,
      @NonNull RecyclerView searchResultRecyclerView, @NonNull EditText serviceKindEditText,
      @NonNull View textViewSeperator) {
    this.rootView = rootView;
    this.crossButton = crossButton;
    this.frameLayout2 = frameLayout2;
    this.linSuggestedAreas = linSuggestedAreas;
    this.linearLayout2 = linearLayout2;
    this.nestedScrollView = nestedScrollView;
    this.noResultText = noResultText;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.serviceKindEditText = serviceKindEditText;
    this.textViewSeperator = textViewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchServiceKindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchServiceKindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when requested, happens on the next
    // lines through addView.
    View root = inflater.inflate(R.layout.search_service_kind_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchServiceKindFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cross_button;
      ImageButton crossButton = ViewBindings.findChildViewById(rootView, id);
      if (crossButton == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by lookup. findChildViewById
      // searches only below the root, so a lookup would not match it, and this step can never send
      // control to the missing-ID path.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.linSuggestedAreas;
      LinearLayout linSuggestedAreas = ViewBindings.findChildViewById(rootView, id);
      if (linSuggestedAreas == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_result_text;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.search_result_recycler_view;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_kind_edit_text;
      EditText serviceKindEditText = ViewBindings.findChildViewById(rootView, id);
      if (serviceKindEditText == null) {
        break missingId;
      }

      id = R.id.text_view_seperator;
      View textViewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeperator == null) {
        break missingId;
      }

      // rootView is cast again here to the same type already checked at the frameLayout2 step, so
      // this cast cannot fail once control reaches it.
      return new SearchServiceKindFragmentBinding((ConstraintLayout) rootView, crossButton,
          frameLayout2, linSuggestedAreas, linearLayout2, nestedScrollView, noResultText,
          searchResultRecyclerView, serviceKindEditText, textViewSeperator);
    }
    // For example, if no_result_text is absent, id was last set to R.id.no_result_text and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
