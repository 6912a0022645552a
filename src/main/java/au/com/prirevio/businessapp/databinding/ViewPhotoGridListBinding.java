/*
 * Gives typed access to the view_photo_grid_list layout: a LinearLayout root holding a
 * RecyclerView and a title TextView. Both inflate overloads pass the tree to bind. bind resolves
 * the two children by ID and throws if either is absent, so all fields are non-null once built.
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

public final class ViewPhotoGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainerPhotoGridList;

  @NonNull
  public final RecyclerView recyclerViewGridPhotos;

  @NonNull
  public final TextView textViewTitle;

  private ViewPhotoGridListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContainerPhotoGridList,
      @NonNull RecyclerView recyclerViewGridPhotos, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linContainerPhotoGridList = linContainerPhotoGridList;
    this.recyclerViewGridPhotos = recyclerViewGridPhotos;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root for bind; attaching happens by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoGridListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child, so linContainerPhotoGridList and
      // getRoot() return the same object; a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup.
      LinearLayout linContainerPhotoGridList = (LinearLayout) rootView;

      id = R.id.recycler_view_grid_photos;
      RecyclerView recyclerViewGridPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGridPhotos == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewPhotoGridListBinding((LinearLayout) rootView, linContainerPhotoGridList,
          recyclerViewGridPhotos, textViewTitle);
    }
    // Turns the ID left in id into its package:type/entry resource name for the message; if only
    // the title is missing, id still holds R.id.text_view_title from the step before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
