/*
 * Binds a ConstraintLayout banner that carries a close image and a text view, exposing both, plus
 * the root, as non-null final fields. Either inflate method produces the view tree and passes its
 * root to bind. bind resolves the children by id and throws a NullPointerException naming the
 * first absent one. The binding keeps no other state, and its fields are final, so one instance
 * stays tied to the single view tree it was built from.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class JobsSuggestedAreasBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout suggestedAreasLayout;

  @NonNull
  public final TextView suggestedAreasText;

  private JobsSuggestedAreasBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout suggestedAreasLayout,
      @NonNull TextView suggestedAreasText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.suggestedAreasLayout = suggestedAreasLayout;
    this.suggestedAreasText = suggestedAreasText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsSuggestedAreasBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsSuggestedAreasBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jobs_suggested_areas_banner, parent, false);
    if (attachToParent) {
      // The inflater is never asked to attach, so attaching happens only here. A true
      // attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsSuggestedAreasBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // closeButton is checked first, so when both children are missing the error names
      // closeButton, not suggested_areas_text.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // suggestedAreasLayout is the root cast, not a lookup result, because findChildViewById
      // never matches the root. It is the same object getRoot() returns, and a root of another
      // class throws ClassCastException here, after closeButton has been found.
      ConstraintLayout suggestedAreasLayout = (ConstraintLayout) rootView;

      id = R.id.suggested_areas_text;
      TextView suggestedAreasText = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAreasText == null) {
        break missingId;
      }

      return new JobsSuggestedAreasBannerBinding((ConstraintLayout) rootView, closeButton,
          suggestedAreasLayout, suggestedAreasText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
