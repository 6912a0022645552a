/*
 * Wraps a banner whose root is a RelativeLayout holding a close image and one text view, giving
 * callers typed, non-null references to them. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * each child once and stores it in a final field, so later code reads the fields instead of
 * searching the view tree again.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class JobsHelpBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout swipeInfoLayout;

  @NonNull
  public final TextView textView8;

  private JobsHelpBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout swipeInfoLayout,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.swipeInfoLayout = swipeInfoLayout;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsHelpBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsHelpBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets LayoutInflater build the root's layout params from
    // parent. Attaching is left to addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jobs_help_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsHelpBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // swipeInfoLayout is the root itself, cast rather than looked up, because findChildViewById
      // only searches the root's children. The same object is also the first constructor argument,
      // so swipeInfoLayout and getRoot() are identical.
      RelativeLayout swipeInfoLayout = (RelativeLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      return new JobsHelpBannerItemBinding((RelativeLayout) rootView, closeButton, swipeInfoLayout,
          textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
