/*
 * Binds the bottom_sheet_list_selector layout, a constraint-layout root holding a RecyclerView,
 * title and cancel text views and two plain views, and exposes them as typed final fields. inflate
 * builds the tree from the layout and passes it to bind. bind looks up the five children in order
 * and either constructs the binding or throws, naming the first id it could not find.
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

public final class BottomSheetListSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView selectorCancel;

  @NonNull
  public final TextView selectorTitle;

  /**
   * view15 and view16 are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  private BottomSheetListSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecycler, @NonNull TextView selectorCancel,
      @NonNull TextView selectorTitle, @NonNull View view15, @NonNull View view16) {
    this.rootView = rootView;
    this.listRecycler = listRecycler;
    this.selectorCancel = selectorCancel;
    this.selectorTitle = selectorTitle;
    this.view15 = view15;
    this.view16 = view16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root, which
    // bind requires. The optional parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_list_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the views below the root. A null result leaves the block with id set to that
    // view's id.
    missingId: {
      id = R.id.listRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.selectorCancel;
      TextView selectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectorCancel == null) {
        break missingId;
      }

      id = R.id.selectorTitle;
      TextView selectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectorTitle == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the new binding is null. The
      // root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BottomSheetListSelectorBinding((ConstraintLayout) rootView, listRecycler,
          selectorCancel, selectorTitle, view15, view16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need to null-check the result of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
