/*
 * Inflates or wraps the aq_horizontal_empty_carousel layout and holds typed references to its
 * title and subtitle text views. Both inflate overloads end in bind, which looks each view up by
 * ID and either builds the holder or throws naming the first ID it could not find, so a returned
 * object never has a null field.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class AqHorizontalEmptyCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyCarouselSubtitle;

  @NonNull
  public final TextView emptyCarouselTitle;

  private AqHorizontalEmptyCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyCarouselSubtitle, @NonNull TextView emptyCarouselTitle) {
    this.rootView = rootView;
    this.emptyCarouselSubtitle = emptyCarouselSubtitle;
    this.emptyCarouselTitle = emptyCarouselTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqHorizontalEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_* attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqHorizontalEmptyCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent here only supplies LayoutParams;
    // attaching is done by the addView below, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.aq_horizontal_empty_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqHorizontalEmptyCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyCarouselSubtitle;
      TextView emptyCarouselSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarouselSubtitle == null) {
        break missingId;
      }

      id = R.id.emptyCarouselTitle;
      TextView emptyCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCarouselTitle == null) {
        break missingId;
      }

      return new AqHorizontalEmptyCarouselBinding((ConstraintLayout) rootView,
          emptyCarouselSubtitle, emptyCarouselTitle);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view;
    // getResourceName turns the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
