/*
 * Maps the fragment_usp_details layout onto typed fields. inflate turns the layout into a view
 * tree, bind finds the six required children below the root in a fixed order, and the private
 * constructor stores them together with the root. The first child that cannot be found stops
 * binding with a NullPointerException carrying that child's resource name. Because the fields are
 * final and set once, a binding stays tied to the view tree it was built from.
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

public final class FragmentUspDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddNewUsp;

  @NonNull
  public final ConstraintLayout emptyStateUsp;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final RecyclerView uspRecycler;

  /**
   * Only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentUspDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddNewUsp, @NonNull ConstraintLayout emptyStateUsp,
      @NonNull TextView textView37, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull RecyclerView uspRecycler) {
    this.rootView = rootView;
    this.btnAddNewUsp = btnAddNewUsp;
    this.emptyStateUsp = emptyStateUsp;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.uspRecycler = uspRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUspDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is detached and its root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUspDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens in the next step, so
    // the returned root is the layout root in both modes.
    View root = inflater.inflate(R.layout.fragment_usp_details, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUspDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when more than one view is
      // missing.
      id = R.id.btn_add_new_usp;
      TextView btnAddNewUsp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewUsp == null) {
        break missingId;
      }

      id = R.id.empty_state_usp;
      ConstraintLayout emptyStateUsp = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateUsp == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.usp_recycler;
      RecyclerView uspRecycler = ViewBindings.findChildViewById(rootView, id);
      if (uspRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentUspDetailsBinding((ConstraintLayout) rootView, btnAddNewUsp,
          emptyStateUsp, textView37, textView39, textView40, uspRecycler);
    }
    // Resolves the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
