/*
 * Gives typed access to the view_review_summary_info layout: an AppCompatImageView icon and a
 * TextView under a LinearLayout root. Both inflate overloads end in bind, which resolves the two
 * views by ID in order. It throws a NullPointerException naming the first one missing, so a
 * returned binding has both fields set.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class ViewReviewSummaryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconInfoSummary;

  @NonNull
  public final TextView tvInfoDesc;

  private ViewReviewSummaryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconInfoSummary, @NonNull TextView tvInfoDesc) {
    this.rootView = rootView;
    this.iconInfoSummary = iconInfoSummary;
    this.tvInfoDesc = tvInfoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root for bind; the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.view_review_summary_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewSummaryInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon_info_summary;
      // The lookup's generic type is inferred as AppCompatImageView, so a view with this ID of
      // another class throws ClassCastException at this assignment rather than taking the
      // missing-ID path.
      AppCompatImageView iconInfoSummary = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoSummary == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      TextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewReviewSummaryInfoBinding((LinearLayout) rootView, iconInfoSummary, tvInfoDesc);
    }
    // id holds whichever of the two IDs was looked up last before the break, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
