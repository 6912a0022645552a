/*
 * Binds view_job_details, a LinearLayout root with one RecyclerView and two TextViews, all
 * required. Either inflate overload ends in bind, so a holder exists only when all three children
 * were found. Otherwise, creating a holder fails with a NullPointerException naming the first
 * missing ID.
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

public final class ViewJobDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDetails;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The constructor is private, so an instance comes only from bind, directly or through inflate,
   * which guarantees the arguments are non-null.
   */
  private ViewJobDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDetails, @NonNull TextView textViewSeeMore,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewDetails = recyclerViewDetails;
    this.textViewSeeMore = textViewSeeMore;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_job_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewJobDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both TextViews are absent, the message names textViewSeeMore, since it is checked before
      // textViewTitle.
      id = R.id.recyclerViewDetails;
      RecyclerView recyclerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetails == null) {
        break missingId;
      }

      id = R.id.textViewSeeMore;
      TextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root fails here after
      // the three lookups.
      return new ViewJobDetailsBinding((LinearLayout) rootView, recyclerViewDetails,
          textViewSeeMore, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
