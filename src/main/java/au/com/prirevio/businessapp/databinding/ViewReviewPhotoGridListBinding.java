/*
 * Gives typed access to the view_review_photo_grid_list layout: a LinearLayout root and a
 * RecyclerView inside it. The inflate overloads pass the new tree to bind, which fails with a
 * NullPointerException naming the ID if the RecyclerView is absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewReviewPhotoGridListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainerPhotoGridList;

  @NonNull
  public final RecyclerView recyclerViewGridPhotos;

  private ViewReviewPhotoGridListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContainerPhotoGridList,
      @NonNull RecyclerView recyclerViewGridPhotos) {
    this.rootView = rootView;
    this.linContainerPhotoGridList = linContainerPhotoGridList;
    this.recyclerViewGridPhotos = recyclerViewGridPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewPhotoGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewPhotoGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root, not the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_review_photo_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewPhotoGridListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container field is the root itself, so linContainerPhotoGridList and getRoot() are the
      // same object; a root that is not a LinearLayout throws ClassCastException before the
      // lookup.
      LinearLayout linContainerPhotoGridList = (LinearLayout) rootView;

      id = R.id.recycler_view_grid_photos;
      RecyclerView recyclerViewGridPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGridPhotos == null) {
        break missingId;
      }

      return new ViewReviewPhotoGridListBinding((LinearLayout) rootView,
          linContainerPhotoGridList, recyclerViewGridPhotos);
    }
    // The only ID that can reach this point is recycler_view_grid_photos, and its resource name
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
