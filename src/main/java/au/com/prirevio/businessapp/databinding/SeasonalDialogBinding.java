/*
 * Binds the seasonal_dialog layout, a RelativeLayout root holding a title, body text in a scroll
 * view inside a container, and an OK button. Instances come only from bind, reached directly or
 * through inflate. bind resolves the five children in the order OK button, body container, scroll
 * view, body text, title, and stops at the first one that is absent.
 */
package au.com.prirevio.businessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.prirevio.businessapp.R;

public final class SeasonalDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the R.id.OKButton resource it is found by.
   */
  @NonNull
  public final Button OKButton;

  @NonNull
  public final LinearLayout layoutBodyContainer;

  /**
   * Found by its own ID, separately from txtBody, so both the scroll view and the body text are
   * reachable without walking children.
   */
  @NonNull
  public final ScrollView scrollviewBody;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  private SeasonalDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button OKButton,
      @NonNull LinearLayout layoutBodyContainer, @NonNull ScrollView scrollviewBody,
      @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.OKButton = OKButton;
    this.layoutBodyContainer = layoutBodyContainer;
    this.scrollviewBody = scrollviewBody;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to create layout params for the RelativeLayout root; it
    // does not attach, so the root has no parent until addView runs below.
    View root = inflater.inflate(R.layout.seasonal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonalDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.OKButton;
      Button OKButton = ViewBindings.findChildViewById(rootView, id);
      if (OKButton == null) {
        break missingId;
      }

      id = R.id.layout_body_container;
      LinearLayout layoutBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBodyContainer == null) {
        break missingId;
      }

      id = R.id.scrollview_body;
      ScrollView scrollviewBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewBody == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to the layout's root type, so changing the
      // root element of seasonal_dialog means changing this cast and getRoot's return type with
      // it.
      return new SeasonalDialogBinding((RelativeLayout) rootView, OKButton, layoutBodyContainer,
          scrollviewBody, txtBody, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
