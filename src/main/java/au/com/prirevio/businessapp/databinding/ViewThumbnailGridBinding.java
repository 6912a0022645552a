/*
 * Wraps the inflated thumbnail grid layout, a LinearLayout with a RecyclerView and two text views,
 * as typed fields. inflate passes the new root to bind, which resolves the three children in
 * order. bind throws, naming the first absent child, or returns a binding whose fields are all
 * non-null.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewThumbnailGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a plain RecyclerView; callers supply its layout manager and adapter.
   */
  @NonNull
  public final RecyclerView rcvThumbnailGrid;

  @NonNull
  public final TextView txtNoPhotos;

  @NonNull
  public final TextView txtShowAllPhotos;

  private ViewThumbnailGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvThumbnailGrid, @NonNull TextView txtNoPhotos,
      @NonNull TextView txtShowAllPhotos) {
    this.rootView = rootView;
    this.rcvThumbnailGrid = rcvThumbnailGrid;
    this.txtNoPhotos = txtNoPhotos;
    this.txtShowAllPhotos = txtShowAllPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThumbnailGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThumbnailGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the grid root itself reaches bind; attaching, if asked for, happens
    // through addView.
    View root = inflater.inflate(R.layout.view_thumbnail_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThumbnailGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    // For example, if rcv_thumbnail_grid and txt_no_photos are found but txt_show_all_photos is
    // not, id holds txt_show_all_photos at the break, and that name appears in the message.
    missingId: {
      id = R.id.rcv_thumbnail_grid;
      RecyclerView rcvThumbnailGrid = ViewBindings.findChildViewById(rootView, id);
      if (rcvThumbnailGrid == null) {
        break missingId;
      }

      id = R.id.txt_no_photos;
      TextView txtNoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPhotos == null) {
        break missingId;
      }

      id = R.id.txt_show_all_photos;
      TextView txtShowAllPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllPhotos == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root other than a LinearLayout fails this
      // cast with ClassCastException.
      return new ViewThumbnailGridBinding((LinearLayout) rootView, rcvThumbnailGrid, txtNoPhotos,
          txtShowAllPhotos);
    }
    // getResourceName expands the failing ID to its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
